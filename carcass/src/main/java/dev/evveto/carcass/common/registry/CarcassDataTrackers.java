/*
 * Defines a class_2941 handler that writes, reads and copies a whole class_2371 of class_1799
 * stacks as one tracked value. init registers it through class_2943.method_12720.
 */
package dev.evveto.carcass.common.registry;

import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2540;
import net.minecraft.class_2941;
import net.minecraft.class_2943;

public interface CarcassDataTrackers {

	class_2941<class_2371<class_1799>> INVENTORY = new class_2941<>() {
		@Override
		public void method_12715(class_2540 buf, class_2371<class_1799> value) {
			// The wire format is an int count followed by each stack, and method_12716 reads in
			// the same order.
			buf.writeInt(value.size());
			for (class_1799 stack : value) {
				buf.method_10793(stack);
			}
		}

		@Override
		public class_2371<class_1799> method_12716(class_2540 buf) {
			int size = buf.readInt();
			// The list is made at its final size filled with field_8037. replaceAll then
			// overwrites positions in index order, so each stack lands where it was written.
			class_2371<class_1799> itemStacks = class_2371.method_10213(size, class_1799.field_8037);
			itemStacks.replaceAll(ignored -> buf.method_10819());
			return itemStacks;
		}

		@Override
		public class_2371<class_1799> method_12714(class_2371<class_1799> value) {
			// Each element is passed through method_7972 into a new list of the same size.
			class_2371<class_1799> itemStacks = class_2371.method_10213(value.size(), class_1799.field_8037);
			for (int i = 0; i < value.size(); i++) {
				itemStacks.set(i, value.get(i).method_7972());
			}
			return itemStacks;
		}
	};

	static void init() {
		class_2943.method_12720(INVENTORY);
	}
}
