/*
 * Runs all wiring in the constructor, while Forge's loading context for this mod is active. The
 * HUD overlay is added only later, when the RegisterGuiOverlaysEvent posted on the mod event bus
 * reaches onRegisterOverlays.
 */
package com.example.visualcontrol;

import com.example.visualcontrol.client.HudOverlayHandler;
import com.example.visualcontrol.client.ToggleScreen;
import com.example.visualcontrol.config.ModConfigData;

import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Registers the client config, the config screen opened from the mod list and the HUD overlay.
 */
@Mod("visualcontrol")
public class VisualControlMod {

    public VisualControlMod() {
        ModConfigData.register();
        ModLoadingContext.get().registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory((minecraft, parent) -> new ToggleScreen(parent)));
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::onRegisterOverlays);
    }

    private void onRegisterOverlays(RegisterGuiOverlaysEvent event) {
        event.registerAboveAll("hud", HudOverlayHandler.HUD_OVERLAY);
    }
}
