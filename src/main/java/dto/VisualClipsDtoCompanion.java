package dto;

/**
 * Returns VisualClipsDtoSerializer.instance, the same shared serializer on every call.
 */
public final class VisualClipsDtoCompanion {

    public final nl.b_2 serializer() {
        return VisualClipsDtoSerializer.instance;
    }
}
