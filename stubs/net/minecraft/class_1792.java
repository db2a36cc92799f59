// Minecraft stand-in: Item.
package net.minecraft;

public class class_1792 implements class_1935 {
    final int maxCount;

    public class_1792(class_1793 settings) { maxCount = settings.maxCount; }

    public class_1792 method_8389() { return this; }
    public int method_7882() { return maxCount; }

    public static class class_1793 {
        int maxCount = 64;
        /**
         * The key is ignored here.
         */
        public class_1793 method_63686(class_5321<class_1792> key) { return this; }
        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
    }

    public interface class_9635 {}
}
