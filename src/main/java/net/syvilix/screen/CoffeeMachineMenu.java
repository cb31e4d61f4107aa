/*
 * Server-and-client container for the coffee machine: five slots backed by the block entity's item
 * handler, followed by the player's first nine inventory slots as a hotbar. It is opened either
 * with a BlockPos, which is resolved to the block entity, or with the block entity itself.
 * Shift-click transfers move stacks between the machine and the hotbar by slot index, so the order
 * in which slots are added is the contract for those index ranges. The screen reads
 * getScaledProgress and HOTBAR_Y from here to draw the arrow and the hotbar frames.
 */
package net.syvilix.screen;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.SlotItemHandler;
import net.syvilix.block.ModBlocks;
import net.syvilix.block.entity.CoffeeMachineBlockEntity;

public class CoffeeMachineMenu extends AbstractContainerMenu {

    public final CoffeeMachineBlockEntity blockEntity;
    private final ContainerData data;

    /**
     * Slot indices follow add order: machine slots 0-4 (SLOT_OUT last at 4), hotbar slots 5-13.
     */
    private static final int MACHINE_END = 5;
    private static final int HOTBAR_START = MACHINE_END;
    private static final int HOTBAR_END   = HOTBAR_START + 9;
    public static final int HOTBAR_Y = 127;

    public CoffeeMachineMenu(int windowId, Inventory inv, BlockPos pos) {
        this(windowId, inv, resolve(inv, pos));
    }

    /**
     * Any other block entity at pos, including none, makes menu creation fail with
     * IllegalStateException.
     */
    private static CoffeeMachineBlockEntity resolve(Inventory inv, BlockPos pos) {
        BlockEntity be = inv.f_35978_.f_19853_.m_7702_(pos);
        if (be instanceof CoffeeMachineBlockEntity coffee) return coffee;
        throw new IllegalStateException("Block entity is not correct: " + be);
    }

    public CoffeeMachineMenu(int windowId, Inventory inv, CoffeeMachineBlockEntity entity) {
        super(ModMenuTypes.COFFEE_MACHINE_MENU.get(), windowId);
        this.blockEntity = entity;
        // Two data values are registered for syncing, though getScaledProgress reads progress
        // straight from the block entity.
        this.data = new SimpleContainerData(2);
        m_38884_(this.data);

        m_38897_(new SlotItemHandler(entity.getItems(), CoffeeMachineBlockEntity.SLOT_WATER, 12, 34));
        m_38897_(new SlotItemHandler(entity.getItems(), CoffeeMachineBlockEntity.SLOT_BEANS, 12, 54));
        m_38897_(new SlotItemHandler(entity.getItems(), CoffeeMachineBlockEntity.SLOT_EXTRA, 12, 74));
        m_38897_(new SlotItemHandler(entity.getItems(), CoffeeMachineBlockEntity.SLOT_CUP, 12, 94));
        m_38897_(new SlotItemHandler(entity.getItems(), CoffeeMachineBlockEntity.SLOT_OUT, 140, 58));

        for (int col = 0; col < 9; col++) {
            // Inventory indices 0-8 laid out 18 pixels apart starting at x 8, all on row HOTBAR_Y.
            m_38897_(new Slot(inv, col, 8 + col * 18, HOTBAR_Y));
        }
    }

    /**
     * Scales progress to a 24-pixel arrow with integer division; progress 50 of maxProgress 200
     * gives 50 * 24 / 200 = 6. The zero checks avoid dividing by zero and draw nothing before work
     * starts.
     */
    public int getScaledProgress() {
        int progress = this.blockEntity.progress;
        int maxProgress = this.blockEntity.maxProgress;
        int arrowSize = 24;
        return maxProgress != 0 && progress != 0 ? progress * arrowSize / maxProgress : 0;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        // An empty or missing slot yields the empty stack, which tells the caller nothing moved.
        if (slot == null || !slot.m_6657_()) return ItemStack.f_41583_;

        ItemStack stack = slot.m_7993_();
        ItemStack copy = stack.m_41777_();

        if (index < MACHINE_END) {
            // From any machine slot, including the output, the stack goes into hotbar indices
            // 5-13.
            if (!this.m_38903_(stack, HOTBAR_START, HOTBAR_END, true)) return ItemStack.f_41583_;
        } else if (index < HOTBAR_END) {
            // Only the four input slots accept items; the output slot is excluded
            if (!this.m_38903_(stack, 0, 4, false)) {
                return ItemStack.f_41583_;
            }
        } else {
            // Indices past the hotbar are not added by this menu, so nothing is moved.
            return ItemStack.f_41583_;
        }

        if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        // The copy holds the stack as it was before the move, not what remains in the slot.
        return copy;
    }

    @Override
    public boolean m_6875_(Player player) {
        // Valid only while the player is within 64.0 of the block centre by m_20275_ and the block
        // there is still COFFEE_MACHINE.
        return player.m_20275_(this.blockEntity.m_58899_().m_123341_() + 0.5,
                this.blockEntity.m_58899_().m_123342_() + 0.5,
                this.blockEntity.m_58899_().m_123343_() + 0.5) <= 64.0
                && player.f_19853_.m_8055_(this.blockEntity.m_58899_()).m_60713_(
                        ModBlocks.COFFEE_MACHINE.get());
    }
}
