package dto;

public final class AccelerateCompanion {
    /**
     * Returns the shared AccelerateSerializer singleton; no new instance per call.
     */
    public final nl.b_2 serializer() {
        return AccelerateSerializer.instance;
    }
}
