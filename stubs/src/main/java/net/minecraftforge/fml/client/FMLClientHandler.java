// Stand-in for Forge 11.15's FMLClientHandler: startGame calls onInitializationComplete once the mods are loaded.
package net.minecraftforge.fml.client;

public class FMLClientHandler {
    private static final FMLClientHandler INSTANCE = new FMLClientHandler();

    public static FMLClientHandler instance() {
        return INSTANCE;
    }

    public void onInitializationComplete() {
        // Forge finishes its loading screen here; the stand-in has none.
    }
}
