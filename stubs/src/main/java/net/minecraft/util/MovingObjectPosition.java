// Stand-in for Minecraft 1.8.9's MovingObjectPosition: what the crosshair is on.
package net.minecraft.util;

public class MovingObjectPosition {
    public MovingObjectType field_72313_a;

    public MovingObjectPosition(MovingObjectType typeOfHit) {
        field_72313_a = typeOfHit;
    }

    public enum MovingObjectType {
        MISS, BLOCK, ENTITY
    }
}
