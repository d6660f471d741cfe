// Stand-in for Fabric API's entity type builder.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.*;

public class FabricEntityTypeBuilder<T extends class_1297> {
	private class_1311 spawnGroup;
	private class_1299.class_4049<T> factory;
	private class_4048 dimensions;

	/**
	 * The group stays null until spawnGroup is called, unlike Fabric's create(), which starts from
	 * the misc group.
	 */
	public static <T extends class_1297> FabricEntityTypeBuilder<T> create() { return new FabricEntityTypeBuilder<>(); }

	public FabricEntityTypeBuilder<T> spawnGroup(class_1311 group) { this.spawnGroup = group; return this; }

	@SuppressWarnings("unchecked")
	public <N extends T> FabricEntityTypeBuilder<N> entityFactory(class_1299.class_4049<N> factory) {
		var builder = (FabricEntityTypeBuilder<N>) this;
		builder.factory = factory;
		return builder;
	}

	public FabricEntityTypeBuilder<T> dimensions(class_4048 dimensions) { this.dimensions = dimensions; return this; }

	public class_1299<T> build() { return new class_1299<>(factory, spawnGroup, dimensions); }
}
