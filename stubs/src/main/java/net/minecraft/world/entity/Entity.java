// Stand-in of Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static final Direction[] BY_ROTATION = {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST};
    public Level f_19853_;
    public boolean f_19794_;
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;
    private double x, y, z;
    private float yRot;
    private boolean removed;
    public Entity(EntityType<?> type, Level level) { f_19853_ = level; m_8097_(); }
    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);
    public void m_8119_() {}
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public final double m_20185_() { return x; }
    public final double m_20186_() { return y; }
    public final double m_20189_() { return z; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public Direction m_6350_() { return BY_ROTATION[(int) Math.floor(yRot / 90 + 0.5) & 3]; }
    public double m_20275_(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
    public final List<Entity> m_20197_() { return List.copyOf(passengers); }
    /**
     * Always succeeds with no checks on the vehicle, unlike Minecraft.
     */
    public boolean m_20329_(Entity vehicle) {
        m_8127_(); this.vehicle = vehicle; vehicle.passengers.add(this);
        return true;
    }
    public void m_8127_() { if (vehicle != null) vehicle.passengers.remove(this); vehicle = null; }
    public final void m_146870_() { removed = true; m_8127_(); m_20197_().forEach(Entity::m_8127_); }
    public final boolean m_213877_() { return removed; }
    /**
     * Fixed here; Minecraft uses three quarters of the entity's height.
     */
    public double m_6048_() { return 0.75; }
    public boolean m_6087_() { return false; }
    public boolean m_5829_() { return false; }
    /**
     * Always true here; Minecraft weighs the distance against the entity's size.
     */
    public boolean m_6783_(double distanceSquared) { return true; }
    protected void m_5841_() {}
    /**
     * Does nothing here; Minecraft moves the entity with collisions.
     */
    public void m_6478_(MoverType type, Vec3 movement) {}
}
