/*
 * Gives callers TextDto's shared serializer instance through its static Companion field.
 */
package dto;

public final class TextDtoCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return TextDtoSerializer.instance;
    }
}
