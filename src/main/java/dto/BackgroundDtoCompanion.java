/*
 * Hands out the shared BackgroundDtoSerializer instance for BackgroundDto.
 */
package dto;

public final class BackgroundDtoCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return BackgroundDtoSerializer.instance;
    }
}
