/*
 * Returns the single shared VideoClipDtoSerializer instance as the KSerializer for VideoClipDto.
 */
package dto;

public final class VideoClipDtoCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return VideoClipDtoSerializer.instance;
    }
}
