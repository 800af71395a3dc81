// Stand-in for Minecraft 1.8.9's KeyBinding: every binding, the categories, and the key-code lookup that sets
// which ones are held.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class KeyBinding {
    private static final List<KeyBinding> field_74516_a = new ArrayList<KeyBinding>();
    private static final Map<Integer, KeyBinding> field_74514_b = new HashMap<Integer, KeyBinding>();
    private static final Set<String> field_151473_c = new HashSet<String>();
    private final String field_74515_c;
    private final String field_151471_f;
    private int field_74512_d;
    private boolean field_74513_e;

    public KeyBinding(String description, int keyCode, String category) {
        field_74515_c = description;
        field_74512_d = keyCode;
        field_151471_f = category;
        field_74516_a.add(this);
        field_74514_b.put(keyCode, this);
        field_151473_c.add(category);
    }

    public static void func_74510_a(int keyCode, boolean pressed) {
        KeyBinding binding = field_74514_b.get(keyCode);
        if (keyCode != 0 && binding != null) {
            binding.field_74513_e = pressed;
        }
    }

    public static void func_74508_b() {
        field_74514_b.clear();
        for (KeyBinding binding : field_74516_a) {
            field_74514_b.put(binding.field_74512_d, binding);
        }
    }

    public static Set<String> func_151467_c() {
        return field_151473_c;
    }

    public boolean func_151470_d() {
        return field_74513_e;
    }

    public String func_151464_g() {
        return field_74515_c;
    }

    public String func_151466_e() {
        return field_151471_f;
    }

    public int func_151463_i() {
        return field_74512_d;
    }

    public void func_151462_b(int keyCode) {
        field_74512_d = keyCode;
    }
}
