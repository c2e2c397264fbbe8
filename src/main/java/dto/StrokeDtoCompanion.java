package dto;

public final class StrokeDtoCompanion {
    /**
     * Returns the single shared StrokeDtoSerializer that encodes and decodes StrokeDto.
     */
    public final nl.b_2 serializer() {
        return StrokeDtoSerializer.INSTANCE;
    }
}
