package dto;

public final class BackgroundDtoCompanion {
    /**
     * Returns the shared BackgroundDtoSerializer singleton; no new instance per call.
     */
    public final nl.b_2 serializer() {
        return BackgroundDtoSerializer.instance;
    }
}
