/*
 * Checks the mod's item against stubbed game classes. Setup launches the mod once through Knot,
 * which runs its entrypoints, and then looks the item up in the item registry under the mod id.
 * JUnit makes a new instance for each test, so every test gets a fresh server world and player,
 * while the static item is shared. The use() helper right-clicks with the item and returns
 * whatever entity the world then lists first.
 */
package welbera;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.junit.jupiter.api.*;

import welbera.item.SlimeCubeItem;

class SlimeCubeTest {
    static SlimeCubeItem item;
    class_3218 world = new class_3218();
    class_1657 player = new class_1657(world);

    @BeforeAll
    static void launch() throws Exception {
        // This must come before the lookup, because the entrypoints it runs are what fill the
        // registry.
        Knot.launch();
        item = (SlimeCubeItem) class_7923.field_41178.method_63535(class_2960.method_60655(SlimeCube.MOD_ID, "welbera"));
    }

    class_1621 use() {
        item.method_7836(world, player, class_1268.field_5808);
        var entities = world.method_27909().iterator();
        // The world keeps insertion order, so the first entity is the summoned slime. An empty
        // world gives null.
        return entities.hasNext() ? (class_1621) entities.next() : null;
    }

    @Test
    void launchRegistersTheItemAndItsGroup() {
        class_1761 group = class_7923.field_44687.method_63535(class_2960.method_60655(SlimeCube.MOD_ID, "slime_cube_group"));
        assertEquals(List.of(1, true, item, List.of(item), "Slime Cube"), List.of(item.method_7882(), item.method_7886(null), item.method_7854().method_7909(),
                group.method_47313().stream().map(class_1799::method_7909).toList(), group.method_7737().getString()));
    }

    @Test
    void useSummonsTwoBlocksAheadThenRecalls() {
        class_1621 slime = use();
        // The player stands at the origin with yaw 0, so its look vector is (0, 0, 1) and two
        // blocks ahead is z 2.0.
        assertEquals(List.of(2.0, 1, true, "Friendly Chest Slime"), List.of(slime.method_23321(), slime.method_7152(), slime.method_5655(), slime.method_5797().getString()));
        // A second use is expected to recall the slime, which leaves the world empty, so use()
        // gives null.
        assertNull(use());
    }

    @Test
    void tickMakesTheSlimeFollow() {
        class_1621 slime = use();
        player.method_5814(0, 0, 30);
        item.method_7888(null, world, player, null);
        item.method_7888(null, world, player, null);
        // The slime was summoned at z 2 and the player is now at z 30. After two ticks the slime
        // is expected one block short of the player, at z 29.
        assertEquals(List.of(29.0, player), List.of(slime.method_23321(), slime.method_5968()));
    }

    @Test
    void sneakUseOnTheCompanionOpensTheStorage() {
        class_1621 slime = use();
        player.method_5660(true);
        assertSame(class_1269.field_5812, UseEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, slime, null));
        assertEquals(54, ((class_1707) player.field_7512).method_7629().method_5439());
    }

    @Test
    void onlyTheCompanionTakesNoDamage() {
        class_1621 slime = use(), wild = new class_1621(world);
        // Both slimes take 5. The wild one drops from 20 to 15, while the companion refuses the
        // damage and stays at 20.
        assertEquals(List.of(false, true, 20f, 15f), List.of(slime.method_64397(world, null, 5), wild.method_64397(world, null, 5), slime.method_6032(), wild.method_6032()));
    }

    @Test
    void tooltipReadsTheLangFile() {
        List<class_5250> lines = new ArrayList<>();
        item.method_67187(null, null, null, line -> lines.add((class_5250) line), () -> true);
        assertEquals("Summons a friendly slime.", lines.get(0).getString());
        assertEquals(List.of(class_124.field_1060, class_124.field_1080, class_124.field_1077), lines.stream().map(class_5250::formatting).toList());
    }

    @Test
    void dropAndClearInventoryDropsTheStorageAtTheSlime() {
        class_1621 slime = use();
        class_1277 storage = SlimeCubeItem.getOrCreateInventoryFor(slime);
        storage.method_5447(0, item.method_7854());
        storage.method_5447(9, new class_1799(new class_1792(new class_1792.class_1793())));
        // The drops land at the slime's z 2.0. They come after the slime in world order, and in
        // slot order, 0 then 9.
        List<Object> expected = List.of(slime, List.of(2.0, storage.method_5438(0)), List.of(2.0, storage.method_5438(9))), found = new ArrayList<>();
        SlimeCubeItem.dropAndClearInventory(world, slime);
        world.method_27909().forEach(entity -> found.add(entity instanceof class_1542 drop ? List.of(drop.method_23321(), drop.method_6983()) : entity));
        assertEquals(List.of(expected, true), List.of(found, storage.method_5442()));
    }
}
