package dto;

/**
 * Returns TextDtoSerializer.instance, the same shared serializer on every call.
 */
public final class TextDtoCompanion {

    public final nl.b_2 serializer() {
        return TextDtoSerializer.instance;
    }
}
