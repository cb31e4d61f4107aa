// Stand-in of Forge's ItemStackHandler.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
    private final NonNullList<ItemStack> stacks;
    public ItemStackHandler(int size) { stacks = NonNullList.m_122780_(size, ItemStack.f_41583_); }
    public int getSlots() { return stacks.size(); }
    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
    public int getSlotLimit(int slot) { return 64; }
    public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); onContentsChanged(slot); }
    /** Returns what did not fit. */
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        // Slot index is unchecked; Forge throws a RuntimeException for one out of range.
        ItemStack held = stacks.get(slot);
        if (stack.m_41619_() || !held.m_41619_() && !ItemStack.m_150942_(held, stack)) return stack;
        int room = Math.min(getSlotLimit(slot), stack.m_41741_()) - held.m_41613_();
        if (room <= 0) return stack;
        ItemStack rest = stack.m_41777_(); ItemStack moved = rest.m_41620_(room);
        if (!simulate) { moved.m_41769_(held.m_41613_()); setStackInSlot(slot, moved); }
        return rest.m_41619_() ? ItemStack.f_41583_ : rest;
    }
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack rest = stacks.get(slot).m_41777_(); ItemStack taken = rest.m_41620_(Math.min(amount, rest.m_41741_()));
        if (!simulate && !taken.m_41619_()) setStackInSlot(slot, rest.m_41619_() ? ItemStack.f_41583_ : rest);
        return taken.m_41619_() ? ItemStack.f_41583_ : taken;
    }
    protected void onContentsChanged(int slot) {}
    /** Each non-empty slot is saved under its number, by item id and count. */
    public CompoundTag serializeNBT() {
        // Forge instead writes an Items list with Slot bytes, plus Size.
        CompoundTag tag = new CompoundTag();
        for (int i = 0; i < stacks.size(); i++) {
            if (!stacks.get(i).m_41619_()) tag.m_128365_(String.valueOf(i), stacks.get(i).m_41739_(new CompoundTag()));
        }
        return tag;
    }
    public void deserializeNBT(CompoundTag tag) {
        // Slot count stays fixed; Forge resizes to the saved Size.
        for (int i = 0; i < stacks.size(); i++) {
            String key = String.valueOf(i);
            stacks.set(i, tag.m_128441_(key) ? ItemStack.m_41712_(tag.m_128469_(key)) : ItemStack.f_41583_);
        }
    }
}
