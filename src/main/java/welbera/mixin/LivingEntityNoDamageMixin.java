/*
 * Runs at the head of class_1309's damage method. When the instance is a class_1621 that
 * SlimeCubeItem.isCompanion accepts, it sets the return value to false and cancels, so the
 * original body is skipped; every other entity proceeds unchanged.
 */
package welbera.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1621;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import welbera.item.SlimeCubeItem;

//阻止宠物史莱姆受伤
@Mixin(class_1309.class)
public abstract class LivingEntityNoDamageMixin {
    /**
     * cancellable = true is what lets setReturnValue cancel the call; without it Mixin throws at
     * run time.
     */
    @Inject(method = "damage", at = @At("HEAD"), cancellable = true)
    private void welbera$cancelCompanionDamage(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 self = (class_1309) (Object) this;
        if (self instanceof class_1621 slime) {
            if (SlimeCubeItem.isCompanion(slime)) {
                cir.setReturnValue(false);
            }
        }
    }
}
