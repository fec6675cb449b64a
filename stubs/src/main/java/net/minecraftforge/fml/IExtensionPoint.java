// Stand-in for Forge's IExtensionPoint (stubs/): the type of what a mod registers as an extension.
package net.minecraftforge.fml;

public interface IExtensionPoint<T extends Record> {
}
