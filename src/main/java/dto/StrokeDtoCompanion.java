package dto;

public final class StrokeDtoCompanion {
    /**
     * Returns the single shared StrokeDtoSerializer that encodes and decodes StrokeDto.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return StrokeDtoSerializer.INSTANCE;
    }
}
