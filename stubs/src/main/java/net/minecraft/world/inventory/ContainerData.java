// Stand-in of Minecraft's ContainerData.
package net.minecraft.world.inventory;

public interface ContainerData {}
