// Stand-in for Minecraft's OtherClientPlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;

/**
 * Player from another client, built from a client world and profile.
 */
public class class_745 extends class_1657 {
	public class_745(class_638 world, GameProfile profile) { super(world, profile); }
}
