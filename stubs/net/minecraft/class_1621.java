// Minecraft stand-in: SlimeEntity.
package net.minecraft;

public class class_1621 extends class_1309 {
    int size = 1;
    class_1309 target;

    public class_1621(class_1937 world) { super(world); }

    public class_1309 method_5968() { return target; }
    public void method_5980(class_1309 target) { this.target = target; }
    public void method_5977(boolean aiDisabled) {}
    public int method_7152() { return size; }
    /**
     * The heal flag is ignored, whereas Minecraft also resets health.
     */
    public void method_7161(int size, boolean heal) { this.size = size; }
}
