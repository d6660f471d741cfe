/*
 * Player entity built from a given profile, equipment list and model byte: each class_1304 slot is
 * filled from the list by ordinal, method_7325 always returns false, and method_18377 keeps
 * super's field_18067 with a fixed height of 1000.0f.
 */
package dev.evveto.carcass.common.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.class_1304;
import net.minecraft.class_1664;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_638;
import net.minecraft.class_745;

public class CarcassClientPlayerEntity extends class_745 {
	private final byte model;

	public CarcassClientPlayerEntity(class_638 world, GameProfile gameProfile, class_2371<class_1799> equipment, byte model) {
		super(world, gameProfile);
		this.model = model;

		for (class_1304 type : class_1304.values()) {
			this.method_5673(type, equipment.get(type.ordinal()));
		}

		this.method_18382();
	}

	@Override
	public boolean method_7325() {
		return false;
	}

	@Override
	public class_4048 method_18377(class_4050 pose) {
		class_4048 size = super.method_18377(pose);

		return new class_4048(size.field_18067, 1000.0f, true);
	}

	@Override
	public boolean method_7348(class_1664 part) {
		// True only if every bit of the part's method_7430 mask is set in model; e.g. model 0b0110
		// with mask 0b0010 gives true, with mask 0b0001 false.
		return (this.model & part.method_7430()) == part.method_7430();
	}
}
