package dev.evveto.carcass;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The mod's settings, read from config/carcass.properties when it is there, one key per field name.
 */
public class CarcassConfig {
    public static boolean onlyOwnerAccess = false;
    public static boolean onlyOwnerAccessUnlessSkeleton = false;
    public static boolean fallIntoVoid = false;
    /** Ticks until a carcass becomes a skeleton, -1 for never. */
    public static int skeletonAge = 24000;
    /** Ticks an empty carcass stays. */
    public static int emptyCarcassDespawnTime = 200;
    /** Ticks until any carcass despawns, 0 or less for never. */
    public static int carcassForceDespawnTime = 0;

    public static void load() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("carcass.properties");
        if (!Files.isRegularFile(file)) {
            return;
        }

        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(file)) {
            properties.load(reader);
            for (Field field : CarcassConfig.class.getFields()) {
                String value = properties.getProperty(field.getName());
                if (value != null) {
                    field.set(null, field.getType() == boolean.class ? Boolean.parseBoolean(value.trim()) : Integer.parseInt(value.trim()));
                }
            }
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException("Could not read " + file, e);
        }
    }
}
