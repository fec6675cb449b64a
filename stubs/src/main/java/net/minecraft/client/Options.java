// Stand-in for Minecraft's Options (stubs/): only hideGui, flipped by F1.
package net.minecraft.client;

public class Options {
    public boolean f_92063_;
}
