package dto;

public final class OvershootCompanion {
    /**
     * Returns the single shared OvershootSerializer that encodes and decodes Overshoot.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return OvershootSerializer.INSTANCE;
    }
}
