// Stand-in for Minecraft 1.8.9's EntityPlayer: inventory, abilities, hunger, sleeping, the item in use and the eye
// height.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    protected FoodStats field_71100_bB = new FoodStats();
    public boolean field_71083_bS;
    private ItemStack field_71074_e;
    private int field_71072_f;

    public EntityPlayer(World worldIn) {
        super(worldIn);
    }

    @Override
    public boolean func_70608_bn() {
        return field_71083_bS;
    }

    @Override
    public float func_70047_e() {
        float eyeHeight = 1.62F;
        if (func_70608_bn()) {
            eyeHeight = 0.2F;
        }
        if (func_70093_af()) {
            eyeHeight -= 0.08F;
        }
        return eyeHeight;
    }

    public FoodStats func_71024_bL() {
        return field_71100_bB;
    }

    public boolean func_71043_e(boolean ignoreHunger) {
        return (ignoreHunger || field_71100_bB.func_75121_c()) && !field_71075_bZ.field_75102_a;
    }

    public boolean func_71039_bw() {
        return field_71074_e != null;
    }

    public int func_71052_bv() {
        return field_71072_f;
    }

    public ItemStack func_71011_bu() {
        return field_71074_e;
    }

    /**
     * The game ignores a stack that is already in use and, on the server, sets the eating flag,
     * and this stub does neither.
     */
    public void func_71008_a(ItemStack stack, int duration) {
        field_71074_e = stack;
        field_71072_f = duration;
    }

    public void func_71034_by() {
        field_71074_e = null;
        field_71072_f = 0;
    }
}
