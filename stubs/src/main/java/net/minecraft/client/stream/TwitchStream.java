// Stand-in for Minecraft 1.8.9's TwitchStream: the broadcast that initStream sets up (no Twitch login here).
package net.minecraft.client.stream;

import net.minecraft.client.Minecraft;

public class TwitchStream implements IStream {
    public TwitchStream(Minecraft mcIn) {
    }
}
