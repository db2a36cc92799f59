// Stand-in for LaunchWrapper's class loader type.
package net.minecraft.launchwrapper;

public class LaunchClassLoader {}
