/*
 * An entity built by createFromPlayer from a player and a PlayerPropertyCollector, which holds its
 * items, with owner UUID, name, equipment, model, experience and the skeleton and faceplant flags
 * mirrored into tracked values on field_6011. Each tick applies its own float, sink and fall
 * motion, and on the server advances age to drive forced despawn, empty-inventory despawn and the
 * skeleton flag. Interacting opens CarcassInvScreenHandler through an inner factory, subject to
 * the owner-access settings in CarcassConfig. On removal it drops every collector item, releases
 * the stored experience and sends particles to tracking players. Saved data keeps the collector,
 * and loading re-derives the tracked values from it.
 */
package dev.evveto.carcass.common.entity;

import dev.evveto.carcass.CarcassConfig;
import dev.evveto.carcass.client.network.ParticleS2CPacket;
import dev.evveto.carcass.common.registry.CarcassDataTrackers;
import dev.evveto.carcass.common.registry.CarcassEntityTypes;
import dev.evveto.carcass.common.screen.CarcassExtraScreenHandler;
import dev.evveto.carcass.common.screen.CarcassInvScreenHandler;
import dev.evveto.carcass.common.util.Constants;
import dev.evveto.carcass.common.util.PlayerPropertyCollector;

import java.util.Optional;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1304;
import net.minecraft.class_1313;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_238;
import net.minecraft.class_2396;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2604;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3486;
import net.minecraft.class_4048;
import net.minecraft.class_4050;

