package dto;

/**
 * Returns TrackingDtoSerializer.instance, the same shared serializer on every call.
 */
public final class TrackingDtoCompanion {

    public final nl.b_2 serializer() {
        return TrackingDtoSerializer.instance;
    }
}
