// Stand-in for Forge 47 (not the real one): posted on the mod bus when registries are filled.
package net.minecraftforge.registries;

public class RegisterEvent {
}
