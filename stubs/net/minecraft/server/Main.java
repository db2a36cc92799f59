// Stand-in for the Minecraft server's start: loads the mod once, then a player uses the item in a server world.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import welbera.item.SlimeCubeItem;

public class Main {
    public static void main(String[] args) throws Exception {
        Knot.launch();
        SlimeCubeItem item = (SlimeCubeItem) class_7923.field_41178.method_63535(class_2960.method_60655("slime-cube-bofagako", "welbera"));
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world);
        item.method_7836(world, player, class_1268.field_5808);
        class_1621 slime = (class_1621) world.method_27909().iterator().next();
        System.out.println("right-click: " + slime.method_5797().getString() + ", size " + slime.method_7152() + ", at z " + slime.method_23321());
        item.method_7888(null, world, player, null);
        System.out.println("tick: it targets the player " + (slime.method_5968() == player));
        player.method_5660(true);
        UseEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, slime, null);
        System.out.println("sneak + right-click it: a screen over " + ((class_1707) player.field_7512).method_7629().method_5439() + " slots");
        System.out.println("hit it for 5: damaged " + slime.method_64397(world, null, 5) + ", health " + slime.method_6032());
        item.method_67187(null, null, null, line -> System.out.println("tooltip: " + line.getString()), () -> true);
        item.method_7836(world, player, class_1268.field_5808);
        System.out.println("right-click again: it is in the world " + (world.method_66347(slime.method_5667()) != null));
    }
}
