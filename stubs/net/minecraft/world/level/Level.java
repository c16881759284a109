// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.Random;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Level {
    private final ResourceKey dimension;
    private final boolean clientSide;
    private final Random random = new Random();

    public Level(Identifier dimension, boolean clientSide) {
        this.dimension = new ResourceKey(dimension);
        this.clientSide = clientSide;
    }

    public ResourceKey dimension() { return dimension; }

    public boolean isClientSide() { return clientSide; }

    public Random getRandom() { return random; }
}
