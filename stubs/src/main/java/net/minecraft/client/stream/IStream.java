// Stand-in for Minecraft 1.8.9's IStream: the game's Twitch broadcast.
package net.minecraft.client.stream;

public interface IStream {
}
