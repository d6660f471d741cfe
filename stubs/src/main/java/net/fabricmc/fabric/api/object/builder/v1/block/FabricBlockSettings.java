// Stand-in for Fabric API's block settings.
package net.fabricmc.fabric.api.object.builder.v1.block;

import net.minecraft.*;

public class FabricBlockSettings extends class_4970.class_2251 {
	/**
	 * Copies only opacity, while Fabric API copies every setting.
	 */
	public static FabricBlockSettings copyOf(class_2248 block) {
		var settings = new FabricBlockSettings();
		settings.opaque = block.settings.opaque;
		return settings;
	}
}
