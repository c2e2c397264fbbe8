package app.background.tasks;

import dto.Accelerate;
import dto.AccelerateSerializer;
import dto.AnchorKeyframeDtoSerializer;
import dto.Anticipate;
import dto.AnticipateOvershoot;
import dto.AnticipateOvershootSerializer;
import dto.AnticipateSerializer;
import dto.AudioDtoSerializer;
import dto.BaseDto;
import dto.Bounce;
import dto.CubicBezier;
import dto.CubicBezierSerializer;
import dto.Decelerate;
import dto.DecelerateSerializer;
import dto.ImageDto;
import dto.BounceSerializer;
import dto.InterpolatorDto;
import dto.Linear;
import dto.ImageDtoSerializer;
import dto.Overshoot;
import dto.OvershootSerializer;
import dto.PropertiesKeyframeDtoSerializer;
import dto.PropertyDtoSerializer;
import dto.SpeedDto;
import dto.StickerDto;
import dto.StickerDtoSerializer;
import dto.TextDto;
import dto.TextDtoSerializer;
import dto.VideoClipDtoSerializer;
import dto.VideoDto;
import dto.VideoDtoSerializer;
import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Builds the child serializer of a DTO's lazy slot, chosen by the id given at construction.
 */
public final class ChildSerializerFactory implements Function0 {
    public final int id;

    public ChildSerializerFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 18:
            case 22:
                return InterpolatorDto.Companion.serializer();
            case 19:
                return SpeedDto.Companion.serializer();
            case 20:
                return new ArrayListSerializer(AudioDtoSerializer.INSTANCE);
            case 21:
                return new ArrayListSerializer(VideoClipDtoSerializer.instance);
            case 23:
                return new SealedClassSerializer("com.lanvavia.projects.data.dto.InterpolatorDto", Reflection.getOrCreateKotlinClass(InterpolatorDto.class), new KClass[]{Reflection.getOrCreateKotlinClass(Accelerate.class), Reflection.getOrCreateKotlinClass(Anticipate.class), Reflection.getOrCreateKotlinClass(AnticipateOvershoot.class), Reflection.getOrCreateKotlinClass(Bounce.class), Reflection.getOrCreateKotlinClass(CubicBezier.class), Reflection.getOrCreateKotlinClass(Decelerate.class), Reflection.getOrCreateKotlinClass(Linear.class), Reflection.getOrCreateKotlinClass(Overshoot.class)}, new KSerializer[]{AccelerateSerializer.instance, AnticipateSerializer.instance, AnticipateOvershootSerializer.INSTANCE, BounceSerializer.INSTANCE, CubicBezierSerializer.INSTANCE, DecelerateSerializer.INSTANCE, (KSerializer) new ChildSerializerFactory(24).invoke(), OvershootSerializer.INSTANCE}, new Annotation[0]);
            case 24:
                return new ObjectSerializer("com.lanvavia.projects.data.dto.InterpolatorDto.Linear", Linear.INSTANCE, new Annotation[0]);
            case 25:
                return new ArrayListSerializer(PropertyDtoSerializer.INSTANCE);
            case 26:
                return new ArrayListSerializer(PropertiesKeyframeDtoSerializer.INSTANCE);
            case 27:
                return new SealedClassSerializer("com.lanvavia.projects.data.dto.OverlayDto", Reflection.getOrCreateKotlinClass(BaseDto.class), new KClass[]{Reflection.getOrCreateKotlinClass(ImageDto.class), Reflection.getOrCreateKotlinClass(StickerDto.class), Reflection.getOrCreateKotlinClass(TextDto.class), Reflection.getOrCreateKotlinClass(VideoDto.class)}, new KSerializer[]{ImageDtoSerializer.INSTANCE, StickerDtoSerializer.INSTANCE, TextDtoSerializer.instance, VideoDtoSerializer.INSTANCE}, new Annotation[0]);
            case 28:
                return new LinkedHashSetSerializer(StringSerializer.INSTANCE);
            case 29:
                return new ArrayListSerializer(AnchorKeyframeDtoSerializer.INSTANCE);
            default:
                return null;
        }
    }
}
