package dev.evveto.carcass.common.util;

public class Constants {

    /**
     * Save keys for a carcass and its PlayerPropertyCollector. Changing a string leaves data
     * already saved under the old key unread.
     */
    public interface Nbt {
        String PLAYER_NAME = "PlayerName";
        String ID = "Id";

        String MAIN_INVENTORY = "MainInventory";
        String ARMOR_INVENTORY = "ArmorInventory";
        String OFFHAND_INVENTORY = "OffhandInventory";
        String EXTRA_INVENTORY = "ExtraInventory";
        String EQUIPMENT = "Equipment";
        String PLAYER_UUID = "PlayerUuid";
        String EXPERIENCE = "Experience";
        String MODEL = "Model";
        String COLLECTOR = "Collector";
        String AGE = "Age";
        String DESPAWN_TIMER = "DespawnTimer";
        String IS_SKELETON = "IsSkeleton";
        String FACEPLANT = "IsFaceplant";
    }
}
