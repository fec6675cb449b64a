// Stand-in for Forge's ModConfig (stubs/): only the type of a config, which names its file.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type {
        CLIENT
    }
}
