/*
 * Base screen handler for carcass screens. Subclasses add their carcass slots, then call
 * addPlayerInventory, which records that count and appends the viewer's inventory slots.
 * method_7601 uses the count to move stacks across the split. method_7597 keeps the screen usable
 * only while method_5739 to the player is below 8.0 and method_5805 holds.
 */
package dev.evveto.carcass.common.screen;

import com.mojang.datafixers.util.Pair;

import dev.evveto.carcass.common.entity.CarcassEntity;

import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1723;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_2960;
import net.minecraft.class_3917;

public abstract class CarcassScreenHandler extends class_1703 {

	public final CarcassEntity carcass;
	public final class_1661 playerInventory;
	/**
	 * The number of carcass slots, added before the player slots.
	 */
	private int carcassSlots;

	public CarcassScreenHandler(class_3917<?> type, int syncId, class_1661 playerInventory, CarcassEntity carcass) {
		super(type, syncId);
		this.playerInventory = playerInventory;
		this.carcass = carcass;
	}

	public void addPlayerInventory() {
		// The count is taken before any player slot is added, so it equals the subclass's slot
		// count. Calling this before the carcass slots exist, or calling it twice, would move the
		// split.
		this.carcassSlots = this.field_7761.size();

		for (int k = 0; k < 3; ++k) {
			for (int m = 0; m < 9; ++m) {
				// Player main indices 9 to 35 go in three rows at y 149, 167 and 185, shifted
				// right by getInvXOffset.
				this.method_7621(new class_1735(this.playerInventory, m + (k + 1) * 9, m * 18 + getInvXOffset(), k * 18 + getInvOffset()));
			}
		}

		for (int k = 0; k < 9; ++k) {
			// Indices 0 to 8 go on one row at y 207, below the main rows.
			this.method_7621(new class_1735(this.playerInventory, k, k * 18 + getInvXOffset(), 58 + getInvOffset()) {
				@Override
				public boolean method_7680(class_1799 stack) {
					return super.method_7680(stack);
				}
			});
		}

		for (int l = 0; l < 4; ++l) {
			class_1304 equipmentSlot = class_1723.field_7832[l];
			// As l goes from 0 to 3, armor indices run from 39 down to 36, drawn at x 8 and y 126,
			// 144, 162 and 180. Each slot holds one item and accepts only stacks whose
			// method_32326 matches its field_7832 entry.
			this.method_7621(new class_1735(this.playerInventory, 39 - l, 8, 8 + l * 18 + 126 - 8) {
				public int method_7675() {
					return 1;
				}

				@Override
				public boolean method_7680(class_1799 stack) {
					return equipmentSlot == class_1308.method_32326(stack);
				}

				@Override
				public boolean method_7674(class_1657 playerEntity) {
					class_1799 itemStack = this.method_7677();
					// Taking a stack out is refused when it is non-empty, method_7337 is false for
					// the player and method_8224 is true for the stack. In every other case the
					// superclass decides.
					return (itemStack.method_7960() || playerEntity.method_7337() || !class_1890.method_8224(itemStack)) && super.method_7674(playerEntity);
				}

				public Pair<class_2960, class_2960> method_7679() {
					return Pair.of(class_1723.field_21668, class_1723.field_7829[equipmentSlot.method_5927()]);
				}
			});
		}

		// Index 40 sits at x 8, y 207, in the armor column on the same row as indices 0 to 8.
		this.method_7621(new class_1735(this.playerInventory, 40, 8, 207) {
			public Pair<class_2960, class_2960> method_7679() {
				return Pair.of(class_1723.field_21668, class_1723.field_21673);
			}
		});
	}

	public int getInvOffset() {
		return 149;
	}

	public int getInvXOffset() {
		// 8 plus 27, which leaves room on the left for the armor column at x 8.
		return 8 + 27;
	}

	@Override
	public class_1799 method_7601(class_1657 player, int invSlot) {
		// The result is a copy of the stack as it was before the move, or field_8037 when the slot
		// was empty or nothing could move.
		var newStack = class_1799.field_8037;
		var slot = this.field_7761.get(invSlot);

		if (slot.method_7681()) {
			var originalStack = slot.method_7677();
			newStack = originalStack.method_7972();

			// Carcass slots move into the player slots after them. Player slots move into the
			// carcass slots.
			if (invSlot < this.carcassSlots) {
				// Passing true makes method_7616 fill from the last player slot backwards. If
				// nothing moves, field_8037 is returned and the slot keeps its stack.
				if (!this.method_7616(originalStack, this.carcassSlots, this.field_7761.size(), true)) {
					return class_1799.field_8037;
				}
			} else if (!this.method_7616(originalStack, 0, this.carcassSlots, false)) {
				return class_1799.field_8037;
			}

			// method_7616 shrinks originalStack in place. An empty stack means all of it moved and
			// the slot is cleared; otherwise method_7668 records the partial change.
			if (originalStack.method_7960()) {
				slot.method_48931(class_1799.field_8037);
			} else {
				slot.method_7668();
			}

		}

		return newStack;
	}

	@Override
	public boolean method_7597(class_1657 player) {
		// The test is strict, so a method_5739 value of exactly 8.0 already makes the screen
		// unusable.
		return this.carcass.method_5739(player) < 8.0f && this.carcass.method_5805();
	}
}
