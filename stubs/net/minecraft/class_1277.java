// Minecraft stand-in: SimpleInventory.
package net.minecraft;

import java.util.Arrays;

public class class_1277 implements class_1263 {
    final class_1799[] stacks;

    public class_1277(int size) { stacks = new class_1799[size]; method_5448(); }

    public int method_5439() { return stacks.length; }
    /**
     * An out-of-range slot throws here, whereas Minecraft returns the empty stack.
     */
    public class_1799 method_5438(int slot) { return stacks[slot]; }
    public void method_5447(int slot, class_1799 stack) { stacks[slot] = stack; }
    public boolean method_5442() { return Arrays.stream(stacks).allMatch(class_1799::method_7960); }
    public void method_5448() { Arrays.fill(stacks, class_1799.field_8037); }
}
