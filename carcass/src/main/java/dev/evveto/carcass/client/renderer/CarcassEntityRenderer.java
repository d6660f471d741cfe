package dev.evveto.carcass.client.renderer;

import com.mojang.authlib.GameProfile;

import dev.evveto.carcass.common.entity.CarcassClientPlayerEntity;
import dev.evveto.carcass.common.entity.CarcassEntity;
import dev.evveto.carcass.common.entity.CarcassSkeletonEntity;
import dev.evveto.carcass.common.util.CachedMap;

import java.util.UUID;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_638;
import net.minecraft.class_7833;
import net.minecraft.class_897;

public class CarcassEntityRenderer extends class_897<CarcassEntity> {
    /**
     * The supplier given to get builds the display entity for a carcass, kept until it has gone
     * unused for 10000 milliseconds.
     */
    private final CachedMap<CarcassEntity, CarcassClientPlayerEntity> players = new CachedMap<>(10000L);

    /**
     * Same keying and lifetime as players, but only filled and read when the carcass reports it is
     * a skeleton.
     */
    private final CachedMap<CarcassEntity, CarcassSkeletonEntity> skeletons = new CachedMap<>(10000L);

    /**
     * Fetched once when the class loads and shared by every instance; the render method uses it to
     * find the renderer for each look-alike.
     */
    private static final class_310 client = class_310.method_1551();

    public CarcassEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx);
    }

    @Override
    public class_2960 method_3931(CarcassEntity entity) {
        return null;
    }

    @Override
    public void method_3936(CarcassEntity entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // The base rendering runs before the push below, so none of the lying-down transforms
        // apply to it.
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);

        // Paired with the call at the end of the method, so the rotations and offsets below do not
        // leak into later rendering.
        matrices.method_22903();

        // The negated carcass yaw turns the body to face the carcass's own direction before it is
        // tipped over.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(-entity.method_36454()));

        // Lay the body flat, face down or face up
        if (entity.isFaceplanted()) {
            matrices.method_22907(class_7833.field_40714.rotationDegrees(90.0F));
            matrices.method_22904(0.0D, -1.0D, -0.125625D);
        } else {
            matrices.method_22907(class_7833.field_40714.rotationDegrees(-90.0F));
            matrices.method_22904(0.0D, -1.0D, 0.125625D);
        }

        if(entity.isSkeleton()){
            // The supplier runs only when the cache holds no skeleton for this carcass. It
            // captures the carcass's world and equipment at that moment.
            var skeleton = this.skeletons.get(entity, () -> new CarcassSkeletonEntity(entity.method_37908(), entity.getEquipment()));

            // Set on every frame, not only when the look-alike is built, so a cached instance is
            // drawn with these at zero.
            skeleton.field_6259 = 0.0f;
            skeleton.field_6241 = 0.0f;

            // Draws with yaw 0 and tick delta 1, so only the transforms above place and turn the
            // body.
            client.method_1561()
                    .method_3953(skeleton)
                    .method_3936(skeleton, 0.0F, 1.0F, matrices, vertexConsumers, light);
        } else {
            // The cast means the carcass's world must be the client's world type. A carcass
            // without a UUID gets new UUID(0, 0), so all such carcasses share one profile id.
            var carcassPlayer = this.players.get(entity, () -> new CarcassClientPlayerEntity((class_638) entity.method_37908(), new GameProfile(entity.getCarcassUUID().orElse(new UUID(0L, 0L)), entity.getCarcassName()), entity.getEquipment(), entity.getCarcassModel()));

            carcassPlayer.field_6259 = 0.0f;
            carcassPlayer.field_6241 = 0.0f;

            client.method_1561()
                    .method_3953(carcassPlayer)
                    .method_3936(carcassPlayer, 0.0F, 1.0F, matrices, vertexConsumers, light);
        }

        // Restores the transforms saved at the start of the method.
        matrices.method_22909();
    }
}
