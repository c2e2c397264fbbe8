/*
 * Abstract serializable base for speed settings whose serializer value is created lazily from a
 * SerializerProvider. PUBLICATION mode publishes only the first value computed.
 */
package dto;

import kotlin.LazyThreadSafetyMode;

@kotlinx.serialization.Serializable
public abstract class SpeedDto {
    public static final SpeedDtoCompanion Companion = new SpeedDtoCompanion();
    public static final Object serializerLazy;

    static {
        SerializerProvider serializerProvider = new SerializerProvider(16);
        serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerProvider);
    }
}
