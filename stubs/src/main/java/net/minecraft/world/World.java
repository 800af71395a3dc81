// Stand-in for Minecraft 1.8.9's World: the loaded entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public abstract class World {
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
}
