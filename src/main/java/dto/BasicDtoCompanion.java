/*
 * Hands out the shared BasicDto serializer so callers need not name that class.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class BasicDtoCompanion {
    public final KSerializer serializer() {
        return BasicDtoSerializer.INSTANCE;
    }
}
