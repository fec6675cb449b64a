// Stand-in for Minecraft's Entity (stubs/): a block position and the eye height, lower while
// crouching.
package net.minecraft.world.entity;

public class Entity {
    public int x, y, z;
    public boolean crouching;

    public int m_146903_() {
        return x;
    }

    public int m_146904_() {
        return y;
    }

    public int m_146907_() {
        return z;
    }

    public float m_20192_() {
        return crouching ? 1.27F : 1.62F;
    }
}
