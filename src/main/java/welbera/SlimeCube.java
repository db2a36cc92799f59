/*
 * On mod initialization, registers one item built by SlimeCubeItem under the id "welbera", then an
 * item group whose icon and only entry is that item, then an entity-use handler. The item must be
 * registered first, because the group's icon supplier and entries callback read the static
 * SLIME_CUBE_ITEM when they later run. The handler acts only on the server, and only for a
 * class_1621 that SlimeCubeItem reports as the clicking player's companion. In that case it opens
 * a container screen over that owner's inventory, which is held in SlimeCubeItem's shared maps.
 */
package welbera;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1621;
import net.minecraft.class_1707;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_747;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import welbera.item.SlimeCubeItem;

public class SlimeCube implements ModInitializer {
    /**
     * The literal translation keys below and in SlimeCubeItem spell out this same namespace, so
     * renaming it means renaming those keys too.
     */
    public static final String MOD_ID = "slime-cube-bofagako";
    //本 mod 的标识符
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    //本 mod 的 LOGGER
    public static class_1792 SLIME_CUBE_ITEM;
    //本 mod 的物品
    public static final class_5321<class_1761> SLIME_CUBE_GROUP_KEY = class_5321.method_29179(
            class_7924.field_44688, class_2960.method_60655(MOD_ID, "slime_cube_group"));
    //物品组
    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Slime Cube Mod!");
        // 注册物品
        class_2960 itemId = class_2960.method_60655(MOD_ID, "welbera");
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
        // Assigned here, before the group is registered at the next step, because the group's icon
        // and entries lambdas dereference this field.
        SLIME_CUBE_ITEM = registerItem(
                itemKey,
                settings -> new SlimeCubeItem(settings),
                new class_1792.class_1793()
                        .method_63686(itemKey)
                        .method_7889(1)
        );
        class_2378.method_39197(
                class_7923.field_44687,
                SLIME_CUBE_GROUP_KEY,
                FabricItemGroup.builder()
                        .method_47320(() -> new class_1799(SLIME_CUBE_ITEM))
                        .method_47321(class_2561.method_43471("itemGroup.slime-cube-bofagako.slime_cube_group"))
                        .method_47317((context, entries) -> {
                            entries.method_45421(SLIME_CUBE_ITEM);
                        })
                        .method_47324()
        );

        // Returns field_5811 for every case it does not handle, and field_5812 only after opening
        // the screen.
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // Only open storage on server side
            if (world.field_9236) {
                // Returning early on the client keeps screen opening and inventory creation on the
                // server side.
                return class_1269.field_5811;
            }

            // Check if player is right-clicking a companion slime
            if (entity instanceof class_1621 slime) {
                // Only allow opening when the player is sneaking (shift) and has this companion
                if (!player.method_5715()) {
                    return class_1269.field_5811;
                }

                // This needs both a matching owner entry in OWNER_TO_SLIME and the companion name
                // check, so another player's companion falls through to field_5811.
                if (!SlimeCubeItem.isCompanionOwnedBy(slime, player)) {
                    return class_1269.field_5811;
                }

                // Open the owner's storage inventory
                class_1277 inv = SlimeCubeItem.getOrCreateInventoryForOwner(player);
                // The factory lambda wraps the same inv object every time, so items placed in the
                // screen stay in the owner's entry in OWNER_INVENTORIES after it closes.
                player.method_17355(new class_747(
                        (syncId, playerInv, p) -> class_1707.method_19247(syncId, playerInv, inv),
                        class_2561.method_43470("Friendly Slime")
                ));
                return class_1269.field_5812;
            }

            return class_1269.field_5811;
        });

        LOGGER.info("Slime Cube Mod initialized successfully!");
    }

    /**
     * Puts the registry key on the settings, builds the item through the factory, registers it in
     * class_7923.field_41178 under the same key, and returns the registered item typed as T.
     */
    private static <T extends class_1792> T registerItem(
            class_5321<class_1792> key,
            Function<class_1792.class_1793, T> factory,
            class_1792.class_1793 settings
    ) {
        class_1792.class_1793 idSettings = settings.method_63686(key);
        T item = factory.apply(idSettings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }

}
