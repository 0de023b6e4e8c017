// Stand-in for Minecraft 1.20.1 (not the real game): a namespaced id.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {

    /** Reads "namespace:path"; a bare path is in the minecraft namespace. */
    public static ResourceLocation parse(String id) {
        // No character check here; the game rejects invalid ids.
        String[] parts = id.split(":", 2);
        return parts.length == 2 ? new ResourceLocation(parts[0], parts[1]) : new ResourceLocation("minecraft", id);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
