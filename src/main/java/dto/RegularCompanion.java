package dto;

public final class RegularCompanion {
    /**
     * Returns the single shared RegularSerializer that encodes and decodes RegularDto.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return RegularSerializer.INSTANCE;
    }
}
