package dto;

public final class TextStyleDtoCompanion {
    /**
     * Returns the shared TextStyleDtoSerializer singleton; no new instance per call.
     */
    public final nl.b_2 serializer() {
        return TextStyleDtoSerializer.instance;
    }
}
