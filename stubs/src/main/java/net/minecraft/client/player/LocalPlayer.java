// Stand-in for Minecraft's LocalPlayer (stubs/): the player of this client, standing at 0 64 0.
package net.minecraft.client.player;

import net.minecraft.world.entity.Entity;

public class LocalPlayer extends Entity {
    public LocalPlayer() {
        y = 64;
    }
}
