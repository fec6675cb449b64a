/*
 * Adds code at the end of the Camera tick method. When crouchAnimationEnabled is off and the
 * shadowed entity field is set, the code copies that entity's m_20192_ value into both shadowed
 * float fields.
 */
package com.example.visualcontrol.mixin;

import com.example.visualcontrol.config.ModConfigData;

import net.minecraft.client.Camera;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Camera.class)
public class CameraMixin {

    @Shadow
    private Entity f_90551_;
    @Shadow
    private float f_90562_;
    @Shadow
    private float f_90563_;

    @Inject(method = "tick", at = @At("TAIL"))
    private void onTick(CallbackInfo ci) {
        // Snap the camera eye height to the entity's current value so crouching has no smooth transition
        if (this.f_90551_ != null && !ModConfigData.CLIENT.crouchAnimationEnabled.get()) {
            // Setting both fields to the same value leaves no gap between them on that tick.
            this.f_90562_ = this.f_90551_.m_20192_();
            this.f_90563_ = this.f_90562_;
        }
    }
}
