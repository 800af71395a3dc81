// Stand-in for Minecraft 1.8.9's Entity: position, size, yaw, the sneaking flag and the eye height.
package net.minecraft.entity;

import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public float field_70177_z;
    public float field_70126_B;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    private boolean sneaking;

    public Entity(World worldIn) {
        field_70170_p = worldIn;
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public void func_70095_a(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    /**
     * Computed afresh from position and size on each call, while the game returns a stored box
     * that its position and movement code update.
     */
    public AxisAlignedBB func_174813_aQ() {
        double half = field_70130_N / 2.0F;
        return new AxisAlignedBB(field_70165_t - half, field_70163_u, field_70161_v - half, field_70165_t + half, field_70163_u + field_70131_O, field_70161_v + half);
    }
}
