// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.List;

/**
 * Server-side world whose players are found by filtering its entities.
 */
public class class_3218 extends class_1937 {
	public class_3218() { super(false); }

	public List<class_3222> players() { return entities().stream().filter(e -> e instanceof class_3222).map(e -> (class_3222) e).toList(); }
}
