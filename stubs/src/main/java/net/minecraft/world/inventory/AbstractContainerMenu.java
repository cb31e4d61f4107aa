// Stand-in of Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    public final int f_38840_;
    private final MenuType<?> menuType;
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; f_38840_ = containerId; }
    public MenuType<?> m_6772_() { return menuType; }
    /** There is no client to keep in step with, so the data slots are not tracked. */
    protected void m_38884_(ContainerData data) {}
    protected Slot m_38897_(Slot slot) { slot.f_40219_ = f_38839_.size(); f_38839_.add(slot); return slot; }
    /** Tops up stacks of the same item in [start, end) first, then fills empty slots. */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < end - start && !stack.m_41619_(); i++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - i : start + i); ItemStack held = slot.m_7993_();
                int room = slot.m_5866_(stack) - held.m_41613_();
                if (!slot.m_5857_(stack) || room <= 0) continue;
                if (pass == 0 && !held.m_41619_() && ItemStack.m_150942_(held, stack)) {
                    held.m_41769_(stack.m_41620_(room).m_41613_()); slot.m_6654_(); moved = true;
                } else if (pass == 1 && held.m_41619_()) { slot.m_5852_(stack.m_41620_(room)); moved = true; }
            }
        }
        return moved;
    }
    public abstract boolean m_6875_(Player player);
    public abstract ItemStack m_7648_(Player player, int index);
}
