// Stand-in for Minecraft 1.8.9's EntityCreeper: a mob to look through (its post shader) and to render.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityCreeper extends EntityLivingBase {
    public EntityCreeper(World worldIn) {
        super(worldIn);
    }
}
