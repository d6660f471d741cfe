/*
 * Snapshots a player's identity, inventories, equipment slots and a model byte so they can be kept
 * with a carcass and saved to or loaded from a class_2487 compound. fromPlayer fills the snapshot
 * from a class_1657, and checkDrops then prunes it against the class_1542 entities actually
 * dropped. It keeps matched stacks and places unmatched drops in the extra list. getAllItems
 * flattens the kept stacks, writeNbt and readNbt round-trip the fields under the Constants.Nbt
 * keys, and Builder assembles an instance from given values. Getters return the lists themselves,
 * so callers that change them change the collector.
 */
package dev.evveto.carcass.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2487;

public class PlayerPropertyCollector {
    /**
     * Identifies this snapshot, separately from playerUuid. fromPlayer draws it at random, and
     * readNbt does too when the key is absent.
     */
    private UUID id;
    private UUID playerUuid;
    private String playerName;
    private class_2371<class_1799> mainInventory;
    private class_2371<class_1799> armorInventory;
    private class_2371<class_1799> offHandInventory;
    private class_2371<class_1799> equipment;
    private class_2371<class_1799> extraInventory;

    /**
     * Taken in fromPlayer from the player's tracked data entry class_1657.field_7518 and saved
     * under the MODEL key.
     */
    private byte model;


    /**
     * Sizes each list to its fixed slot count, filled with class_1799.field_8037: 36 main, 4
     * armor, 1 offhand, one per class_1304 constant for equipment, and 45 extra.
     */
    private PlayerPropertyCollector() {
        this.mainInventory = class_2371.method_10213(36, class_1799.field_8037);
        this.armorInventory = class_2371.method_10213(4, class_1799.field_8037);
        this.offHandInventory = class_2371.method_10213(1, class_1799.field_8037);
        this.equipment = class_2371.method_10213(class_1304.values().length, class_1799.field_8037);
        this.extraInventory = class_2371.method_10213(45, class_1799.field_8037);
    }

    public UUID getId() {
        return id;
    }

    public UUID getPlayerUuid() {
        return playerUuid;
    }

    public String getPlayerName() {
        return playerName;
    }

    public class_2371<class_1799> getMainInventory() {
        return mainInventory;
    }

    public class_2371<class_1799> getArmorInventory() {
        return armorInventory;
    }

    public class_2371<class_1799> getOffHandInventory() {
        return offHandInventory;
    }

    public class_2371<class_1799> getExtraInventory() {
        return extraInventory;
    }

    public class_2371<class_1799> getEquipment() {
        return equipment;
    }

    public byte getModel() {
        return model;
    }

    /**
     * The main, armor and offhand loops index the player's lists by this collector's sizes, so
     * those player lists need at least 36, 4 and 1 entries.
     */
    public static PlayerPropertyCollector fromPlayer(class_1657 player) {
        PlayerPropertyCollector collector = new PlayerPropertyCollector();
        collector.id = UUID.randomUUID();
        collector.playerUuid = player.method_5667();
        collector.playerName = player.method_5477().getString();


        // Main, armor and offhand receive the objects returned by get, while equipment below
        // stores the result of method_7972 for each slot.
        for (int i = 0; i < collector.mainInventory.size(); i++) {
            collector.mainInventory.set(i, player.method_31548().field_7547.get(i));
        }

        for (int i = 0; i < collector.armorInventory.size(); i++) {
            collector.armorInventory.set(i, player.method_31548().field_7548.get(i));
        }

        for (int i = 0; i < collector.offHandInventory.size(); i++) {
            collector.offHandInventory.set(i, player.method_31548().field_7544.get(i));
        }

        // Index i holds the stack for class_1304.values()[i], and Slot-tagged saving keeps that
        // pairing across writeNbt and readNbt.
        collector.equipment = class_2371.method_10213(class_1304.values().length, class_1799.field_8037);
        for (int i = 0; i < collector.equipment.size(); i++) {
            collector.equipment.set(i, player.method_6118(class_1304.values()[i]).method_7972());
        }

        collector.model = player.method_5841().method_12789(class_1657.field_7518);
        return collector;
    }

