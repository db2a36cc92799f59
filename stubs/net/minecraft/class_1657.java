// Minecraft stand-in: PlayerEntity.
package net.minecraft;

import java.util.OptionalInt;

public class class_1657 extends class_1309 {
    public class_1703 field_7512;

    public class_1657(class_1937 world) { super(world); }

    public OptionalInt method_17355(class_3908 factory) {
        // The sync id is fixed at 1 here.
        field_7512 = factory.createMenu(1, new class_1661(), this);
        return OptionalInt.of(1);
    }
}
