// Stand-in of Forge's SlotItemHandler.
package net.minecraftforge.items;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final ItemStackHandler handler;
    private final int index;
    public SlotItemHandler(IItemHandler handler, int index, int x, int y) {
        // Unlike Forge, which takes any IItemHandler, a handler that is not an ItemStackHandler
        // fails this cast.
        super(null, index, x, y); this.handler = (ItemStackHandler) handler; this.index = index;
    }
    public ItemStack m_7993_() { return handler.getStackInSlot(index); }
    public void m_5852_(ItemStack stack) { handler.setStackInSlot(index, stack); }
    public void m_6654_() {}
    public int m_6641_() { return handler.getSlotLimit(index); }
}
