/*
 * Implements the slot methods by reading and writing the list from getItems, so every slot change
 * lands in that list; of wraps an existing list in a lambda.
 */
package dev.evveto.carcass.common.util;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_2371;

/**
 * An inventory over a list the caller keeps, so changes made through it show in the list.
 */
@FunctionalInterface
public interface ImplementedInventory extends class_1263 {

    class_2371<class_1799> getItems();

    static ImplementedInventory of(class_2371<class_1799> items) {
        return () -> items;
    }

    @Override
    default int method_5439() {
        return getItems().size();
    }

    @Override
    default class_1799 method_5438(int slot) {
        // Returns the list's own stack, not a copy, so changing it changes the slot.
        return getItems().get(slot);
    }

    @Override
    default class_1799 method_5434(int slot, int count) {
        class_1799 stack = getItems().get(slot);
        // An empty slot, or a count of zero or less, gives field_8037 and leaves the list alone.
        return stack.method_7960() || count <= 0 ? class_1799.field_8037 : stack.method_7971(count);
    }

    @Override
    default void method_5447(int slot, class_1799 stack) {
        getItems().set(slot, stack);
    }

    @Override
    default void method_5431() {
    }
}
