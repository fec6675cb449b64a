// Stand-in for Minecraft's font (stubs/): every character is 6 GUI pixels wide.
package net.minecraft.client.gui;

public class Font {
    public int width(String text) {
        return text.length() * 6;
    }
}
