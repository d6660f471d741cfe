package dev.evveto.carcass;

import dev.evveto.carcass.common.entity.CarcassEntity;
import dev.evveto.carcass.common.util.PlayerPropertyCollector;

import java.util.UUID;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.*;

/**
 * Each test starts the stand-in game (entrypoints run once per JVM) with a joined player "Steve".
 */
public abstract class GameTestBase {
    protected MinecraftServer server;
    protected class_3222 player;
    protected final class_310 client = class_310.method_1551();

    @BeforeEach
    void startGame() throws Exception {
        server = MinecraftServer.start();
        player = server.join("Steve");
    }

    @AfterEach
    void resetConfig() {
        CarcassConfig.onlyOwnerAccess = false;
        CarcassConfig.onlyOwnerAccessUnlessSkeleton = false;
        CarcassConfig.fallIntoVoid = false;
        CarcassConfig.skeletonAge = 24000;
        CarcassConfig.emptyCarcassDespawnTime = 200;
        CarcassConfig.carcassForceDespawnTime = 0;
    }

    /** An empty carcass of "Alex" (owner), spawned at the position and sent to the client. */
    protected CarcassEntity spawnCarcass(UUID owner, double x, double y, double z) {
        var carcass = CarcassEntity.createFromPlayer(player, new PlayerPropertyCollector.Builder(owner, UUID.randomUUID()).playerName("Alex").build());
        carcass.method_5814(x, y, z);
        server.world.method_8649(carcass);
        server.tick();
        return carcass;
    }
}
