/*
 * Describes one image placed on a timeline: its file and pixel size, start and length in
 * microseconds, anchor position, layer, optional tracking, blend mode, opacity, keyframe lists and
 * effects. The plain constructor checks id and blendMode for null. The constructor that takes a
 * seen bitmask is fed by ImageDtoSerializer and fills in defaults for the last five fields.
 * equals, hashCode and toString cover all fourteen fields, so a new field needs updates in each of
 * them, in both constructors and in the serializer's tables.
 */
package dto;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.List;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import snapshot.HashUtil;
import app.background.tasks.ChildSerializerFactory;
import t.DrawContextUtil;

@Serializable
public final class ImageDto extends BaseDto {
    public static final ImageDtoCompanion Companion = new ImageDtoCompanion();
    /**
     * Slots 9, 12 and 13 hold lazily built serializers: the two keyframe lists and the effects
     * list. Every other slot is null.
     */
    public static final Lazy[] childSerializers;

    public final String id;
    public final long positionUs;
    public final long durationUs;
    public final AnchorDto position;
    public final int layer;
    public final TrackingDto tracking;
    public final String file;
    public final int width;
    public final int height;
    public final List positionKeyframes;
    public final String blendMode;
    public final float opacity;
    public final List opacityKeyframes;
    public final List effects;

    static {
        ChildSerializerFactory factory = new ChildSerializerFactory(29);
        // One mode is shared by all three lazies. Under contention PUBLICATION may run a provider
        // more than once, but only the first published result is kept.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                LazyKt.lazy(mode, factory),
                null,
                null,
                LazyKt.lazy(mode, new SerializerProvider(0)),
                LazyKt.lazy(mode, new SerializerProvider(1))};
    }

    public ImageDto(
            String id,
            long positionUs,
            long durationUs,
            AnchorDto position,
            int layer,
            TrackingDto tracking,
            String file,
            int width,
            int height,
            ArrayList positionKeyframes,
            String blendMode,
            float opacity,
            ArrayList opacityKeyframes,
            ArrayList effects) {
        // The public constructor accepts ArrayList arguments and stores those same references in
        // the List fields.
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(blendMode, "blendMode");
        this.id = id;
        this.positionUs = positionUs;
        this.durationUs = durationUs;
        this.position = position;
        this.layer = layer;
        this.tracking = tracking;
        this.file = file;
        this.width = width;
        this.height = height;
        this.positionKeyframes = positionKeyframes;
        this.blendMode = blendMode;
        this.opacity = opacity;
        this.opacityKeyframes = opacityKeyframes;
        this.effects = effects;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageDto)) {
            return false;
        }
        ImageDto that = (ImageDto) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (this.positionUs != that.positionUs) return false;
        if (this.durationUs != that.durationUs) return false;
        if (!Intrinsics.areEqual(this.position, that.position)) return false;
        if (this.layer != that.layer) return false;
        if (!Intrinsics.areEqual(this.tracking, that.tracking)) return false;
        if (!Intrinsics.areEqual(this.file, that.file)) return false;
        if (this.width != that.width) return false;
        if (this.height != that.height) return false;
        if (!Intrinsics.areEqual(this.positionKeyframes, that.positionKeyframes)) return false;
        if (!Intrinsics.areEqual(this.blendMode, that.blendMode)) return false;
        if (Float.compare(this.opacity, that.opacity) != 0) return false;
        if (!Intrinsics.areEqual(this.opacityKeyframes, that.opacityKeyframes)) return false;
        if (!Intrinsics.areEqual(this.effects, that.effects)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with multiplier 31 in the order equals checks them. tracking is the
        // only field with a null guard and counts 0 when absent. effects is added last, with no
        // further multiply.
        int hash = this.id.hashCode() * 31;
        hash = HashUtil.hashLong(this.positionUs, hash, 31);
        hash = HashUtil.hashLong(this.durationUs, hash, 31);
        hash = HashUtil.hashInt(this.layer, (this.position.hashCode() + hash) * 31, 31);
        hash = (hash + (this.tracking == null ? 0 : this.tracking.hashCode())) * 31;
        hash = HashUtil.hashInt(this.width, DrawContextUtil.hashString(this.file, hash, 31), 31);
        hash = HashUtil.hashList(HashUtil.hashInt(this.height, hash, 31), 31, this.positionKeyframes);
        hash = DrawContextUtil.hashString(this.blendMode, hash, 31);
        hash = HashUtil.hashList(HashUtil.hashFloat(this.opacity, hash, 31), 31, this.opacityKeyframes);
        return this.effects.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageDto(id=");
        sb.append(this.id);
        sb.append(", positionUs=");
        sb.append(this.positionUs);
        sb.append(", durationUs=");
        sb.append(this.durationUs);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", layer=");
        sb.append(this.layer);
        sb.append(", tracking=");
        sb.append(this.tracking);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", positionKeyframes=");
        sb.append(this.positionKeyframes);
        sb.append(", blendMode=");
        sb.append(this.blendMode);
        sb.append(", opacity=");
        sb.append(this.opacity);
        sb.append(", opacityKeyframes=");
        sb.append(this.opacityKeyframes);
        sb.append(", effects=");
        sb.append(this.effects);
        sb.append(')');
        return sb.toString();
    }

    // Deserialization constructor: the first nine fields are required, the rest fall back to defaults.
    public ImageDto(int seen, String id, long positionUs, long durationUs, AnchorDto position,
                                    int layer, TrackingDto tracking, String file, int width, int height,
                                    List positionKeyframes, String blendMode, float opacity,
                                    List opacityKeyframes, List effects) {
        super();
        // 0x1ff is the nine low bits, for id through height, and all of them are required. For
        // example, seen 0x9ff adds only bit 0x800, so opacity comes from the input while both
        // keyframe lists, the blend mode and effects take their defaults.
        if (511 != (seen & 0x1ff)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0x1ff, ImageDtoSerializer.INSTANCE.getDescriptor());
            // The call above always throws. This throw only lets Java see that the final fields
            // are never left unassigned.
            throw null;
        }
        this.id = id;
        this.positionUs = positionUs;
        this.durationUs = durationUs;
        this.position = position;
        this.layer = layer;
        this.tracking = tracking;
        this.file = file;
        this.width = width;
        this.height = height;

        // Kotlin's read-only EmptyList singleton is shared by every list field left unset, so no
        // list is allocated per instance.
        EmptyList emptyList = EmptyList.INSTANCE;

        // Bits 0x200 through 0x2000 belong to the five optional fields. A clear bit means the
        // element was not read, and the default shown is stored instead.
        if ((seen & 0x200) == 0) {
            this.positionKeyframes = emptyList;
        } else {
            this.positionKeyframes = positionKeyframes;
        }
        if ((seen & 0x400) == 0) {
            this.blendMode = "NORMAL";
        } else {
            this.blendMode = blendMode;
        }
        if ((seen & 0x800) == 0) {
            this.opacity = 1.0f;
        } else {
            this.opacity = opacity;
        }
        if ((seen & 0x1000) == 0) {
            this.opacityKeyframes = emptyList;
        } else {
            this.opacityKeyframes = opacityKeyframes;
        }
        if ((seen & 0x2000) == 0) {
            this.effects = emptyList;
        } else {
            this.effects = effects;
        }
    }
}