    /**
     * Null entities and empty stacks are ignored. A slot whose stack is among the drops keeps it
     * and consumes that drop, a slot with no match is cleared, and the remaining drops go to
     * extraInventory. The lists run main, armor, offhand, so a drop matched by main is no longer
     * available to armor.
     */
    public void checkDrops(Collection<class_1542> items) {
        List<class_1799> drops = items.stream().filter(Objects::nonNull).map(class_1542::method_6983).filter(itemStack -> !itemStack.method_7960()).collect(Collectors.toList());

        tryInsertStack(drops, mainInventory);
        tryInsertStack(drops, armorInventory);
        tryInsertStack(drops, offHandInventory);
        addExtraStack(drops, extraInventory);
    }

    /**
     * For each remaining drop, scans from index 0. The first empty slot takes method_7972 of the
     * drop and ends the scan, and earlier stacks passing both class_1799 comparisons take part of
     * it. Example: a stack of 60 with a limit of 64 and a drop of 10 gives amount min(10, 4) = 4,
     * passed to method_7933 and method_7934.
     */
    private void addExtraStack(List<class_1799> drops, class_2371<class_1799> inventory) {
        // Iterates over a copy because drops.remove below would otherwise change the list being
        // looped over.
        for (class_1799 drop : new ArrayList<>(drops)) {
            if (drop.method_7960()) continue;

            boolean merged = false;
            for (int i = 0; i < inventory.size(); i++) {
                class_1799 stack = inventory.get(i);

                if (stack.method_7960()) {
                    inventory.set(i, drop.method_7972());
                    merged = true;
                    break;
                } else if (class_1799.method_7984(stack, drop) && class_1799.method_31577(stack, drop)) {
                    int space = stack.method_7914() - stack.method_7947();
                    if (space > 0) {
                        int amount = Math.min(drop.method_7947(), space);
                        stack.method_7933(amount);
                        drop.method_7934(amount);
                        merged = true;
                    }
                }
            }

            // Reached only when no slot was empty and none had room. The drop is appended past the
            // end, so the list can grow beyond 45 entries.
            if (!merged) {
                inventory.add(drop.method_7972());
                drops.remove(drop);
            }
        }
    }

    /**
     * List.contains and List.remove match by equals and remove one entry each, so two slots
     * holding equal stacks need two matching drops to both stay.
     */
    private void tryInsertStack(List<class_1799> drops, class_2371<class_1799> inventory) {
        for (int i = 0; i < inventory.size(); i++) {
            class_1799 itemStack = inventory.get(i);
            if (!itemStack.method_7960()) {
                if (drops.contains(itemStack)) {
                    drops.remove(itemStack);
                } else {
                    inventory.set(i, class_1799.field_8037);
                }
            }
        }
    }

    /**
     * Concatenates the non-empty stacks of main, armor, offhand and extra, in that order;
     * equipment is not included.
     */
    public class_2371<class_1799> getAllItems() {
        class_2371<class_1799> items = class_2371.method_10211();
        items.addAll(filterList(mainInventory));
        items.addAll(filterList(armorInventory));
        items.addAll(filterList(offHandInventory));
        items.addAll(filterList(extraInventory));
        return items;
    }

    private List<class_1799> filterList(List<class_1799> stacks) {
        return stacks.stream().filter(itemStack -> !itemStack.method_7960()).collect(Collectors.toList());
    }

