// Minecraft stand-in: EntityType.
package net.minecraft;

import java.util.function.*;

public record class_1299<T extends class_1297>(Function<class_1937, T> factory) {
    public static final class_1299<class_1621> field_6069 = new class_1299<>(class_1621::new);

    /**
     * Only the world is used: no position, callback or spawn reason is applied.
     */
    public T method_5888(class_3218 world, Consumer<T> afterCreate, class_2338 pos, class_3730 reason, boolean align, boolean invertY) { return factory.apply(world); }
}
