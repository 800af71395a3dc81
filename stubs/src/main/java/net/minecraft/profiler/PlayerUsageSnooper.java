// Stand-in for Minecraft 1.8.9's PlayerUsageSnooper: collects its stats maps; nothing is sent anywhere.
package net.minecraft.profiler;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Nothing is ever sent, unlike the game, which on start schedules the stats to be posted at
 * intervals; the stub also records fewer system details, leaving out the maximum memory and the
 * processor count.
 */
public class PlayerUsageSnooper {
    private final Map<String, Object> field_152773_a = new LinkedHashMap<String, Object>();
    private final Map<String, Object> field_152774_b = new LinkedHashMap<String, Object>();
    private final String field_76480_b = UUID.randomUUID().toString();
    private final IPlayerUsage field_76478_d;
    private boolean field_76479_g;

    public PlayerUsageSnooper(String side, IPlayerUsage playerStatCollector) {
        field_76478_d = playerStatCollector;
    }

    public void func_76463_a() {
        if (!field_76479_g) {
            field_76479_g = true;
            func_152768_a("snooper_token", field_76480_b);
            func_152767_b("os_name", System.getProperty("os.name"));
            field_76478_d.func_70001_b(this);
        }
    }

    public void func_76471_b() {
        func_152768_a("memory_total", Runtime.getRuntime().totalMemory());
        func_152768_a("memory_free", Runtime.getRuntime().freeMemory());
        field_76478_d.func_70000_a(this);
    }

    public void func_152768_a(String key, Object value) {
        field_152773_a.put(key, value);
    }

    public void func_152767_b(String key, Object value) {
        field_152774_b.put(key, value);
    }

    public Map<String, String> func_76465_c() {
        func_76471_b();
        Map<String, String> stats = new LinkedHashMap<String, String>();
        for (Map.Entry<String, Object> entry : field_152774_b.entrySet()) {
            stats.put(entry.getKey(), entry.getValue().toString());
        }
        for (Map.Entry<String, Object> entry : field_152773_a.entrySet()) {
            stats.put(entry.getKey(), entry.getValue().toString());
        }
        return stats;
    }

    public boolean func_76468_d() {
        return field_76479_g;
    }

    public void func_76470_e() {
        field_76479_g = false;
    }
}
