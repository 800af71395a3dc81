// Stand-in for Minecraft 1.8.9's EntityPlayerSP: sneaks while the sneak key is held, and counts the arm-swing
// packets it would send to the server.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer implements ICommandSender {
    protected Minecraft field_71159_c;
    public int sentSwingPackets;

    public EntityPlayerSP(Minecraft mcIn, World worldIn) {
        super(worldIn);
        field_71159_c = mcIn;
    }

    @Override
    public boolean func_70093_af() {
        return field_71159_c.field_71474_y.field_74311_E.func_151470_d() && !field_71083_bS;
    }

    @Override
    public void func_71038_i() {
        super.func_71038_i();
        sentSwingPackets++;
    }
}
