// Stand-in for Minecraft 1.8.9's ModelRenderer: one part of a model and its yaw.
package net.minecraft.client.model;

public class ModelRenderer {
    public float field_78796_g;
}
