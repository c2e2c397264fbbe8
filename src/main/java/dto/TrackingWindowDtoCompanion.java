package dto;

public final class TrackingWindowDtoCompanion {
    public final nl.b_2 serializer() {
        return TrackingWindowDtoSerializer.instance;
    }
}
