// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.level.Level;

public record Player(Level level) {
    /**
     * Position is fixed here.
     */
    public double getX() { return 0.5; }
    public double getY() { return 64; }
    public double getZ() { return 0.5; }
}
