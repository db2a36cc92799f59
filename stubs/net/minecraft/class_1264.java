// Minecraft stand-in: ItemScatterer.
package net.minecraft;

public class class_1264 {
    public static void method_5452(class_1937 world, class_1297 entity, class_1263 inventory) {
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            // The stack lands at the exact entity position, whereas Minecraft scatters it with
            // random offsets.
            if (!stack.method_7960()) world.method_8649(new class_1542(world, entity.x, entity.y, entity.z, stack));
        }
    }
}
