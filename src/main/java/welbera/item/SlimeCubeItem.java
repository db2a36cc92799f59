/*
 * Using the item on the server toggles one companion per player. The first use spawns a class_1621
 * two blocks ahead and records its UUID under the player's UUID in OWNER_TO_SLIME, and the next
 * use discards it and removes the entry. While the item sits in a player's inventory, the per-tick
 * method re-applies the companion's flags, teleports it behind the player once it is past 10
 * blocks away, and sets the player as its target. The static maps are shared by every item
 * instance, by SlimeCube's entity-use handler and by the damage mixin, and they live only in
 * memory.
 */
package welbera.item;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1621;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;

//物品类
public class SlimeCubeItem extends class_1792 {

    /**
     * Maps owner UUID to current companion UUID; put replaces any old value, so an owner has at
     * most one entry, and isCompanion treats any value here as a live companion.
     */
    private static final Map<UUID, UUID> OWNER_TO_SLIME = new HashMap<>();

    /**
     * Keys are owner UUIDs, except for the fallback in getOrCreateInventoryFor, which keys by the
     * entity's own UUID.
     */
    private static final Map<UUID, class_1277> OWNER_INVENTORIES = new HashMap<>();
    //存储暗影箱,每个史莱姆拥有者都有一个暗影箱（54个物品格子）

    private static final Map<UUID, Integer> SLIME_JUMP_COOLDOWN = new HashMap<>();

    /**
     * 判断该史莱姆是否为该玩家当前召唤的宠物
     */
    public static boolean isCompanionOwnedBy(class_1621 slime, class_1657 player) {
        UUID slimeId = slime.method_5667();
        UUID ownerId = player.method_5667();
        UUID mapped = OWNER_TO_SLIME.get(ownerId);

        // 必须无敌，且名字带有我们的特征
        boolean looksLikeCompanion = slime.method_5655(); // 是否无敌
        // With no custom name this check is skipped, which leaves the result to method_5655() and
        // the map match.
        if (slime.method_5797() != null) {
            String name = slime.method_5797().getString();
            looksLikeCompanion = looksLikeCompanion && ("Friendly Slime".equals(name) || "Friendly Chest Slime".equals(name));
        }
        // Example: player A maps to entity X, so A clicking X returns true, while player B
        // clicking X finds null or a different UUID and gets false.
        return looksLikeCompanion && mapped != null && mapped.equals(slimeId);
    }

    /**
     * 通用的“我们物品制造的史莱姆”判定：常规物品与宝箱版都认可
     */
    public static boolean isCompanion(class_1621 slime) {
        if (slime == null) return false;
        // 必须无敌
        if (!slime.method_5655()) return false;
        // 必须带有我们的命名特征（两种物品的名字都允许）
        if (slime.method_5797() != null) {
            String name = slime.method_5797().getString();
            if (!("Friendly Slime".equals(name) || "Friendly Chest Slime".equals(name))) {
                return false;
            }
        }
        // 是否在映射表中（属于某个玩家的当前运行态）
        return OWNER_TO_SLIME.containsValue(slime.method_5667());
    }

    /**
     * 返回绑定到该史莱姆主人的暗影箱库存（54 格）。
     */
    public static class_1277 getOrCreateInventoryFor(class_1621 slime) {
        // 寻找该史莱姆的主人
        UUID ownerId = null;
        // Reverse lookup by value: the scan stops at the first entry whose companion UUID equals
        // this entity's UUID.
        for (Map.Entry<UUID, UUID> e : OWNER_TO_SLIME.entrySet()) {
            if (e.getValue().equals(slime.method_5667())) {
                ownerId = e.getKey();
                break;
            }
        }
        // The fallback entry sits under the entity's own UUID in the same map as owner
        // inventories, so repeated calls for an unowned entity return that one object.
        if (ownerId == null) {
            // 如果找不到，临时库存（保证逻辑不为 null）
            return OWNER_INVENTORIES.computeIfAbsent(slime.method_5667(), id -> new class_1277(54));
        }
        return getOrCreateInventoryForOwner(ownerId);
    }

    /**
     * 直接使用玩家UUID获取暗影箱（若没有就创建一个）。
     */
    public static class_1277 getOrCreateInventoryForOwner(UUID ownerId) {
        // computeIfAbsent creates the 54-slot inventory only once per key, so the screen, the
        // drops and the clearing all act on the same object.
        return OWNER_INVENTORIES.computeIfAbsent(ownerId, id -> new class_1277(54));
    }

    /**
     * 便捷重载：根据玩家实体获取暗影箱
     */
    public static class_1277 getOrCreateInventoryForOwner(class_1657 player) {
        return getOrCreateInventoryForOwner(player.method_5667());
    }

    public static void dropAndClearInventory(class_3218 world, class_1621 slime) {
        class_1277 inv = getOrCreateInventoryFor(slime);
        // The drop call receives the inventory with its contents still in place; the next line
        // then empties that same object, which stays in the map.
        class_1264.method_5452(world, slime, inv);
        inv.method_5448();
    }

    public SlimeCubeItem(class_1792.class_1793 settings) {
        super(settings);
    }

