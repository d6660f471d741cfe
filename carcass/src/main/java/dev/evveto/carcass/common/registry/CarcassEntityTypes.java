/*
 * Declares the mod's entity types in two steps. register only records each type with its
 * Carcass.id name in ENTITY_TYPES, and init later writes every recorded pair into field_41177.
 */
package dev.evveto.carcass.common.registry;

import dev.evveto.carcass.Carcass;
import dev.evveto.carcass.common.entity.CarcassEntity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public interface CarcassEntityTypes {

	/**
	 * This is declared before CARCASS because interface fields initialise in text order, and
	 * register would otherwise find the map null. LinkedHashMap keeps init's registration in
	 * declaration order.
	 */
	Map<class_1299<?>, class_2960> ENTITY_TYPES = new LinkedHashMap<>();

	/**
	 * The type is built here but is not in the registry until init runs.
	 */
	class_1299<CarcassEntity> CARCASS = register("carcass", FabricEntityTypeBuilder.<CarcassEntity>create().spawnGroup(class_1311.field_17715).entityFactory(CarcassEntity::new)
			.dimensions(class_4048.method_18385(0.5f, 0.75f))
			.build());

	static <T extends class_1297> class_1299<T> register(String name, class_1299<T> entityType) {
		ENTITY_TYPES.put(entityType, Carcass.id(name));
		return entityType;
	}

	static void init() {
		ENTITY_TYPES.keySet().forEach(entityType -> class_2378.method_10230(class_7923.field_41177, ENTITY_TYPES.get(entityType), entityType));
	}

}
