/*
 * Returns the shared AnticipateOvershootSerializer instance for this type.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class AnticipateOvershootCompanion {
    public final KSerializer serializer() {
        return AnticipateOvershootSerializer.INSTANCE;
    }
}
