// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.Random;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Level {
    private final ResourceKey dimension;
    private final Random random = new Random();

    public Level(Identifier dimension) {
        this.dimension = new ResourceKey(dimension);
    }

    public ResourceKey dimension() { return dimension; }
    /**
     * Fixed true here; server levels give false.
     */
    public boolean isClientSide() { return true; }
    public Random getRandom() { return random; }
}
