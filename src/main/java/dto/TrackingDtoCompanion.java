/*
 * Hands out the single shared TrackingDtoSerializer instance for TrackingDto.
 */
package dto;

public final class TrackingDtoCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return TrackingDtoSerializer.instance;
    }
}
