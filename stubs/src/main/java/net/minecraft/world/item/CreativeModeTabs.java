// Stand-in of Minecraft's CreativeModeTabs.
package net.minecraft.world.item;

import java.util.ArrayList;

public class CreativeModeTabs {
    /**
     * Each tab here holds only a name and a list that BuildContents fills. Minecraft's tabs also
     * have an icon and a display generator.
     */
    public static final CreativeModeTab f_256791_ = new CreativeModeTab("functional_blocks", new ArrayList<>());
    public static final CreativeModeTab f_256839_ = new CreativeModeTab("food_and_drinks", new ArrayList<>());
    public static final CreativeModeTab f_256797_ = new CreativeModeTab("combat", new ArrayList<>());
}
