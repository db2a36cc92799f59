// Minecraft stand-in: TooltipDisplayComponent.
package net.minecraft;

public record class_10712() {}
