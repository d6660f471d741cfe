package dev.evveto.carcass.mixin;

import dev.evveto.carcass.common.event.ServerPlayerEntityDropEvent;
import dev.evveto.carcass.common.util.EntityExtensions;

import java.util.ArrayList;
import java.util.Collection;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(value = class_1309.class)
public abstract class LivingEntityMixin implements EntityExtensions {

    // Start collecting dropped item entities instead of spawning them right away.
    @Inject(method = "method_16080", at = @At(value = "FIELD", target = "Lnet/minecraft/class_1309;field_6238:I"), locals = LocalCapture.CAPTURE_FAILHARD)
    private void gore_lib$dropPre(class_1282 source, CallbackInfo ci, class_1297 entity, int lootingLevel) {
        // Runs where drop reads playerHitTimer, so later drops are collected instead; the captured
        // locals must match the target exactly or mixin application fails hard.
        captureDrops(new ArrayList<>());
    }

    // Stop collecting and spawn the drops, letting players' drops be vetoed by the event. It runs
    // at the end of drop, once every drop has been captured: server players' drops spawn only if
    // SHOULD_DROP_ON_DEATH returns true, other entities always spawn theirs.
    @Inject(method = "method_16080", at = @At("TAIL"))
    private void gore_lib$dropPost(class_1282 source, CallbackInfo ci) {
        // Passing null ends collection and returns what was gathered.
        Collection<class_1542> drops = captureDrops(null);
        // At runtime this is the LivingEntity the mixin is applied to.
        class_1309 livingEntity = class_1309.class.cast(this);
        if (livingEntity instanceof class_3222 serverPlayerEntity) {
            // Listeners get the same collection that is spawned afterwards, so any change they
            // make to it changes what appears. If the event returns false, a player's captured
            // items are never spawned.
            if (ServerPlayerEntityDropEvent.SHOULD_DROP_ON_DEATH.invoker().shouldDrop(serverPlayerEntity, source, drops)) {
                drops.forEach(e -> e.method_37908().method_8649(e));
            }
        } else {
            // Non-players always spawn every captured item.
            drops.forEach(e -> e.method_37908().method_8649(e));
        }
    }
}
