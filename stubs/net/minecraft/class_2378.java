// Minecraft stand-in: Registry.
package net.minecraft;

public interface class_2378<T> {
    T method_63535(class_2960 id);

    /**
     * Overwrites a duplicate here; Minecraft throws.
     */
    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        ((class_7922<V>) registry).put(key.value(), entry);
        return entry;
    }
}
