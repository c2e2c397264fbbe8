/*
 * Abstract root for serializable DTOs such as VideoDto. Its serializer is created lazily through
 * ChildSerializerFactory in PUBLICATION mode and read by BaseDtoCompanion.
 */
package dto;

import app.background.tasks.ChildSerializerFactory;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public abstract class BaseDto {
    public static final BaseDtoCompanion Companion = new BaseDtoCompanion();
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChildSerializerFactory(27));
}
