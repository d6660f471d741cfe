package dev.evveto.carcass.mixin;

import dev.evveto.carcass.common.util.EntityExtensions;

import java.util.Collection;

import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1297.class)
public abstract class EntityMixin implements EntityExtensions {

    // Set while drops are collected; null otherwise.
    @Unique
    private Collection<class_1542> carcass$capturedDrops;

    @Override
    public Collection<class_1542> captureDrops() {
        return carcass$capturedDrops;
    }

    // Sets the collection and returns the one it replaces.
    @Override
    public Collection<class_1542> captureDrops(Collection<class_1542> value) {
        Collection<class_1542> previous = carcass$capturedDrops;
        carcass$capturedDrops = value;
        return previous;
    }

    // While drops are collected, a dropped stack's item entity goes into the collection instead of
    // the world.
    @Redirect(method = "method_5699", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1937;method_8649(Lnet/minecraft/class_1297;)Z"))
    private boolean carcass$captureDropStack(class_1937 world, class_1297 entity) {
        return carcass$capturedDrops != null ? carcass$capturedDrops.add((class_1542) entity) : world.method_8649(entity);
    }
}