    public static PlayerPropertyCollector readNbt(class_2487 nbt) {
        PlayerPropertyCollector collector = new PlayerPropertyCollector();
        // Absent keys get fresh random UUIDs, so id and playerUuid are never null after reading.
        if (nbt.method_10545(Constants.Nbt.ID)) {
            collector.id = nbt.method_25926(Constants.Nbt.ID);
        } else {
            collector.id = UUID.randomUUID();
        }

        if (nbt.method_10545(Constants.Nbt.PLAYER_UUID)) {
            collector.playerUuid = nbt.method_25926(Constants.Nbt.PLAYER_UUID);
        } else {
            collector.playerUuid = UUID.randomUUID();
        }

        collector.playerName = nbt.method_10558(Constants.Nbt.PLAYER_NAME);

        // Stacks are placed by Slot into the constructor-sized lists, and a missing key leaves
        // that list all field_8037.
        ItemUtils.readInventory(nbt, Constants.Nbt.MAIN_INVENTORY, collector.mainInventory);
        ItemUtils.readInventory(nbt, Constants.Nbt.ARMOR_INVENTORY, collector.armorInventory);
        ItemUtils.readInventory(nbt, Constants.Nbt.OFFHAND_INVENTORY, collector.offHandInventory);
        // Both are read by Slot, so each stack returns to its index and the fixed 45-entry extra list
        // keeps its length.
        ItemUtils.readInventory(nbt, Constants.Nbt.EXTRA_INVENTORY, collector.extraInventory);
        ItemUtils.readInventory(nbt, Constants.Nbt.EQUIPMENT, collector.equipment);
        collector.model = nbt.method_10571(Constants.Nbt.MODEL);
        return collector;
    }

    /**
     * Also writes equipment, which getAllItems leaves out. Each list is stored with only its
     * non-empty slots, tagged by index.
     */
    public class_2487 writeNbt() {
        class_2487 nbt = new class_2487();
        nbt.method_25927(Constants.Nbt.ID, id);
        nbt.method_25927(Constants.Nbt.PLAYER_UUID, playerUuid);
        nbt.method_10582(Constants.Nbt.PLAYER_NAME, playerName);
        nbt.method_10567(Constants.Nbt.MODEL, model);

        ItemUtils.writeInventory(nbt, Constants.Nbt.MAIN_INVENTORY, mainInventory);
        ItemUtils.writeInventory(nbt, Constants.Nbt.ARMOR_INVENTORY, armorInventory);
        ItemUtils.writeInventory(nbt, Constants.Nbt.OFFHAND_INVENTORY, offHandInventory);
        ItemUtils.writeInventory(nbt, Constants.Nbt.EXTRA_INVENTORY, extraInventory);
        ItemUtils.writeInventory(nbt, Constants.Nbt.EQUIPMENT, equipment);
        return nbt;
    }


    /**
     * Creates its collector up front, and each setter changes that instance and returns the same
     * Builder. build returns that instance too, so setters called after build still change it.
     */
    public static class Builder {
        private final PlayerPropertyCollector collector = new PlayerPropertyCollector();

        public Builder(UUID playerUUID, UUID id) {
            this.collector.id = id;
            this.collector.playerUuid = playerUUID;
            this.collector.playerName = "";
        }

        public PlayerPropertyCollector build() {
            return collector;
        }
        public Builder id(UUID uuid) {
            this.collector.id = uuid;
            return this;
        }

        public Builder playerUuid(UUID uuid) {
            this.collector.playerUuid = uuid;
            return this;
        }

        public Builder playerName(String name) {
            this.collector.playerName = name;
            return this;
        }

        /**
         * Stores the given list itself, so its size replaces the 36-slot default. writeNbt saves
         * whatever length it has, but readNbt reads back into the default sizes.
         */
        public Builder mainInventory(class_2371<class_1799> list) {
            this.collector.mainInventory = list;
            return this;
        }

        public Builder armorInventory(class_2371<class_1799> list) {
            this.collector.armorInventory = list;
            return this;
        }

        public Builder offHandInventory(class_2371<class_1799> list) {
            this.collector.offHandInventory = list;
            return this;
        }

        public Builder extraInventory(class_2371<class_1799> list) {
            this.collector.extraInventory = list;
            return this;
        }

        public Builder equipment(class_2371<class_1799> list) {
            this.collector.equipment = list;
            return this;
        }

        public Builder model(byte model) {
            this.collector.model = model;
            return this;
        }
    }

}
