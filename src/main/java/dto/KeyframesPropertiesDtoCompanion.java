package dto;

/**
 * Returns KeyframesPropertiesDtoSerializer.instance, the same shared serializer on every call.
 */
public final class KeyframesPropertiesDtoCompanion {

    public final nl.b_2 serializer() {
        return KeyframesPropertiesDtoSerializer.instance;
    }
}
