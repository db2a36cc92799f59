// Minecraft stand-in: LivingEntity.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    float health = 20;

    protected class_1309(class_1937 world) { super(world); }

    public class_1799 method_5998(class_1268 hand) { return class_1799.field_8037; }
    public float method_6032() { return health; }
    /**
     * Damage always applies and returns true here, with invulnerability ignored.
     */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) { health = Math.max(0, health - amount); return true; }
}