public class CarcassEntity extends class_1297 {
    /**
     * Seven tracked keys registered against CarcassEntity; each gets its default in method_5693
     * and is otherwise read and written only through the getters and setters at the end of the
     * class.
     */
    private static final class_2940<Optional<UUID>> OWNER_UUID = class_2945.method_12791(CarcassEntity.class, class_2943.field_13313);
    private static final class_2940<String> NAME = class_2945.method_12791(CarcassEntity.class, class_2943.field_13326);
    /**
     * EQUIPMENT uses the custom CarcassDataTrackers.INVENTORY type; its default list holds one
     * entry per class_1304 value, the layout CarcassClientPlayerEntity and CarcassSkeletonEntity
     * read by ordinal.
     */
    private static final class_2940<class_2371<class_1799>> EQUIPMENT = class_2945.method_12791(CarcassEntity.class, CarcassDataTrackers.INVENTORY);
    private static final class_2940<Byte> MODEL = class_2945.method_12791(CarcassEntity.class, class_2943.field_13319);
    private static final class_2940<Integer> EXPERIENCE_STORED = class_2945.method_12791(CarcassEntity.class, class_2943.field_13327);
    private static final class_2940<Boolean> IS_SKELETON = class_2945.method_12791(CarcassEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> FACEPLANT = class_2945.method_12791(CarcassEntity.class, class_2943.field_13323);

    /**
     * Server ticks lived, incremented in tickServer and saved; despawnTimer holds the age at which
     * the inventory was first seen empty, or -1 until then.
     */
    private int age;
    private int despawnTimer;

    /**
     * Holds the carcass's items and the player data that method_5749 re-derives tracked values
     * from; replaced as a whole by createFromPlayer and method_5749.
     */
    public PlayerPropertyCollector collector;

    public CarcassEntity(class_1937 world) {
        this(CarcassEntityTypes.CARCASS, world);
    }

    public CarcassEntity(class_1299<CarcassEntity> entityType, class_1937 world) {
        super(entityType, world);

        this.field_23807 = true;
        // -1 marks that the carcass has not yet been seen empty; tickServer tests for a negative
        // value.
        this.despawnTimer = -1;

        // Default collector so isInventoryEmpty, method_5650 and method_5652 have one to read
        // before createFromPlayer or method_5749 installs the real one.
        this.collector = new PlayerPropertyCollector.Builder(new UUID(0, 0), new UUID(0,0)).build();
    }

    public static CarcassEntity createFromPlayer(class_1657 player, PlayerPropertyCollector collector) {
        var carcass = new CarcassEntity(player.method_37908());

        carcass.collector = collector;
        carcass.setCarcassUUID(collector.getPlayerUuid());
        carcass.setCarcassName(collector.getPlayerName());
        carcass.setEquipment(collector.getEquipment());
        // Y is lifted 0.2 above the player but never below the world's method_31607; e.g. a player
        // at y -70 with method_31607 -64 gives -64, one at y 10 gives about 10.2.
        carcass.method_23327(player.method_23317(), Math.max(player.method_23318() + 0.2F, player.method_37908().method_31607()), player.method_23321());
        carcass.method_36456(player.method_36454());
        // The model byte is copied from the player's field_7518 tracked value.
        carcass.setCarcassModel(player.method_5841().method_12789(class_1657.field_7518));
        carcass.setExperience(player.field_7495);

        return carcass;
    }

    /**
     * Sets position resetting bounding box
     */
    @Override
    public void method_5814(double x, double y, double z) {
        super.method_5814(x, y, z);

        // The box depends on position and yaw, so it is rebuilt after every position change.
        this.updateBoundingBox();
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Rebuilt each tick so a yaw change made outside method_5814 also reaches the box.
        this.updateBoundingBox();

        // All motion below runs only while method_5740 is false.
        if (!this.method_5740()) {
            double floatMotion = 0.0;
            var motion = this.method_18798();

            // Magical float and sink code
            if (this.method_5777(class_3486.field_15517) || this.method_5777(class_3486.field_15518)) {
                // Inside either fluid, sinking is slowed by 0.015 per tick and slow upward drift
                // gets 0.0005; e.g. y motion -0.1 becomes -0.085, 0.01 becomes 0.0105, and 0.05
                // stays 0.05.
                floatMotion = motion.field_1351 < 0.0 ? motion.field_1351 + 0.015 : motion.field_1351 + (motion.field_1351 < 0.03 ? 0.0005 : 0.0);
            } else if (CarcassConfig.fallIntoVoid || this.method_23318() > this.method_37908().method_31607()) {
                // Slow fall motion and allow void fall
                floatMotion = Math.max(-2.0, motion.field_1351 - 0.0625);
            }

            // Outside fluid, fall speed grows by 0.0625 per tick up to 2.0 (0 becomes -0.0625,
            // -1.99 becomes -2.0); when neither branch applies floatMotion stays 0. Horizontal
            // speed is multiplied by 0.75 each tick, so 1.0 becomes 0.75, then 0.5625.
            this.method_18800(this.method_18798().field_1352 * 0.75, floatMotion, this.method_18798().field_1350 * 0.75);

            // With void falling off, a carcass below method_31607 is put back at that height
            // before the move below.
            if (!CarcassConfig.fallIntoVoid && this.method_23318() < this.method_37908().method_31607()) {
                this.method_20620(this.method_23317(), this.method_37908().method_31607(), this.method_23321());
            }

            // Manually move carcass
            this.method_5784(class_1313.field_6308, this.method_18798());
        }

        // Despawn and skeleton timing run only on the server, where age is counted.
        if (!this.method_37908().method_8608()) {
            this.tickServer();
        }
    }

    private void tickServer() {
        this.age++;
        // A carcassForceDespawnTime of 0 or less disables forced removal; otherwise removal
        // happens on the first tick age exceeds it, skipping the checks below.
        if (CarcassConfig.carcassForceDespawnTime > 0 && this.age > CarcassConfig.carcassForceDespawnTime) {
            this.method_31472();
            return;
        }

        // Extra inventory counts here, so a carcass holding only extra items is not treated as
        // empty.
        boolean empty = this.isInventoryEmpty(true);

        // The first empty tick records the age; e.g. with emptyCarcassDespawnTime 100 and first
        // empty at age 50, the carcass is removed at age 150 if still empty.
        if (empty && this.despawnTimer < 0) {
            this.despawnTimer = this.age;
        } else if (empty && this.age - this.despawnTimer >= CarcassConfig.emptyCarcassDespawnTime) {
            this.method_31472();
        }

        // A skeletonAge of -1 disables this; the flag is set on every tick once age passes it and
        // nothing here clears it.
        if (this.age > CarcassConfig.skeletonAge && CarcassConfig.skeletonAge != -1) {
            this.setSkeleton(true);
        }
    }

    public void updateBoundingBox() {
        // field_6011 can still be null when this runs from method_5814 before it is assigned;
        // field_11043 is used then in place of the yaw direction.
        var facing = this.field_6011 == null ? class_2350.field_11043 : class_2350.method_10150(this.method_36454());
        // Half-extents are 1.0 along the facing axis and 0.5 across it; e.g. a facing with nonzero
        // method_10148 yields a box 2.0 wide in X, 1.0 in Z and 0.5 tall, starting at the
        // carcass's y.
        double offsetX = facing.method_10148() != 0 ? 1.0 : 0.5;
        double offsetZ = facing.method_10165() != 0 ? 1.0 : 0.5;

        // Box is longer along the facing axis
        this.method_5857(new class_238(this.method_23317() - offsetX, this.method_23318(), this.method_23321() - offsetZ, this.method_23317() + offsetX, this.method_23318() + 0.5, this.method_23321() + offsetZ));
    }

    /**
     * includeExtra adds getExtraInventory to the main, armor and off-hand checks; an empty list
     * counts as empty because allMatch is true on no elements.
     */
    public boolean isInventoryEmpty(boolean includeExtra) {
        boolean mainEmpty = this.collector.getMainInventory().stream().allMatch(class_1799::method_7960) &&
                this.collector.getArmorInventory().stream().allMatch(class_1799::method_7960) &&
                this.collector.getOffHandInventory().stream().allMatch(class_1799::method_7960);

        boolean extraEmpty = this.collector.getExtraInventory().stream().allMatch(class_1799::method_7960);
        if (includeExtra) {
            return mainEmpty && extraEmpty;
        }

        return mainEmpty;
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        // Access rules run only on the server; a client-side call or a player that is not a
        // class_3222 returns field_5812 without opening anything.
        if (!this.method_37908().field_9236) {
            if (player instanceof class_3222 serverPlayerEntity) {
                // onlyOwnerAccess is checked first and wins over onlyOwnerAccessUnlessSkeleton.
                // Players passing method_5687 at the method_3798 level, any player when there is
                // no owner UUID, and the owner open the GUI; others get nothing, yet field_5811 is
                // returned either way.
                if (CarcassConfig.onlyOwnerAccess) {
                    boolean isOp = serverPlayerEntity.method_5687(serverPlayerEntity.field_13995.method_3798());
                    if (isOp || this.getCarcassUUID().isEmpty() || serverPlayerEntity.method_5667().equals(this.getCarcassUUID().get())) {
                        this.openGui(serverPlayerEntity);
                    }

                    return class_1269.field_5811;
                } else if (CarcassConfig.onlyOwnerAccessUnlessSkeleton) {
                    // Owner access as above, and any player once the carcass is a skeleton.
                    boolean isOp = serverPlayerEntity.method_5687(serverPlayerEntity.field_13995.method_3798());
                    if (this.isSkeleton() || isOp || this.getCarcassUUID().isEmpty() || serverPlayerEntity.method_5667().equals(this.getCarcassUUID().get())) {
                        this.openGui(serverPlayerEntity);
                    }

                    return class_1269.field_5811;
                }

                // With neither restriction set, any server player opens the GUI.
                this.openGui(serverPlayerEntity);
            }
        }

        return class_1269.field_5812;
    }

    @Override
    public boolean method_5753() {
        return true;
    }

    /**
     * Opens CarcassInvScreenHandler through CarcassScreenHandlerFactory; openExtraGui does the
     * same with CarcassExtraScreenHandler. Both do nothing when this carcass's world is
     * client-side or the player's world is null.
     */
    public void openGui(class_1657 player) {
        if (player.method_37908() != null && !this.method_37908().method_8608()) {
            player.method_17355(new CarcassScreenHandlerFactory());
        }
    }

    public void openExtraGui(class_1657 player) {
        if (player.method_37908() != null && !this.method_37908().method_8608()) {
            player.method_17355(new CarcassExtraScreenHandlerFactory());
        }
    }

    /**
     * Being an inner class binds each factory to the carcass that created it;
     * writeScreenOpeningData puts that carcass's method_5628 value into buf, and createMenu hands
     * the same carcass to the handler.
     */
    public class CarcassScreenHandlerFactory implements ExtendedScreenHandlerFactory {
        private CarcassEntity carcass() {
            return CarcassEntity.this;
        }

        @Override
        public void writeScreenOpeningData(class_3222 player, class_2540 buf) {
            buf.method_10804(this.carcass().method_5628());
        }

        @Override
        public class_2561 method_5476() {
            return this.carcass().method_5476();
        }

        @Override
        public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) {
            return new CarcassInvScreenHandler(syncId, inv, this.carcass());
        }
    }

