/*
 * Returns the shared serializer instance reached through FloatKeyframeDto's Companion field.
 */
package dto;

public final class FloatKeyframeDtoCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return FloatKeyframeDtoSerializer.instance;
    }
}
