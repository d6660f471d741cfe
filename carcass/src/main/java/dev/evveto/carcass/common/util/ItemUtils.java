/*
 * Reads and writes lists of class_1799 stacks in a class_2487 compound under a given key, stored
 * as a class_2499 of compound entries (type id 10). The inventory form writes only non-empty
 * entries, each tagged with its "Slot" index, and reads them back into a list that is already
 * sized. The readItemList forms depend on entry order instead.
 */
package dev.evveto.carcass.common.util;

import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2499;

public class ItemUtils {
    /**
     * A missing key leaves inv untouched. Entries whose Slot falls outside 0 to inv.size()-1 are
     * skipped, so a Slot 40 entry read into a 36-entry list is dropped.
     */
    public static void readInventory(class_2487 compound, String name, class_2371<class_1799> inv) {
        if (compound.method_10545(name)) {
            class_2499 tagList = compound.method_10554(name, 10);

            for(int i = 0; i < tagList.size(); ++i) {
                class_2487 slot = tagList.method_10602(i);
                int j = slot.method_10550("Slot");
                if (j >= 0 && j < inv.size()) {
                    inv.set(j, class_1799.method_7915(slot));
                }
            }
        }
    }

    public static class_2371<class_1799> readItemList(class_2487 compound, String name) {
        return readItemList(compound, name, true);
    }

    /**
     * Returns a new growable list. With includeEmpty false, empty stacks are left out, so the
     * result can be shorter than the stored list.
     */
    public static class_2371<class_1799> readItemList(class_2487 compound, String name, boolean includeEmpty) {
        class_2371<class_1799> items = class_2371.method_10211();
        if (!compound.method_10545(name)) {
            return items;
        } else {

            class_2499 itemList = compound.method_10554(name, 10);

            for(int i = 0; i < itemList.size(); ++i) {
                class_1799 item = class_1799.method_7915(itemList.method_10602(i));
                if (!includeEmpty) {
                    if (!item.method_7960()) {
                        items.add(item);
                    }
                } else {
                    items.add(item);
                }
            }

            return items;
        }
    }

    public static void readItemList(class_2487 compound, String name, class_2371<class_1799> list) {
        if (compound.method_10545(name)) {
            class_2499 itemList = compound.method_10554(name, 10);

            // Stops at the shorter of the two lengths: five stored entries read into a three-entry
            // list fill indices 0 to 2, and the rest are ignored.
            for(int i = 0; i < itemList.size() && i < list.size(); ++i) {
                list.set(i, class_1799.method_7915(itemList.method_10602(i)));
            }
        }
    }

    public static void writeInventory(class_2487 compound, String name, class_2371<class_1799> inv) {
        class_2499 tagList = new class_2499();

        for(int i = 0; i < inv.size(); ++i) {
            // Empty slots are not written, so readInventory leaves those indices at whatever the
            // target list already holds.
            if (!inv.get(i).method_7960()) {
                class_2487 slot = new class_2487();
                slot.method_10569("Slot", i);
                inv.get(i).method_7953(slot);
                tagList.add(slot);
            }
        }

        compound.method_10566(name, tagList);
    }
}
