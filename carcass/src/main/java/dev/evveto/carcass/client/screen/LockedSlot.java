/*
 * Inventory slot that can refuse taking items out, putting items in, or both, on top of the base
 * slot's own checks.
 */
package dev.evveto.carcass.client.screen;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class LockedSlot extends class_1735 {
    protected boolean inputLocked;
    protected boolean outputLocked;

    public LockedSlot(class_1263 inventory, int index, int xPosition, int yPosition, boolean inputLocked, boolean outputLocked) {
        super(inventory, index, xPosition, yPosition);
        this.inputLocked = inputLocked;
        this.outputLocked = outputLocked;
    }

    public LockedSlot(class_1263 inventory, int index, int xPosition, int yPosition) {
        // By default only output is locked: items cannot be taken out, but placing still follows
        // the base slot's rules.
        this(inventory, index, xPosition, yPosition, false, true);
    }

    @Override
    public boolean method_7674(class_1657 playerEntity) {
        // Short-circuits, so the base check runs only when output is not locked.
        return !this.outputLocked && super.method_7674(playerEntity);
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        // Short-circuits, so the base check runs only when input is not locked.
        return !this.inputLocked && super.method_7680(stack);
    }
}
