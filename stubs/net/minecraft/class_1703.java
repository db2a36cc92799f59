// Minecraft stand-in: ScreenHandler.
package net.minecraft;

public interface class_1703 {}
