// Stand-in for Minecraft 1.20.1 (not the real game): a criterion's player conditions; the
// stand-in's advancements set none, so it matches any player.
package net.minecraft.advancements.critereon;

public class ContextAwarePredicate {
}
