/*
 * Declares the mod's blocks and optional block items. It records each under its Carcass.id name in
 * BLOCKS or ITEMS, and writes them into field_41175 and field_41178 only when init runs.
 */
package dev.evveto.carcass.common.registry;

import dev.evveto.carcass.Carcass;
import dev.evveto.carcass.common.block.TombstoneBlock;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public interface CarcassObjects {

	/**
	 * These maps are declared before TOMBSTONE because interface fields initialise in text order
	 * and register writes to them.
	 */
	Map<class_2248, class_2960> BLOCKS = new LinkedHashMap<>();
	Map<class_1792, class_2960> ITEMS = new LinkedHashMap<>();

	/**
	 * The block copies its settings from field_10340, and passing true also creates a class_1747
	 * item for it.
	 */
	class_2248 TOMBSTONE = register("tombstone", new TombstoneBlock(FabricBlockSettings.copyOf(class_2246.field_10340)), new class_1792.class_1793(), true);

	static <T extends class_2248> T register(String name, T block, class_1792.class_1793 settings, boolean createItem) {
		BLOCKS.put(block, Carcass.id(name));
		if (createItem) {
			// The item reuses the id just stored for its block, so both share one name, here
			// "tombstone".
			ITEMS.put(new class_1747(block, settings), BLOCKS.get(block));
		}
		return block;
	}

	static void init() {
		// Blocks are written before items, and each map is iterated in insertion order.
		BLOCKS.keySet().forEach(block -> class_2378.method_10230(class_7923.field_41175, BLOCKS.get(block), block));
		ITEMS.keySet().forEach(item -> class_2378.method_10230(class_7923.field_41178, ITEMS.get(item), item));
	}
}
