/*
 * Returns the shared serializer reached through KeyframesPropertiesDto's Companion field.
 */
package dto;

public final class KeyframesPropertiesDtoCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return KeyframesPropertiesDtoSerializer.instance;
    }
}
