// Minecraft stand-in: Entity.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    final class_1937 world;
    final UUID uuid = UUID.randomUUID();
    double x, y, z;
    float yaw;
    class_243 velocity = new class_243(0, 0, 0);
    boolean sneaking, invulnerable;
    class_2561 name;

    protected class_1297(class_1937 world) { this.world = world; }

    public UUID method_5667() { return uuid; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_36454() { return yaw; }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void method_5808(double x, double y, double z, float yaw, float pitch) { method_5814(x, y, z); this.yaw = yaw; }
    /**
     * Pitch is ignored, so this vector is always horizontal, whereas Minecraft tilts it by pitch.
     */
    public class_243 method_5720() { return new class_243(-Math.sin(Math.toRadians(yaw)), 0, Math.cos(Math.toRadians(yaw))); }
    public double method_5858(class_1297 o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
    public class_243 method_18798() { return velocity; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
    /**
     * This always returns false here, unlike Minecraft's ground check.
     */
    public boolean method_24828() { return false; }
    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public boolean method_5655() { return invulnerable; }
    public void method_5684(boolean invulnerable) { this.invulnerable = invulnerable; }
    public class_2561 method_5797() { return name; }
    public void method_5665(class_2561 name) { this.name = name; }
    /**
     * The no-gravity flag and the name-visible flag are both dropped here.
     */
    public void method_5875(boolean noGravity) {}
    public void method_5880(boolean nameVisible) {}
    public void method_31472() { world.entities.remove(uuid); }
}
