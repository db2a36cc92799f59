// Minecraft stand-in: ActionResult.
package net.minecraft;

public interface class_1269 {
    class_9859 field_5811 = new class_9859();
    class_9860 field_5812 = new class_9860();
    record class_9859() implements class_1269 {}
    record class_9860() implements class_1269 {}
}
