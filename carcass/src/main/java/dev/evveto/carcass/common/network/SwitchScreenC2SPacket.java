/*
 * Client-to-server packet asking the server to open one of a carcass's two screens for the sender.
 * send writes the entity id and then a flag. handle reads them on the server thread and opens the
 * extra screen when the flag is true, otherwise the main one.
 */
package dev.evveto.carcass.common.network;

import dev.evveto.carcass.Carcass;
import dev.evveto.carcass.common.entity.CarcassEntity;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_1297;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public class SwitchScreenC2SPacket {

	public static final class_2960 ID = Carcass.id("switch_screen");

	public static void send(CarcassEntity carcassEntity, boolean extra) {
		class_2540 buf = new class_2540(Unpooled.buffer());
		buf.writeInt(carcassEntity.method_5628());
		buf.writeBoolean(extra);
		ClientPlayNetworking.send(ID, buf);
	}

	public static void handle(MinecraftServer server, class_3222 player, class_3244 handler,
							  class_2540 buf, PacketSender sender) {
		// Reads must follow the write order in send, int before boolean, or the flag would come
		// from the id's bytes.
		int id = buf.readInt();
		boolean extra = buf.readBoolean();

		server.execute(() -> {
			class_1297 entity = player.method_37908().method_8469(id);
			// An id that no longer resolves to a carcass, or one whose method_5739 value is 8.0 or
			// more, is ignored with no reply.
			if (entity instanceof CarcassEntity carcassEntity && carcassEntity.method_5739(player) < 8.0f) {
				if (extra) {
					carcassEntity.openExtraGui(player);
				} else {
					carcassEntity.openGui(player);
				}
			}
		});
	}

}
