/*
 * Hands out the shared VideoDto serializer so callers need not name that class.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class VideoDtoCompanion {
    public final KSerializer serializer() {
        return VideoDtoSerializer.INSTANCE;
    }
}
