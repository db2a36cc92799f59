// Minecraft stand-in: PlayerInventory.
package net.minecraft;

public class class_1661 {}
