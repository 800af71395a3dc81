// Stand-in for Minecraft 1.8.9's FoodStats: the food level, 20 when full.
package net.minecraft.util;

public class FoodStats {
    public int field_75127_a = 20;

    public boolean func_75121_c() {
        return field_75127_a < 20;
    }
}
