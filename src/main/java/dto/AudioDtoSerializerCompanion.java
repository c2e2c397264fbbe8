package dto;

import app.ui.dispatch.KSerializer;

public final class AudioDtoSerializerCompanion {
    /**
     * Returns the singleton built in AudioDtoSerializer's static initializer.
     */
    public final KSerializer serializer() {
        return AudioDtoSerializer.INSTANCE;
    }
}
