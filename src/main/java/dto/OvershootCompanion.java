package dto;

public final class OvershootCompanion {
    /**
     * Returns the single shared OvershootSerializer that encodes and decodes Overshoot.
     */
    public final nl.b_2 serializer() {
        return OvershootSerializer.INSTANCE;
    }
}
