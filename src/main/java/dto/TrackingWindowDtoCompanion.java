/*
 * Hands out the shared TrackingWindowDtoSerializer instance for TrackingWindowDto.
 */
package dto;

public final class TrackingWindowDtoCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return TrackingWindowDtoSerializer.instance;
    }
}
