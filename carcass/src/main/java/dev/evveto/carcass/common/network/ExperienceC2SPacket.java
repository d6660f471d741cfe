/*
 * Client-to-server packet that gives a carcass's stored experience to the player who sends it.
 * send writes only the carcass's entity id from method_5628, and handle reads that id back and
 * queues the transfer on the server thread through server.execute.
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
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.server.MinecraftServer;

public class ExperienceC2SPacket {

	public static final class_2960 ID = Carcass.id("experience");

	public static void send(CarcassEntity carcassEntity) {
		class_2540 buf = new class_2540(Unpooled.buffer());
		buf.writeInt(carcassEntity.method_5628());
		ClientPlayNetworking.send(ID, buf);
	}

	public static void handle(MinecraftServer server, class_3222 player, class_3244 handler,
							  class_2540 buf, PacketSender sender) {
		// The id is read before the task is queued, so the lambda captures a plain int rather than
		// the buffer.
		int id = buf.readInt();

		server.execute(() -> {
			class_1297 entity = player.method_37908().method_8469(id);
			// The getExperience() > 0 test and the zeroing below together mean repeated packets
			// for one carcass grant its experience once.
			if (entity instanceof CarcassEntity carcassEntity && carcassEntity.method_5739(player) < 8.0f && carcassEntity.getExperience() > 0) {
				player.method_7255(carcassEntity.getExperience());
				carcassEntity.setExperience(0);
				player.method_37908().method_8396(null, player.method_24515(), class_3417.field_14627, class_3419.field_15248, 0.5f, 1.0f);
			}
		});
	}

}
