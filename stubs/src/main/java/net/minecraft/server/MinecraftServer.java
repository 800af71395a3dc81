// Stand-in for Minecraft 1.8.9's MinecraftServer as the integrated server: each tick it makes sure that its usage
// snooper runs.
package net.minecraft.server;

import net.minecraft.profiler.IPlayerUsage;
import net.minecraft.profiler.PlayerUsageSnooper;

public class MinecraftServer implements IPlayerUsage {
    private final PlayerUsageSnooper field_71307_n = new PlayerUsageSnooper("server", this);

    public void func_71217_p() {
        if (!field_71307_n.func_76468_d()) {
            field_71307_n.func_76463_a();
        }
    }

    public PlayerUsageSnooper func_80003_ah() {
        return field_71307_n;
    }

    @Override
    public boolean func_70002_Q() {
        return true;
    }

    @Override
    public void func_70000_a(PlayerUsageSnooper playerSnooper) {
        playerSnooper.func_152768_a("players_current", 1);
    }

    @Override
    public void func_70001_b(PlayerUsageSnooper playerSnooper) {
        playerSnooper.func_152767_b("singleplayer", true);
    }
}
