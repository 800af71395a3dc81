// Stand-in for Minecraft 1.8.9's EntityLivingBase: head yaw, hurt time and the arm swing.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    public float field_70759_as;
    public float field_70758_at;
    public int field_70737_aN;
    public boolean field_82175_bq;
    public int field_110158_av;

    public EntityLivingBase(World worldIn) {
        super(worldIn);
    }

    public boolean func_70608_bn() {
        return false;
    }

    /**
     * Vanilla also broadcasts the swing from server worlds.
     */
    public void func_71038_i() {
        if (!field_82175_bq || field_110158_av >= func_82166_i() / 2 || field_110158_av < 0) {
            field_110158_av = -1;
            field_82175_bq = true;
        }
    }

    // getArmSwingAnimationEnd: 6 ticks without haste or mining fatigue.
    private int func_82166_i() {
        return 6;
    }
}
