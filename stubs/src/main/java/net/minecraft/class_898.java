// Stand-in for Minecraft's EntityRenderDispatcher: renderers by entity type, and what they drew.
package net.minecraft;

import java.util.*;

import org.joml.Matrix4f;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class class_898 {
	public final List<Drawn> drawn = new ArrayList<>();
	private final Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();

	public record Drawn(class_1297 entity, Matrix4f matrix, List<class_1664> visibleParts) {}

	@SuppressWarnings("unchecked")
	public <T extends class_1297> class_897<? super T> method_3953(T entity) {
		// Renderers are made lazily per type. A type with no registered factory gets a recording
		// renderer with a null texture, where Minecraft's dispatcher has no renderer at all.
		return (class_897<? super T>) renderers.computeIfAbsent(entity.method_5864(), type -> {
			class_5617<?> factory = EntityRendererRegistry.FACTORIES.get(type);
			class_5617.class_5618 ctx = new class_5617.class_5618(this);
			return factory != null ? factory.create(ctx) : new class_897<>(ctx) {
				@Override
				public class_2960 method_3931(class_1297 e) { return null; }
			};
		});
	}

	public <E extends class_1297> void method_3954(E entity, double x, double y, double z, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		// Minecraft's dispatcher also applies the renderer's position offset and draws fire,
		// shadow and hitboxes; this stub does none of these.
		matrices.method_22903();
		matrices.method_22904(x, y, z);
		method_3953(entity).method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
		matrices.method_22909();
	}
}
