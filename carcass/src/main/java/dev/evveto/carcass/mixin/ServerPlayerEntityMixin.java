/*
 * Sends items that a class_3222 drops in method_7329 into the collection held by EntityMixin while
 * LivingEntityMixin is gathering death drops, and into the world otherwise.
 */
package dev.evveto.carcass.mixin;

import dev.evveto.carcass.common.util.EntityExtensions;

import java.util.Collection;

import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin {

    // A player's dropped item goes into the collection of EntityMixin while it is set.
    @Redirect(method = "method_7329", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1937;method_8649(Lnet/minecraft/class_1297;)Z"))
    private boolean carcass$captureDropItem(class_1937 world, class_1297 entity) {
        // This cast holds because EntityMixin makes class_1297 implement EntityExtensions, which
        // StartTest asserts.
        Collection<class_1542> drops = ((EntityExtensions) this).captureDrops();
        // When nothing is being collected, the call behaves like the redirected method_8649.
        return drops != null ? drops.add((class_1542) entity) : world.method_8649(entity);
    }
}
