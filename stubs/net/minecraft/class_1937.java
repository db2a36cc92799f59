// Minecraft stand-in: World.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public final boolean field_9236;
    final Map<UUID, class_1297> entities = new LinkedHashMap<>();

    public class_1937(boolean isClient) { field_9236 = isClient; }

    public class_1297 method_66347(UUID uuid) { return entities.get(uuid); }
    public boolean method_8649(class_1297 entity) { return entities.put(entity.method_5667(), entity) == null; }
    /**
     * No sound is played here.
     */
    public void method_43128(class_1297 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {}
}
