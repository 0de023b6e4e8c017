// Stand-in for Forge 47 (not the real one): the kinds of settings files.
package net.minecraftforge.fml.config;

public class ModConfig {

    public enum Type {
        COMMON, CLIENT
    }
}
