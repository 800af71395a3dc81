// Stand-in for Forge 11.15's MinecraftForge: the event bus that the game's events go through.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}
