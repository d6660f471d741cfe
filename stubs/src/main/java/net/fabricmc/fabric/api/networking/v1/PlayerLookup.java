// Stand-in for Fabric API's player lookup: the players within view distance of a chunk.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Collection;
import java.util.stream.Collectors;

import net.minecraft.*;

public final class PlayerLookup {
	public static final int VIEW_DISTANCE = 10;

	public static Collection<class_3222> tracking(class_3218 world, class_1923 pos) {
		return world.players().stream().filter(player -> {
			class_1923 at = player.method_31476();
			return Math.abs(at.field_9181 - pos.field_9181) <= VIEW_DISTANCE && Math.abs(at.field_9180 - pos.field_9180) <= VIEW_DISTANCE;
		}).collect(Collectors.toList());
	}
}
