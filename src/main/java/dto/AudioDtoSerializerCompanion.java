package dto;

import kotlinx.serialization.KSerializer;

public final class AudioDtoSerializerCompanion {
    /**
     * Returns the singleton built in AudioDtoSerializer's static initializer.
     */
    public final KSerializer serializer() {
        return AudioDtoSerializer.INSTANCE;
    }
}
