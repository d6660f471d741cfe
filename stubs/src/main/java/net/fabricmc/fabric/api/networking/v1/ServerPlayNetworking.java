// Stand-in for Fabric API's server play networking: receivers by channel, and sending to the one client.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
	public static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

	public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
		return RECEIVERS.putIfAbsent(channel, handler) == null;
	}

	/**
	 * Ignores player and calls the client receiver at once, where Fabric API sends that player a
	 * packet.
	 */
	public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
		var receiver = ClientPlayNetworking.RECEIVERS.get(channel);
		if (receiver != null && class_310.method_1551().field_1724 != null) {
			receiver.receive(class_310.method_1551(), null, buf.copy(), new PacketSender() {});
		}
	}

	@FunctionalInterface
	public interface PlayChannelHandler {
		void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender);
	}
}
