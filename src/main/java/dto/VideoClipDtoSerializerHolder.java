package dto;

public final class VideoClipDtoSerializerHolder {
    /**
     * Returns the shared singleton; no new serializer is created per call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return VideoClipDtoSerializer.instance;
    }
}
