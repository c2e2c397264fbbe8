/*
 * Builds, on each invoke, the object chosen by its id. Most results are kotlinx serializers: list
 * and map serializers over DTO element serializers, companion serializers, or sealed-class
 * serializers that pick a subclass serializer by class. The class implements Function0 so DTOs can
 * hand it to LazyKt.lazy, as PropertiesKeyframeDto does with ids 13 and 14, which defers
 * construction until getValue. Several ids build equivalent serializers, such as 0, 3, 6 and 11.
 * Ids 26 to 28 and any unlisted id return non-serializer results.
 */
package dto;

import java.lang.annotation.Annotation;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.LongSerializer;

public final class SerializerProvider implements Function0 {
    /**
     * Fixed at construction, so every invoke picks the same branch.
     */
    public final int id;

    public SerializerProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Each invoke builds a new list serializer; any caching is left to the Lazy that
                // wraps this provider.
                return new kotlinx.serialization.internal.ArrayListSerializer(FloatKeyframeDtoSerializer.INSTANCE);
            case 1:
                return new kotlinx.serialization.internal.ArrayListSerializer(EffectDtoSerializer.INSTANCE);
            case 2:
                return new kotlinx.serialization.internal.ArrayListSerializer(AnchorKeyframeDtoSerializer.INSTANCE);
            case 3:
                return new kotlinx.serialization.internal.ArrayListSerializer(FloatKeyframeDtoSerializer.INSTANCE);
            case 4:
                return new kotlinx.serialization.internal.ArrayListSerializer(EffectDtoSerializer.INSTANCE);
            case 5:
                return new kotlinx.serialization.internal.ArrayListSerializer(AnchorKeyframeDtoSerializer.INSTANCE);
            case 6:
                return new kotlinx.serialization.internal.ArrayListSerializer(FloatKeyframeDtoSerializer.INSTANCE);
            case 7:
                return new kotlinx.serialization.internal.ArrayListSerializer(EffectDtoSerializer.INSTANCE);
            case 8:
                return new kotlinx.serialization.internal.ArrayListSerializer(LongSerializer.INSTANCE);
            case 9:
                return new kotlinx.serialization.internal.ArrayListSerializer(AnchorKeyframeDtoSerializer.INSTANCE);
            case 10:
                // Delegates to SpeedDto's companion for its serializer.
                return SpeedDto.Companion.serializer();
            case 11:
                return new kotlinx.serialization.internal.ArrayListSerializer(FloatKeyframeDtoSerializer.INSTANCE);
            case 12:
                return new kotlinx.serialization.internal.ArrayListSerializer(EffectDtoSerializer.INSTANCE);
            case 13:
                return new kotlinx.serialization.internal.ArrayListSerializer(PropertyDtoSerializer.INSTANCE);
            case 14:
                return InterpolatorDto.Companion.serializer();
            case 15:
                return ParamDto.Companion.serializer();
            case 16:
                // The subclass array and the serializer array pair up by position: CurveDto with
                // CurveDtoSerializer, RegularDto with RegularDtoSerializer. Reordering one array
                // without the other mismatches them.
                return new SealedClassSerializer("com.lanvavia.projects.data.dto.SpeedDto", Reflection.getOrCreateKotlinClass(SpeedDto.class), new KClass[]{Reflection.getOrCreateKotlinClass(CurveDto.class), Reflection.getOrCreateKotlinClass(RegularDto.class)}, new KSerializer[]{CurveDtoSerializer.INSTANCE, RegularDtoSerializer.INSTANCE}, new Annotation[0]);
            case 17:
                return new kotlinx.serialization.internal.ArrayListSerializer(PointDtoSerializer.INSTANCE);
            case 18:
                // A map keyed by Long with TrackingWindowDto values; ids 18 and 22 build the same
                // kind.
                return new kotlinx.serialization.internal.LinkedHashMapSerializer(LongSerializer.INSTANCE, TrackingWindowDtoSerializer.INSTANCE);
            case 19:
                return new kotlinx.serialization.internal.LinkedHashMapSerializer(LongSerializer.INSTANCE, AnchorDtoSerializer.INSTANCE);
            case 20:
                // Four subclasses of ParamDto, paired by position with their serializers as in
                // case 16; both arrays must keep the same length and order.
                return new SealedClassSerializer("com.lanvavia.projects.data.dto.VectorDto", Reflection.getOrCreateKotlinClass(ParamDto.class), new KClass[]{Reflection.getOrCreateKotlinClass(BooleanVectorDto.class), Reflection.getOrCreateKotlinClass(ColorVectorDto.class), Reflection.getOrCreateKotlinClass(FloatVectorDto.class), Reflection.getOrCreateKotlinClass(StringVectorDto.class)}, new KSerializer[]{BooleanVectorDtoSerializer.INSTANCE, ColorVectorDtoSerializer.INSTANCE, FloatVectorDtoSerializer.INSTANCE, StringVectorDtoSerializer.INSTANCE}, new Annotation[0]);
            case 21:
                return new kotlinx.serialization.internal.ArrayListSerializer(LongSerializer.INSTANCE);
            case 22:
                return new kotlinx.serialization.internal.LinkedHashMapSerializer(LongSerializer.INSTANCE, TrackingWindowDtoSerializer.INSTANCE);
            case 23:
                return new kotlinx.serialization.internal.ArrayListSerializer(AnchorKeyframeDtoSerializer.INSTANCE);
            case 24:
                return SpeedDto.Companion.serializer();
            case 25:
                // The element serializer comes from BaseDto's companion and is fetched when this
                // branch runs.
                return new kotlinx.serialization.internal.ArrayListSerializer(BaseDto.Companion.serializer());
            case 26:
                // Returns a network fetcher factory from the image loading library, not a
                // serializer.
                return coil3.network.okhttp.OkHttpNetworkFetcher.factory();
            case 27:
                // Produces a fresh random UUID string on every call, so a Lazy over id 27 fixes
                // the first one.
                return UUID.randomUUID().toString();
            case 28: {
                // Reading the static field forces its holder class to initialize; the value is
                // then discarded and null is returned.
                androidx.compose.runtime.DynamicProvidableCompositionLocal ignored = app.common.DefaultSpecHolder.spec;
                return null;
            }
            default: {
                // Any unlisted id, including a negative one, reads the fallback holder's field and
                // returns null instead of throwing.
                androidx.compose.runtime.DynamicProvidableCompositionLocal ignored = app.common.FallbackSpecHolder.spec;
                return null;
            }
        }
    }
}
