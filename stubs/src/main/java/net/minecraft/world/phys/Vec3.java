// Stand-in of Minecraft's Vec3.
package net.minecraft.world.phys;

public class Vec3 {}
