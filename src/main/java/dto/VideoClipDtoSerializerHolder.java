package dto;

public final class VideoClipDtoSerializerHolder {
    /**
     * Returns the shared singleton; no new serializer is created per call.
     */
    public final nl.b_2 serializer() {
        return VideoClipDtoSerializer.instance;
    }
}
