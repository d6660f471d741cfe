/*
 * Checks how a carcass looks on the client: its synced name and equipment, a player body drawn
 * lying down, face down when faceplanted, and a skeleton drawn instead once it is one. drawn
 * renders a frame and picks the first drawn entity of the given type.
 */
package dev.evveto.carcass.client.renderer;

import static org.junit.jupiter.api.Assertions.*;

import dev.evveto.carcass.GameTestBase;
import dev.evveto.carcass.common.entity.*;

import java.util.List;
import java.util.UUID;

import net.minecraft.*;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class RenderTest extends GameTestBase {

    private class_898.Drawn drawn(Class<?> type) {
        client.render(0, 0);
        return client.method_1561().drawn.stream().filter(d -> type.isInstance(d.entity())).findFirst().orElseThrow();
    }

    private float upZ(class_898.Drawn drawn) {
        // Turns the model's up direction by the drawn matrix; -1 means it points along negative z
        // and 1 along positive z.
        return drawn.matrix().transformDirection(new Vector3f(0, 1, 0)).z();
    }

    @Test
    void clientsSeeABodyLyingInTheOwnersEquipment() {
        var carcass = spawnCarcass(UUID.randomUUID(), 3, 70, 3);
        var equipment = class_2371.method_10213(6, class_1799.field_8037);
        equipment.set(class_1304.field_6169.ordinal(), new class_1799(class_1802.field_8805));
        carcass.setEquipment(equipment);
        carcass.setCarcassModel((byte) 5);
        // A server tick sends the new equipment and model to the client copy read below.
        server.tick();

        var copy = (CarcassEntity) client.field_1687.method_8469(carcass.method_5628());
        assertEquals("Alex", copy.getCarcassName());
        assertEquals(class_1802.field_8805, copy.getEquipment().get(class_1304.field_6169.ordinal()).method_7909());
        var body = drawn(CarcassClientPlayerEntity.class);
        assertEquals(class_1802.field_8805, ((class_1657) body.entity()).method_6118(class_1304.field_6169).method_7909());
        assertEquals(List.of(class_1664.field_7559, class_1664.field_7568), body.visibleParts());
        assertEquals(-1, upZ(body), 1e-5);
        // A second frame must draw the same body object, not a new one.
        assertSame(body.entity(), drawn(CarcassClientPlayerEntity.class).entity());

        carcass.setFaceplant(true);
        server.tick();
        assertEquals(1, upZ(drawn(CarcassClientPlayerEntity.class)), 1e-5);

        carcass.setSkeleton(true);
        server.tick();
        // The skeleton wears the same head item the body did.
        var skeleton = (class_1309) drawn(CarcassSkeletonEntity.class).entity();
        assertEquals(class_1802.field_8805, skeleton.method_6118(class_1304.field_6169).method_7909());
    }
}
