/*
 * Runs a five-slot brewing machine. While the water, beans and cup slots hold accepted items and
 * the output slot can take the result, each tick advances progress. When progress is complete it
 * consumes the inputs and places one drink. The item handler is the only store: the capability,
 * the Container methods, NBT save and load, and getDrops all read or write it, and every change
 * made through it calls back into this entity. hasRecipe and craft both get the drink from
 * computeResult, so the output check and the produced item agree. tick must be called from outside
 * with the level, position and state.
 */
package net.syvilix.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.syvilix.item.ModItems;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CoffeeMachineBlockEntity extends BlockEntity implements Container {
    /**
     * Slot indices into the five-slot handler; hasRecipe, craft and computeResult address slots
     * only through these, so any new slot must also raise the handler size.
     */
    public static final int SLOT_WATER = 0;
    public static final int SLOT_BEANS = 1;
    public static final int SLOT_EXTRA = 2;
    public static final int SLOT_CUP = 3;
    public static final int SLOT_OUT = 4;

    /**
     * Each content change made through this handler, including those from the Container methods
     * and craft, calls m_6596_ on the enclosing entity.
     */
    private final ItemStackHandler items = new ItemStackHandler(5) {
        @Override
        protected void onContentsChanged(int slot) {
            CoffeeMachineBlockEntity.this.m_6596_();
        }
    };
    /**
     * Wraps the same handler for the item capability; invalidateCaps invalidates it so holders of
     * the optional stop reaching the stacks.
     */
    private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> items);

    /**
     * Ticks spent on the current brew; reset to 0 on any tick where hasRecipe fails, so taking out
     * an input loses all progress.
     */
    public int progress = 0;
    /**
     * With progress rising by one per qualifying tick, a drink comes out on the 100th consecutive
     * tick; this value is not written to NBT.
     */
    public int maxProgress = 100;

    public CoffeeMachineBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.COFFEE_MACHINE_BE.get(), pos, state);
    }

    public ItemStackHandler getItems() { return items; }

    /**
     * Once progress reaches maxProgress, craft runs and progress restarts at 0, so with inputs
     * still stocked the next brew begins on the following tick.
     */
    public void tick(Level level, BlockPos pos, BlockState state) {
        // Returns without touching progress when the level's f_46443_ flag is set.
        if (level.f_46443_) return;
        if (hasRecipe()) {
            progress++;
            m_6596_();
            if (progress >= maxProgress) {
                craft();
                progress = 0;
            }
        } else {
            progress = 0;
        }
    }

    /**
     * Tests the extra slot against three items in a fixed order, and the first match picks the
     * drink; an empty slot or any other item gives espresso. Each call builds a new stack of one.
     */
    private ItemStack computeResult() {
        ItemStack extra = items.getStackInSlot(SLOT_EXTRA);
        if (!extra.m_41619_() && extra.m_150930_(Items.f_42455_))
            return new ItemStack(ModItems.LATTE.get());
        if (!extra.m_41619_() && extra.m_150930_(Items.f_42501_))
            return new ItemStack(ModItems.CAPPUCCINO.get());
        if (!extra.m_41619_() && extra.m_150930_(Items.f_41980_))
            return new ItemStack(ModItems.ICE_COFFEE.get());
        return new ItemStack(ModItems.ESPRESSO.get());
    }

    /**
     * Water must be one of two items, beans must be ModItems.COFFEE_BEANS and the cup must be
     * f_42590_. The extra slot never blocks a brew, because an unlisted item there only yields
     * espresso.
     */
    private boolean hasRecipe() {
        ItemStack water = items.getStackInSlot(SLOT_WATER);
        ItemStack beans = items.getStackInSlot(SLOT_BEANS);
        ItemStack cup = items.getStackInSlot(SLOT_CUP);
        if (water.m_41619_() || beans.m_41619_() || cup.m_41619_()) return false;
        if (!water.m_150930_(Items.f_42447_) && !water.m_150930_(Items.f_42589_)) return false;
        if (!beans.m_150930_(ModItems.COFFEE_BEANS.get())) return false;
        if (!cup.m_150930_(Items.f_42590_)) return false;
        ItemStack result = computeResult();
        ItemStack out = items.getStackInSlot(SLOT_OUT);
        if (out.m_41619_()) return true;
        // A filled output passes only when it holds the same drink computeResult now picks and its
        // count is below its limit, so one more fits; changing the extra item mid-brew can stall
        // it.
        return out.m_150930_(result.m_41720_()) && out.m_41613_() < out.m_41741_();
    }

    /**
     * Called from tick only after hasRecipe passed on the same tick. The result is computed before
     * the extra slot is used up; reversing that order would turn every drink into espresso.
     */
    private void craft() {
        ItemStack result = computeResult();
        ItemStack water = items.getStackInSlot(SLOT_WATER);
        // The water item is swapped rather than counted down: the first accepted item becomes
        // f_42446_, the second becomes f_42590_, which is the item the cup slot takes.
        if (water.m_150930_(Items.f_42447_)) {
            items.setStackInSlot(SLOT_WATER, new ItemStack(Items.f_42446_));
        } else if (water.m_150930_(Items.f_42589_)) {
            items.setStackInSlot(SLOT_WATER, new ItemStack(Items.f_42590_));
        }
        items.extractItem(SLOT_BEANS, 1, false);
        items.extractItem(SLOT_CUP, 1, false);
        ItemStack extra = items.getStackInSlot(SLOT_EXTRA);
        // The first extra item is swapped for f_42446_, as with water; the other two are taken one
        // at a time, and any other item is left in place.
        if (!extra.m_41619_() && extra.m_150930_(Items.f_42455_)) {
            items.setStackInSlot(SLOT_EXTRA, new ItemStack(Items.f_42446_));
        } else if (!extra.m_41619_() && (extra.m_150930_(Items.f_42501_) || extra.m_150930_(Items.f_41980_))) {
            items.extractItem(SLOT_EXTRA, 1, false);
        }
        // The grown stack is written back with setStackInSlot so the handler's change callback
        // fires.
        ItemStack out = items.getStackInSlot(SLOT_OUT);
        if (out.m_41619_()) {
            items.setStackInSlot(SLOT_OUT, result);
        } else if (out.m_150930_(result.m_41720_()) && out.m_41613_() < out.m_41741_()) {
            out.m_41769_(1);
            items.setStackInSlot(SLOT_OUT, out);
        }
    }

    /**
     * Hands out the same handler for the item capability on every side; side is not checked.
     */
    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) return handler.cast();
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() { super.invalidateCaps(); handler.invalidate(); }

    /**
     * Writes the handler under "Items" and progress under "Progress"; m_142466_ reads the same
     * keys.
     */
    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128365_("Items", items.serializeNBT());
        tag.m_128405_("Progress", progress);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Items are only restored when the key is present, so a tag without it keeps the current
        // contents, while progress is read in both cases.
        if (tag.m_128441_("Items")) items.deserializeNBT(tag.m_128469_("Items"));
        progress = tag.m_128451_("Progress");
    }

    /**
     * Container methods delegate every slot operation to the handler, so both paths touch the same
     * stacks and fire the same callback.
     */
    @Override public int m_6643_() { return items.getSlots(); }
    @Override public boolean m_7983_() { for (int i = 0; i < items.getSlots(); i++) if (!items.getStackInSlot(i).m_41619_()) return false; return true; }
    @Override public ItemStack m_8020_(int s) { return items.getStackInSlot(s); }
    @Override public ItemStack m_7407_(int s, int a) { return items.extractItem(s, a, false); }
    /**
     * Returns the stack that was in the slot and leaves ItemStack.f_41583_ there.
     */
    @Override public ItemStack m_8016_(int s) { ItemStack st = items.getStackInSlot(s); items.setStackInSlot(s, ItemStack.f_41583_); return st; }
    @Override public void m_6836_(int s, ItemStack st) { items.setStackInSlot(s, st); }
    /**
     * Returns true for any player.
     */
    @Override public boolean m_6542_(Player pl) { return true; }
    @Override public void m_6211_() { for (int i = 0; i < items.getSlots(); i++) items.setStackInSlot(i, ItemStack.f_41583_); }
    /**
     * The list holds whatever getStackInSlot returns for each slot in slot order, without copying.
     */
    public NonNullList<ItemStack> getDrops() {
        NonNullList<ItemStack> list = NonNullList.m_122780_(items.getSlots(), ItemStack.f_41583_);
        for (int i = 0; i < items.getSlots(); i++) list.set(i, items.getStackInSlot(i));
        return list;
    }
}
