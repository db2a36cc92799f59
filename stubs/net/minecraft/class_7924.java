// Minecraft stand-in: RegistryKeys.
package net.minecraft;

public class class_7924 {
    /**
     * This is null here, unlike Minecraft.
     */
    public static final class_5321<class_2378<class_1792>> field_41197 = null;
    public static final class_5321<class_2378<class_1761>> field_44688 = null;
}
