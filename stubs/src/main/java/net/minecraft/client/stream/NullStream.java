// Stand-in for Minecraft 1.8.9's NullStream: the stream that does nothing, with why.
package net.minecraft.client.stream;

public class NullStream implements IStream {
    private final Throwable field_152938_a;

    public NullStream(Throwable cause) {
        field_152938_a = cause;
    }
}
