// Minecraft stand-in: DefaultedRegistry.
package net.minecraft;

import java.util.HashMap;

public class class_7922<T> extends HashMap<class_2960, T> implements class_2378<T> {
    /**
     * A missing id gives null here; Minecraft gives the default entry.
     */
    public T method_63535(class_2960 id) { return get(id); }
}
