// Stand-in of Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public AbstractContainerMenu f_36096_;
    public final List<ResourceLocation> stats = new ArrayList<>();
    public Component message;
    private final Inventory inventory = new Inventory(this);
    private final FoodData foodData = new FoodData();
    public Player(Level level) { super(null, level); }
    public Inventory m_150109_() { return inventory; }
    public FoodData m_36324_() { return foodData; }
    /**
     * Leaves out Minecraft's invulnerable-player case, which may always eat.
     */
    public boolean m_36391_(boolean ignoreHunger) { return ignoreHunger || foodData.m_38721_(); }
    public void m_36220_(ResourceLocation stat) { stats.add(stat); }
    /**
     * Keeps the latest message; Minecraft's base player ignores it.
     */
    public void m_5661_(Component message, boolean actionBar) { this.message = message; }
    protected void m_8097_() {}
    protected void m_7378_(CompoundTag tag) {}
    protected void m_7380_(CompoundTag tag) {}
}
