// Stand-in for Minecraft's EntityRenderer: records the entity, its matrix and, for players, the visible model parts.
package net.minecraft;

import java.util.*;

import org.joml.Matrix4f;

import net.minecraft.class_898.Drawn;

public abstract class class_897<T extends class_1297> {
	private final class_898 dispatcher;

	protected class_897(class_5617.class_5618 ctx) { this.dispatcher = ctx.dispatcher; }

	public abstract class_2960 method_3931(T entity);

	public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		List<class_1664> parts = entity instanceof class_1657 player ? Arrays.stream(class_1664.values()).filter(player::method_7348).toList() : List.of();
		dispatcher.drawn.add(new Drawn(entity, new Matrix4f(matrices.peek()), parts));
	}
}
