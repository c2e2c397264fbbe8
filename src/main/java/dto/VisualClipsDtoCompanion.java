/*
 * Returns the shared VisualClipsDtoSerializer instance, typed as a VisualClipsDto serializer.
 */
package dto;

public final class VisualClipsDtoCompanion {

    public final kotlinx.serialization.KSerializer<VisualClipsDto> serializer() {
        return VisualClipsDtoSerializer.instance;
    }
}
