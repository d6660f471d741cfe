package dev.evveto.carcass.mixin;

import dev.evveto.carcass.common.event.ServerPlayerEntityDropEvent;

import io.github.fabricators_of_create.porting_lib.entity.extensions.EntityExtensions;
import io.github.fabricators_of_create.porting_lib.entity.mixin.EntityMixin;

import java.util.Collection;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Runs at the end of drop, once every drop has been captured. Server players' drops spawn only if
 * SHOULD_DROP_ON_DEATH returns true. Other entities always spawn theirs.
 */
@Mixin(class_1309.class)
public abstract class LivingEntityMixin extends EntityMixin implements EntityExtensions {


    @Inject(method = "drop", at = @At(value = "TAIL"))
    private void gore_lib$dropPost(class_1282 source, CallbackInfo ci) {
        Collection<class_1542> drops = this.getCapturedDrops();
        var livingEntity = class_1309.class.cast(this);
        if (livingEntity instanceof class_3222 serverPlayerEntity) {
            // Listeners get the same collection that is spawned afterwards, so any change they
            // make to it changes what appears.
            var event = ServerPlayerEntityDropEvent.SHOULD_DROP_ON_DEATH.invoker().shouldDrop(serverPlayerEntity, source, drops);
            if (event)
                drops.forEach(e -> e.method_37908().method_8649(e));
        } else {
            drops.forEach(e -> e.method_37908().method_8649(e));
        }
    }
}