    /**
     * Same as CarcassScreenHandlerFactory, but builds CarcassExtraScreenHandler.
     */
    public class CarcassExtraScreenHandlerFactory implements ExtendedScreenHandlerFactory {
        private CarcassEntity carcass() {
            return CarcassEntity.this;
        }

        @Override
        public void writeScreenOpeningData(class_3222 player, class_2540 buf) {
            buf.method_10804(this.carcass().method_5628());
        }

        @Override
        public class_2561 method_5476() {
            return this.carcass().method_5476();
        }

        @Override
        public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) {
            return new CarcassExtraScreenHandler(syncId, inv, this.carcass());
        }
    }

    @Override
    public boolean method_5862() {
        return false;
    }

    @Environment(value = EnvType.CLIENT)
    @Override
    public class_238 method_5830() {
        return this.method_5829();
    }

    @Override
    public boolean method_5863() {
        return this.method_5805();
    }

    @Override
    protected float method_18378(class_4050 pose, class_4048 dimensions) {
        // E.g. a field_18068 of 0.5 gives 0.175.
        return dimensions.field_18068 * 0.35F;
    }

    @Override
    public class_2561 method_5476() {
        var name = getCarcassName();
        // A null or all-whitespace name falls back to super's name; otherwise the text uses
        // translation key entity.carcass.carcass_of with the name as its argument.
        if (name == null || name.trim().isEmpty()) {
            return super.method_5476();
        }

        return class_2561.method_43469("entity.carcass.carcass_of", this.getCarcassName());
    }

    @Override
    protected void method_5693() {
        // Defaults for every tracked value; EQUIPMENT starts as one class_1799.field_8037 entry
        // per class_1304 value, so ordinal lookups fit the default list.
        this.field_6011.method_12784(OWNER_UUID, Optional.empty());
        this.field_6011.method_12784(NAME, "");
        this.field_6011.method_12784(EQUIPMENT, class_2371.method_10213(class_1304.values().length, class_1799.field_8037));
        this.field_6011.method_12784(MODEL, (byte) 0);
        this.field_6011.method_12784(EXPERIENCE_STORED, 0);
        this.field_6011.method_12784(IS_SKELETON, false);
        this.field_6011.method_12784(FACEPLANT, false);
    }

    @Override
    public void method_5650(class_1297.class_5529 reason) {
        // Items are dropped at the carcass's position before super.method_5650, whatever reason is
        // passed.
        for (var item : this.collector.getAllItems()) {
            class_1264.method_5449(this.method_37908(), this.method_23317(), this.method_23318(), this.method_23321(), item);
        }

        if (this.method_37908() instanceof class_3218 serverWorld) {
            // Stored experience is released only on a class_3218 world.
            class_1303.method_31493(serverWorld, this.method_19538(), getExperience());
        }
        
        if (this.method_37908() instanceof class_3218 serverWorld) {
            // Shifting block x and z right by 4 gives chunk coordinates, e.g. x 37 gives 2 and z
            // -1 gives -1; each player PlayerLookup.tracking reports for that chunk gets a
            // particle packet.
            PlayerLookup.tracking(serverWorld, serverWorld.method_8497(this.method_24515().method_10263() >> 4, this.method_31479() >> 4).method_12004()).forEach(track -> {
                ParticleS2CPacket.send(track, this, class_2398.field_11204);
            });
        }

        super.method_5650(reason);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        // A missing COLLECTOR key keeps the current collector, the constructor's default on a
        // fresh entity.
        if (nbt.method_10545(Constants.Nbt.COLLECTOR)) {
            this.collector = PlayerPropertyCollector.readNbt(nbt.method_10562(Constants.Nbt.COLLECTOR));
        }

        this.age = nbt.method_10550(Constants.Nbt.AGE);
        // Without DESPAWN_TIMER, despawnTimer keeps its value, -1 on a fresh entity, matching
        // method_5652, which writes it only when positive.
        if (nbt.method_10545(Constants.Nbt.DESPAWN_TIMER)) {
            this.despawnTimer = nbt.method_10550(Constants.Nbt.DESPAWN_TIMER);
        }

        // Equipment, owner, name and model come from the collector rather than their own keys, so
        // method_5652 stores them only inside it.
        this.setEquipment(this.collector.getEquipment());
        this.setCarcassUUID(this.collector.getPlayerUuid());
        this.setCarcassName(this.collector.getPlayerName());
        this.setCarcassModel(this.collector.getModel());

        this.setExperience(nbt.method_10550(Constants.Nbt.EXPERIENCE));

        this.setSkeleton(nbt.method_10577(Constants.Nbt.IS_SKELETON));
        this.setFaceplant(nbt.method_10577(Constants.Nbt.FACEPLANT));

        this.updateBoundingBox();
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        // Only the collector holds items, owner, name and model; age, experience and the two flags
        // go under their own keys.
        nbt.method_10566(Constants.Nbt.COLLECTOR, this.collector.writeNbt());
        nbt.method_10569(Constants.Nbt.AGE, this.age);
        if (this.despawnTimer > 0) {
            nbt.method_10569(Constants.Nbt.DESPAWN_TIMER, this.despawnTimer);
        }

        nbt.method_10569(Constants.Nbt.EXPERIENCE, this.getExperience());

        nbt.method_10556(Constants.Nbt.IS_SKELETON, this.isSkeleton());
        nbt.method_10556(Constants.Nbt.FACEPLANT, this.isFaceplanted());
    }

    @Override
    public class_2596<class_2602> method_18002() {
        return new class_2604(this);
    }

    public Optional<UUID> getCarcassUUID() {
        return this.field_6011.method_12789(OWNER_UUID);
    }

    public void setCarcassUUID(UUID uuid) {
        // null maps to Optional.empty, the same state as the default, which method_5688 treats as
        // having no owner and open to any player.
        if (uuid == null) {
            this.field_6011.method_12778(OWNER_UUID, Optional.empty());
        } else {
            this.field_6011.method_12778(OWNER_UUID, Optional.of(uuid));
        }
    }

    public String getCarcassName() {
        return this.field_6011.method_12789(NAME);
    }

    public void setCarcassName(String name) {
        this.field_6011.method_12778(NAME, name);
    }

    public class_2371<class_1799> getEquipment() {
        return this.field_6011.method_12789(EQUIPMENT);
    }

    /**
     * Replaces the tracked list with the given one; callers in this class pass
     * collector.getEquipment().
     */
    public void setEquipment(class_2371<class_1799> equipment) {
        this.field_6011.method_12778(EQUIPMENT, equipment);
    }

    public byte getCarcassModel() {
        return this.field_6011.method_12789(MODEL);
    }

    public void setCarcassModel(byte model) {
        this.field_6011.method_12778(MODEL, model);
    }

    public int getExperience() {
        return this.field_6011.method_12789(EXPERIENCE_STORED);
    }

    public void setExperience(int experience) {
        this.field_6011.method_12778(EXPERIENCE_STORED, experience);
    }

    public boolean isSkeleton() {
        return this.field_6011.method_12789(IS_SKELETON);
    }

    /**
     * Set by tickServer once age passes skeletonAge and restored in method_5749; method_5688 reads
     * it when onlyOwnerAccessUnlessSkeleton applies.
     */
    public void setSkeleton(boolean isSkeleton) {
        this.field_6011.method_12778(IS_SKELETON, isSkeleton);
    }

    public boolean isFaceplanted() {
        return this.field_6011.method_12789(FACEPLANT);
    }

    /**
     * Within this class, only method_5749 sets this, from saved data.
     */
    public void setFaceplant(boolean faceplant) {
        this.field_6011.method_12778(FACEPLANT, faceplant);
    }
}
