/*
 * Screen handler that shows a carcass's extra inventory as locked slots above the viewer's own
 * inventory. The buffer constructor looks up the carcass by the id read with method_10816 in the
 * client player's world. The main constructor adds the extra slots first and then calls
 * addPlayerInventory.
 */
package dev.evveto.carcass.common.screen;

import dev.evveto.carcass.Carcass;
import dev.evveto.carcass.client.screen.LockedSlot;
import dev.evveto.carcass.common.entity.CarcassEntity;
import dev.evveto.carcass.common.util.ImplementedInventory;

import net.minecraft.class_1661;
import net.minecraft.class_2540;

public class CarcassExtraScreenHandler extends CarcassScreenHandler {
	private final ImplementedInventory extraInventory;

	public CarcassExtraScreenHandler(int syncId, class_1661 playerInventory, class_2540 buf) {
		this(syncId, playerInventory, playerInventory.field_7546.method_37908().method_8469(buf.method_10816()) instanceof CarcassEntity carcass ? carcass : null);
	}

	public CarcassExtraScreenHandler(int syncId, class_1661 playerInventory, CarcassEntity carcass) {
		super(Carcass.CARCASS_EXTRA_SCREEN_HANDLER, syncId, playerInventory, carcass);
		this.extraInventory = ImplementedInventory.of(carcass.collector.getExtraInventory());

		// Up to 4 rows of 9 slots are tried, and indices at or past the inventory size are
		// skipped. A size of 10 fills row 0 and one slot of row 1, and anything past 36 gets no
		// slot.
		for (int j = 0; j < 4; ++j) {
			for (int k = 0; k < 9; ++k) {
				int inventoryIndex = k + j * 9;
				if (inventoryIndex < this.extraInventory.method_5439()) {
					// Rows sit at y 31, 49, 67 and 85, and columns start at x 35.
					this.method_7621(new LockedSlot(this.extraInventory, inventoryIndex, k * 18 + getInvXOffset(), 37 + j * 18 - 6, true, false));
				}
			}
		}

		// This must come last so that every extra slot lies below the split index that
		// addPlayerInventory records.
		addPlayerInventory();
	}
}
