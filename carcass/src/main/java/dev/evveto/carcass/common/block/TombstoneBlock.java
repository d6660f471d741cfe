/*
 * Tombstone block that faces one horizontal direction and can be waterlogged. The state holds a
 * facing and a waterlogged flag. Placement sets the facing toward the placer and sets the flag
 * from the fluid already at that spot. The outline is a thin upright slab turned to match the
 * facing. Rotation and mirroring map the facing and leave the flag unchanged.
 */
package dev.evveto.carcass.common.block;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class TombstoneBlock extends class_2383 implements class_3737 {
    /**
     * Units are sixteenths of a block: full height, 4 thick and 12 wide. The two shapes are the
     * same slab turned a quarter turn.
     */
    protected static final class_265 EAST_WEST_SHAPE = class_2248.method_9541(6d, 0d, 2d, 10d, 16d, 14d);
    protected static final class_265 NORTH_SOUTH_SHAPE = class_2248.method_9541(2d, 0d, 6d, 14d, 16d, 10d);

    public TombstoneBlock(class_4970.class_2251 settings) {
        super( settings.method_22488());
        // The default state needs both properties registered in method_9515. It starts facing
        // field_11043 and not waterlogged.
        this.method_9590(this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043).method_11657(class_2741.field_12508, Boolean.FALSE));
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Opposite facings share a shape, since the slab looks the same from front and back. Any
        // other value gets method_1077.
        return switch (state.method_11654(field_11177)) {
            case field_11043, field_11035 -> NORTH_SOUTH_SHAPE;
            case field_11039, field_11034 -> EAST_WEST_SHAPE;
            default -> class_259.method_1077();
        };
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177, class_2741.field_12508);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // A waterlogged stone reports water from field_15910 with false passed to method_15729.
        // Otherwise the base block's fluid is used.
        return state.method_11654(class_2741.field_12508) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Uses the opposite of the placer's horizontal facing, so the front of the stone faces the
        // player. Placed into water, it is waterlogged.
        return this.method_9564().method_11657(field_11177, ctx.method_8042().method_10153()).method_11657(class_2741.field_12508, ctx.method_8045().method_8316(ctx.method_8037()).method_15772() == class_3612.field_15910);
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Only the facing changes. The waterlogged flag carries over as it is.
        return state.method_11657(field_11177, rotation.method_10503(state.method_11654(field_11177)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Turns the mirror into a rotation for the current facing and applies it through the same
        // path as method_9598.
        return state.method_26186(mirror.method_10345(state.method_11654(field_11177)));
    }
}
