package dto;

/**
 * Returns FloatKeyframeDtoSerializer.instance, the same shared serializer on every call.
 */
public final class FloatKeyframeDtoCompanion {

    public final nl.b_2 serializer() {
        return FloatKeyframeDtoSerializer.instance;
    }
}
