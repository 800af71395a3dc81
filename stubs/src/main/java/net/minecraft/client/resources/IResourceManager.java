// Stand-in for Minecraft 1.8.9's IResourceManager: the game's resources (the stand-in loads none).
package net.minecraft.client.resources;

public interface IResourceManager {
}