    public boolean method_7886(class_1799 stack) {
        // Returns true for every stack, whatever its contents.
        return true;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    /**
     * 右击召唤 / 收回宝宝史莱姆
     */
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The sound call below comes before the side check, so it runs on both client and server.
        user.method_5998(hand);

        //播放一个物品使用的声音
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_15095, class_3419.field_15248, 1.0f, 1.0f);
        //在服务器端执行逻辑
        if (!world.field_9236 && world instanceof class_3218 serverWorld) {
            UUID ownerId = user.method_5667();

            UUID existingId = OWNER_TO_SLIME.get(ownerId);

            //如果已经召唤过，就收回
            if (existingId != null) {
                // If the UUID no longer resolves to a class_1621, nothing is discarded, but the
                // entry is still removed so the next use spawns a new one.
                class_1297 existing = serverWorld.method_66347(existingId);
                if (existing instanceof class_1621 slime) {
                    slime.method_31472();
                }
                OWNER_TO_SLIME.remove(ownerId);
            } else {
                //计算一个在玩家面前 2格 的生成位置
                double spawnX = user.method_23317() + user.method_5720().field_1352 * 2.0;
                double spawnY = user.method_23318();
                // Example: a player at (10, 64, 20) with look x 0.6 and z 0.8 gets a spawn point
                // of (11.2, 64, 21.6); the look's y part is ignored.
                double spawnZ = user.method_23321() + user.method_5720().field_1350 * 2.0;
                // The int casts truncate toward zero, so an x of -3.4 becomes -3 rather than -4;
                // method_5808 below then applies the exact doubles.
                class_2338 spawnPos = new class_2338((int)spawnX, (int)spawnY, (int)spawnZ);

                // 创建史莱姆实体
                class_1621 slime = class_1299.field_6069.method_5888(serverWorld, null, spawnPos, class_3730.field_16461, true, false);
                // When method_5888 returns null nothing is stored, so the next use tries to spawn
                // again.
                if (slime != null) {
                    // 设置 slime 位置与面向
                    slime.method_5808(spawnX, spawnY, spawnZ, user.method_36454(), 0.0f);

                    // 小尺寸
                    slime.method_7161(1, true);

                    // 设置一些属性
                    slime.method_5684(true); // 无敌
                    slime.method_5977(false); // 启用 AI
                    slime.method_5875(false); // 受重力影响
                    // This name must stay one of the two strings that isCompanion and
                    // isCompanionOwnedBy accept, or the storage screen and the damage cancel stop
                    // matching.
                    slime.method_5665(class_2561.method_43470("Friendly Chest Slime")); // 自定义名字
                    slime.method_5880(false); // 不总是显示名字

                    // 将实体加入世界
                    serverWorld.method_8649(slime);
                    // 标记主人和唯一性，便于 tick 逻辑每次 tick 找到它
                    OWNER_TO_SLIME.put(ownerId, slime.method_5667());
                }
            }
        }
        // Returned on both sides and in every branch, including a failed spawn.
        return class_1269.field_5812;
    }

    /**
     * 每 tick 如果背包里有该物品则让宠物跟随玩家
     */
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
        // Only player holders drive the companion; other entities carrying the stack do nothing.
        if (!(entity instanceof class_1657 player)) {
            return;
        }

        UUID slimeId = OWNER_TO_SLIME.get(player.method_5667());
        if (slimeId == null) {
            return; //没有对应史莱姆实体，直接返回
        }

        // When the UUID no longer resolves to a class_1621 in this world, the stale entry is
        // dropped so the next item use spawns a new companion.
        class_1297 existing = world.method_66347(slimeId);
        if (!(existing instanceof class_1621 slime)) {
            OWNER_TO_SLIME.remove(player.method_5667());
            return;
        }

        // 保持无敌，并启用 AI 与重力，确保史莱姆像原版一样跳动
        slime.method_5684(true);
        // These flags are re-applied on every tick the item sits in an inventory, which overrides
        // any change made elsewhere.
        slime.method_5977(false);
        slime.method_5875(false);


        class_243 look = player.method_5720();
        double desiredDist = 1.0; // 期望在玩家身后 1 格
        // Example: a player at (0, 64, 0) looking along +x gives a target of (-1, 64, 0), one
        // block behind on the horizontal plane.
        class_243 targetPos = new class_243(
                player.method_23317() - look.field_1352 * desiredDist,
                player.method_23318(), // y 与玩家脚底对齐
                player.method_23321() - look.field_1350 * desiredDist
        );

        // The squared distance is compared with squared limits: 100 stands for 10 blocks and 0.36
        // for 0.6.
        double sqDistToPlayer = slime.method_5858(player);
        // 距离过大则直接传送到身后目标位置
        if (sqDistToPlayer > 10.0 * 10.0) {
            slime.method_5808(targetPos.field_1352, targetPos.field_1351, targetPos.field_1350, player.method_36454(), 0.0f);
            slime.method_18800(0.0, 0.0, 0.0);
            // The return skips resizing and targeting for this tick; they resume on the next tick.
            return;
        }

        // 设置史莱姆大小为真正的史莱姆尺寸（1 = 小体型），确保被玩家使用时看起来像原版史莱姆
        slime.method_7161(1, true);

        // 将玩家设为史莱姆的目标
        slime.method_5980(player);

        // 如果距离非常近（<0.6）则清除移动速度，避免互相挤压
        if (sqDistToPlayer < (0.6 * 0.6)) {
            // This applies only while method_24828() is true; the vertical velocity is kept and
            // the horizontal parts are zeroed.
            if (slime.method_24828()) {
                slime.method_18800(0.0, slime.method_18798().field_1351, 0.0);
            }
        }
    }

    /**
     * 添加提示文本
     */
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(
                class_2561.method_43471("item.slime-cube-bofagako.welbera.tooltip")
                        .method_27692(class_124.field_1060)
        );
        textConsumer.accept(
                class_2561.method_43471("item.slime-cube-bofagako.welbera.tooltip.usage")
                        .method_27692(class_124.field_1080)
        );
        // The third, literal line is added only when type.method_8035() is true; the first two
        // lines are always added.
        if (type.method_8035()) {
            textConsumer.accept(
                    class_2561.method_43470("Spawns: Slime (Medium Size)")
                            .method_27692(class_124.field_1077)
            );
        }
    }
}
