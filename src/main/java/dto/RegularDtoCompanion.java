package dto;

public final class RegularDtoCompanion {
    /**
     * Returns the single shared RegularDtoSerializer that encodes and decodes RegularDto.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return RegularDtoSerializer.INSTANCE;
    }
}
