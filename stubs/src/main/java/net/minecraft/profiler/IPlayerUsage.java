// Stand-in for Minecraft 1.8.9's IPlayerUsage: what the usage snooper collects from.
package net.minecraft.profiler;

public interface IPlayerUsage {
    void func_70000_a(PlayerUsageSnooper playerSnooper);

    void func_70001_b(PlayerUsageSnooper playerSnooper);

    boolean func_70002_Q();
}
