/*
 * Defines this mod's client-side settings as a Forge config spec and registers it with the mod
 * loading context. A static initializer runs the ClientConfig constructor against one builder,
 * which defines every setting in four named sections, and only then builds the spec. Other code
 * reads a setting through the public CLIENT holder by calling get() on the matching value object.
 * The spec is CLIENT_SPEC, which register() hands to Forge as a CLIENT-type config.
 */
package com.example.visualcontrol.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.BooleanValue;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

public class ModConfigData {
    /**
     * Built once in the static block from the same builder that CLIENT filled, so the spec and the
     * value objects describe the same settings.
     */
    public static final ForgeConfigSpec CLIENT_SPEC;
    public static final ClientConfig CLIENT;
    
    static {
        // CLIENT must be constructed before build() is called, because the spec contains only the
        // entries that were defined on the builder before build().
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        CLIENT = new ClientConfig(builder);
        CLIENT_SPEC = builder.build();
    }
    
    /**
     * Registers the spec as a CLIENT config, so Forge loads it only on the client side. Setting
     * values come from the loaded config, so it is read after this registration.
     */
    public static void register() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, CLIENT_SPEC);
    }
    
    /**
     * Each field holds the value object for one setting rather than a plain boolean, so callers
     * read the current setting with get().
     */
    public static class ClientConfig {
        public final BooleanValue waterEnabled;
        public final BooleanValue fireEnabled;
        public final BooleanValue portalEnabled;
        public final BooleanValue lavaEnabled;
        public final BooleanValue kelpEnabled;
        public final BooleanValue campfireEnabled;
        public final BooleanValue redstoneEnabled;
        public final BooleanValue terrainEnabled;
        public final BooleanValue itemsEnabled;
        public final BooleanValue itemBobbingEnabled;
        public final BooleanValue itemSpinningEnabled;
        public final BooleanValue xpBobbingEnabled;
        public final BooleanValue xpSpinningEnabled;
        public final BooleanValue itemPickupEnabled;
        public final BooleanValue mobLimbsEnabled;
        public final BooleanValue mobHeadEnabled;
        public final BooleanValue mobIdlingEnabled;
        public final BooleanValue midairItemsEnabled;
        public final BooleanValue deathAnimEnabled;
        public final BooleanValue handSwingEnabled;
        public final BooleanValue playerLimbsEnabled;
        public final BooleanValue playerCapeEnabled;
        public final BooleanValue fogEnabled;
        public final BooleanValue enchantmentGlintEnabled;
        public final BooleanValue beaconBeamsEnabled;
        public final BooleanValue starsEnabled;
        public final BooleanValue sunMoonEnabled;
        public final BooleanValue weatherEnabled;
        public final BooleanValue fullbrightEnabled;
        public final BooleanValue crouchAnimationEnabled;
        public final BooleanValue fpsDisplayEnabled;
        public final BooleanValue coordsDisplayEnabled;
        public final BooleanValue handSwayEnabled;
        public final ConfigValue<List<? extends String>> disabledParticles;
        
        /**
         * The builder is only filled here and is built afterwards by the static block. Each define
         * call adds one entry with the given key and default value under the section that is
         * currently pushed. For example, waterEnabled is stored under
         * texture_animations.waterEnabled.
         */
        public ClientConfig(ForgeConfigSpec.Builder builder) {
            builder.push("texture_animations");
            
            waterEnabled = builder.comment("Enable water animations").define("waterEnabled", true);
            fireEnabled = builder.comment("Enable fire animations").define("fireEnabled", true);
            portalEnabled = builder.comment("Enable nether portal animations").define("portalEnabled", true);
            lavaEnabled = builder.comment("Enable lava animations").define("lavaEnabled", true);
            kelpEnabled = builder.comment("Enable kelp and seagrass animations").define("kelpEnabled", true);
            campfireEnabled = builder.comment("Enable campfire animations").define("campfireEnabled", true);
            redstoneEnabled = builder.comment("Enable redstone animations").define("redstoneEnabled", true);
            terrainEnabled = builder.comment("Enable all other block/terrain animations").define("terrainEnabled", true);
            itemsEnabled = builder.comment("Enable item texture animations").define("itemsEnabled", true);
            
            // Every push is closed by a pop before the next section is pushed, so the four
            // sections stay siblings and are not nested inside each other.
            builder.pop();
            builder.push("entity_animations");
            
            itemBobbingEnabled = builder.comment("Enable dropped item bobbing up and down").define("itemBobbingEnabled", true);
            itemSpinningEnabled = builder.comment("Enable dropped item spinning").define("itemSpinningEnabled", true);
            xpBobbingEnabled = builder.comment("Enable experience orb bobbing").define("xpBobbingEnabled", true);
            xpSpinningEnabled = builder.comment("Enable experience orb spinning").define("xpSpinningEnabled", true);
            itemPickupEnabled = builder.comment("Enable item pickup flying animation").define("itemPickupEnabled", true);

            builder.pop();
            builder.push("experimental_animations");

            mobLimbsEnabled = builder.comment("Enable mob leg/arm movement animations").define("mobLimbsEnabled", true);
            mobHeadEnabled = builder.comment("Enable mob head look rotations").define("mobHeadEnabled", true);
            mobIdlingEnabled = builder.comment("Enable mob idling and wing flapping animations").define("mobIdlingEnabled", true);
            // When this is false, items render only while they are stationary, so turning it off
            // changes more than an animation.
            midairItemsEnabled = builder.comment("Enable rendering dropped items while falling (if false, items only render when stationary)").define("midairItemsEnabled", true);
            deathAnimEnabled = builder.comment("Enable mob death falling-over animation").define("deathAnimEnabled", true);
            handSwingEnabled = builder.comment("Enable player hand swinging animation").define("handSwingEnabled", true);
            playerLimbsEnabled = builder.comment("Enable player and other player limb movement animations").define("playerLimbsEnabled", true);
            playerCapeEnabled = builder.comment("Enable player cape animation").define("playerCapeEnabled", true);

            builder.pop();
            builder.push("extras");

            fogEnabled = builder.comment("Enable game fog").define("fogEnabled", true);
            enchantmentGlintEnabled = builder.comment("Enable enchantment glint").define("enchantmentGlintEnabled", true);
            beaconBeamsEnabled = builder.comment("Enable beacon beams").define("beaconBeamsEnabled", true);
            starsEnabled = builder.comment("Enable stars").define("starsEnabled", true);
            sunMoonEnabled = builder.comment("Enable sun and moon").define("sunMoonEnabled", true);
            weatherEnabled = builder.comment("Enable weather effects (rain/snow)").define("weatherEnabled", true);
            // Only three settings default to false: fullbright here and the two HUD displays
            // below. All the others default to true.
            fullbrightEnabled = builder.comment("Enable fullbright (max gamma)").define("fullbrightEnabled", false);
            crouchAnimationEnabled = builder.comment("Enable crouch/sneak camera animation (smooth vs instant)").define("crouchAnimationEnabled", true);
            fpsDisplayEnabled = builder.comment("Enable FPS display in HUD").define("fpsDisplayEnabled", false);
            coordsDisplayEnabled = builder.comment("Enable Coordinates display in HUD").define("coordsDisplayEnabled", false);
            handSwayEnabled = builder.comment("Enable camera view/hand sway delay").define("handSwayEnabled", true);

            // The list is defined while the extras section is still pushed, so its key is
            // extras.disabledParticles. An empty list is accepted and is also the default. The
            // validator rejects any element that is not a String.
            disabledParticles = builder
                .comment("List of disabled particle types by their registry name (e.g., 'minecraft:smoke')")
                .defineListAllowEmpty(Collections.singletonList("disabledParticles"), 
                    () -> new ArrayList<>(), 
                    obj -> obj instanceof String);
            
            // Closes the extras section opened above, which leaves the builder at the top level
            // before build() runs.
            builder.pop();
        }
    }
}
