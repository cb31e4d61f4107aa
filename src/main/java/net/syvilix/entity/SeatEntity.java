/*
 * An invisible seat-like entity that create() puts at the centre of a block, raised by yOffset,
 * and then holds in place. On every tick, unless the level's f_46443_ flag is set, it removes
 * itself with m_146870_ once m_20197_() is empty or the block at its own position is no longer a
 * GamerChairBlock. Its other overrides return fixed values or have empty bodies, so it stores
 * nothing in NBT and ignores move requests.
 */
package net.syvilix.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.syvilix.block.GamerChairBlock;

public class SeatEntity extends Entity {

    private double riderYOffset = 0.0;

    public SeatEntity(EntityType<?> type, Level level) {
        super(type, level);
        this.f_19794_ = true;
    }

    public static SeatEntity create(Level level, BlockPos pos, double yOffset) {
        SeatEntity seat = new SeatEntity(ModEntities.SEAT.get(), level);
        // x and z get 0.5 so the seat sits at the block's centre; for example, pos (10, 64, -3)
        // with yOffset 0.4 gives (10.5, 64.4, -2.5).
        seat.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() + yOffset, pos.m_123343_() + 0.5);
        seat.riderYOffset = yOffset;
        return seat;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The removal check below runs only when f_46443_ is false, so one side owns the seat's
        // lifetime.
        if (this.f_19853_.f_46443_) return;

        // Either condition removes the seat: the list from m_20197_() being empty, or the chair
        // under the seat having been replaced by any other block.
        if (this.m_20197_().isEmpty() || !(this.f_19853_.m_8055_(this.m_20183_()).m_60734_() instanceof GamerChairBlock)) {
            this.m_146870_();
        }
    }

    @Override
    protected void m_8097_() {}

    @Override
    public double m_6048_() {
        return 0.0;
    }

    @Override
    public boolean m_6087_() { return false; }

    @Override
    public boolean m_5829_() { return false; }

    @Override
    protected void m_7378_(CompoundTag nbt) {}

    @Override
    protected void m_7380_(CompoundTag nbt) {}

    @Override
    public boolean m_6783_(double distanceSquared) { return false; }

    @Override
    protected void m_5841_() {}

    /**
     * Empty body, so movement passed in here never shifts the seat away from the spot create
     * chose.
     */
    @Override
    public void m_6478_(MoverType type, Vec3 vec) {}
}
