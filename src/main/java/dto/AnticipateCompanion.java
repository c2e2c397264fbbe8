/*
 * Hands out the shared Anticipate serializer so callers need not name that class.
 */
package dto;

import kotlinx.serialization.KSerializer;

public final class AnticipateCompanion {
    public final KSerializer serializer() {
        return AnticipateSerializer.INSTANCE;
    }
}
