/*
 * Abstract serializable interpolator base whose serializer is made lazily by a
 * ChildSerializerFactory. PUBLICATION mode may run the factory twice under contention but
 * publishes a single value.
 */
package dto;

import kotlin.LazyThreadSafetyMode;
import app.background.tasks.ChildSerializerFactory;

@kotlinx.serialization.Serializable
public abstract class InterpolatorDto {
    public static final InterpolatorDtoCompanion Companion = new InterpolatorDtoCompanion();
    public static final Object serializerLazy;

    static {
        ChildSerializerFactory childSerializerFactory = new ChildSerializerFactory(23);
        serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, childSerializerFactory);
    }
}
