/*
 * Abstract base for parameter DTOs such as StringVectorDto. It holds one static, lazily built
 * serializer and a companion object.
 */
package dto;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public abstract class ParamDto {
    public static final ParamDtoCompanion Companion = new ParamDtoCompanion();

    public static final Object lazySerializer$delegate;

    static {
        lazySerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(20));
    }
}
