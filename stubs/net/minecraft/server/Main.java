// Stand-in for the Minecraft server's start: loads the mod, then a player uses the item in a server world.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import welbera.item.SlimeCubeItem;

public class Main {
    /**
     * Unlike Minecraft's server main, this ignores its arguments and plays a fixed, printed scene.
     */
    public static void main(String[] args) throws Exception {
        Knot.launch();
        SlimeCubeItem item = (SlimeCubeItem) class_7923.field_41178.method_63535(class_2960.method_60655("slime-cube-bofagako", "welbera"));
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world);
        item.method_7836(world, player, class_1268.field_5808);
        class_1621 slime = (class_1621) world.method_27909().iterator().next();
        print("right-click: " + slime.method_5797().getString() + ", size " + slime.method_7152() + ", at z " + slime.method_23321());
        player.method_5814(0, 0, 30);
        item.method_7888(null, world, player, null);
        print("tick 30 blocks off: it is at z " + slime.method_23321());
        item.method_7888(null, world, player, null);
        print("tick again: it targets the player " + (slime.method_5968() == player));
        player.method_5660(true);
        UseEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, slime, null);
        print("sneak + right-click it: a screen over " + ((class_1707) player.field_7512).method_7629().method_5439() + " slots");
        print("hit for 5: damaged " + slime.method_64397(world, null, 5) + ", health " + slime.method_6032() + " of 20");
        item.method_67187(null, null, null, line -> print("tooltip: " + line.getString()), () -> true);
        item.method_7836(world, player, class_1268.field_5808);
        print("right-click again: it is in the world " + (world.method_66347(slime.method_5667()) != null));
    }

    static void print(String step) {
        System.out.println(step);
    }
}
