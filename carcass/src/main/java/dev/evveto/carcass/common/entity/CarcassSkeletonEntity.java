/*
 * A class_1613 entity of type class_1299.field_6137 whose constructor copies the given list into
 * each class_1304 slot by type.ordinal(), so the list needs one entry per class_1304 value.
 */
package dev.evveto.carcass.common.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1613;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2371;

public class CarcassSkeletonEntity extends class_1613 {

    public CarcassSkeletonEntity(class_1937 world, class_2371<class_1799> equipment) {
        super(class_1299.field_6137, world);

        for (class_1304 type : class_1304.values()) {
            this.method_5673(type, equipment.get(type.ordinal()));
        }
    }
}
