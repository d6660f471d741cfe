// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	public final MinecraftServer server;

	public class_3218(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	public List<class_3222> players() { return entities().stream().filter(e -> e instanceof class_3222).map(e -> (class_3222) e).toList(); }
}
