// Stand-in for Minecraft's Camera (stubs/): follows an entity and eases its eye height each tick.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;

public class Camera {
    private Entity f_90551_;
    private float f_90562_;
    private float f_90563_;

    public void follow(Entity entity) {
        if (entity != f_90551_) {
            f_90551_ = entity;
            if (entity != null) {
                f_90562_ = f_90563_ = entity.m_20192_();
            }
        }
    }

    public void m_90565_() {
        if (f_90551_ != null) {
            f_90563_ = f_90562_;
            f_90562_ += (f_90551_.m_20192_() - f_90562_) * 0.5F;
        }
    }

    public float eyeHeight() {
        return f_90562_;
    }
}
