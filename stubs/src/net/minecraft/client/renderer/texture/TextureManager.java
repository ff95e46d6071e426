// Stand-in for Minecraft 1.12.2's TextureManager: keeps the bound texture.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public ResourceLocation bound;

    /**
     * Only records the location and checks the resource, whereas the real method loads and binds
     * the texture.
     */
    public void func_110577_a(ResourceLocation location) {
        bound = location;
        if (TextureManager.class.getResource("/assets/" + location.func_110624_b() + "/" + location.func_110623_a()) == null) {
            System.err.println("Failed to load texture: " + location);
        }
    }
}
