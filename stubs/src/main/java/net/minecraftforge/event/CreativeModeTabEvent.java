// Stand-in of Forge's CreativeModeTabEvent.
package net.minecraftforge.event;

import java.util.function.Supplier;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public class CreativeModeTabEvent extends Event {
    public static class BuildContents extends CreativeModeTabEvent {
        private final CreativeModeTab tab;
        public BuildContents(CreativeModeTab tab) { this.tab = tab; }
        public CreativeModeTab getTab() { return tab; }
        /**
         * Only a stack of the item is added here. Forge's accept also records that the stack shows
         * in both the parent tab and the search tab.
         */
        public void accept(Supplier<? extends ItemLike> item) { tab.displayItems().add(new ItemStack(item.get())); }
    }
}
