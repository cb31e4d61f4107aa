// Stand-in of Minecraft's SimpleContainerData; there is no client to send its values to.
package net.minecraft.world.inventory;

public class SimpleContainerData implements ContainerData {
    public SimpleContainerData(int size) {}
}
