/*
 * Hands out the shared ClipsTimelineDtoSerializer singleton as this DTO's serializer.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class ClipsTimelineDtoCompanion {

    public final KSerializer serializer() {
        return ClipsTimelineDtoSerializer.INSTANCE;
    }
}
