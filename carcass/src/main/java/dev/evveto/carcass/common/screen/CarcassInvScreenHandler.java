/*
 * Screen handler that lays out a carcass's main, armor and off-hand inventories as locked slots,
 * shaped like a player inventory, above the viewer's own inventory. The buffer constructor
 * resolves the carcass by entity id and delegates to the main constructor. That constructor adds
 * every carcass slot before addPlayerInventory, so the split index covers all of them.
 */
package dev.evveto.carcass.common.screen;

import com.mojang.datafixers.util.Pair;

import dev.evveto.carcass.Carcass;
import dev.evveto.carcass.client.screen.LockedSlot;
import dev.evveto.carcass.common.entity.CarcassEntity;
import dev.evveto.carcass.common.util.ImplementedInventory;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1723;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public class CarcassInvScreenHandler extends CarcassScreenHandler {
	private final ImplementedInventory mainInventory;
	private final ImplementedInventory armorInventory;
	private final ImplementedInventory offHandInventory;

	public CarcassInvScreenHandler(int syncId, class_1661 playerInventory, class_2540 buf) {
		this(syncId, playerInventory, playerInventory.field_7546.method_37908().method_8469(buf.method_10816()) instanceof CarcassEntity carcass ? carcass : null);
	}

	public CarcassInvScreenHandler(int syncId, class_1661 playerInventory, CarcassEntity carcass) {
		super(Carcass.CARCASS_SCREEN_HANDLER, syncId, playerInventory, carcass);
		this.mainInventory = ImplementedInventory.of(carcass.collector.getMainInventory());
		this.armorInventory = ImplementedInventory.of(carcass.collector.getArmorInventory());
		this.offHandInventory = ImplementedInventory.of(carcass.collector.getOffHandInventory());

		for (int i2 = 0; i2 < 4; ++i2) {
			// Armor is listed top to bottom from index 3 down to 0, at y 8, 26, 44 and 62. Each
			// slot shows the background icon that field_7829 holds for its index.
			final int slotIndex = 3 - i2;
			this.method_7621(new LockedSlot(this.armorInventory, slotIndex, 8, i2 * 18 + 18 - 9 - 1, true, false) {
				@Environment(EnvType.CLIENT)
				public Pair<class_2960, class_2960> method_7679() {
					return Pair.of(class_1723.field_21668, class_1723.field_7829[slotIndex]);
				}
			});
		}

		// The off-hand slot sits at x 8, y 89, level with the row for indices 0 to 8 added below.
		this.method_7621(new LockedSlot(this.offHandInventory, 0, 8, 89, true, false) {
			@Environment(EnvType.CLIENT)
			public Pair<class_2960, class_2960> method_7679() {
				return Pair.of(class_1723.field_21668, class_1723.field_21673);
			}
		});

		for (int j = 0; j < 3; ++j) {
			for (int k = 0; k < 9; ++k) {
				// Row j, column k maps to index k + (j + 1) * 9, so the rows cover main indices 9
				// to 35. Row 0 starts at 9, the last row ends at 35, and the rows are drawn at y
				// 31, 49 and 67.
				this.method_7621(new LockedSlot(this.mainInventory, k + (j + 1) * 9, k * 18 + getInvXOffset(), 37 + j * 18 - 6, true, false));
			}
		}

		for (int t = 0; t < 9; ++t) {
			// Indices 0 to 8 are added last, on their own row at y 89 below the three main rows.
			this.method_7621(new LockedSlot(this.mainInventory, t, t * 18 + getInvXOffset(), 89, true, false));
		}

		// This handler adds 4 + 1 + 27 + 9 = 41 carcass slots before the player slots. That count
		// is the split point used in method_7601.
		addPlayerInventory();
	}
}
