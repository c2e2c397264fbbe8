/*
 * Immutable pair of lists, default properties and property keyframes, exposed to Gson under the
 * names default and keyframes and to kotlinx.serialization as elements 0 and 1. The mask
 * constructor serves decoding and requires both elements, the ArrayList constructor serves direct
 * creation, and write encodes both lists through the lazily built serializers in the static table.
 */
package dto;

import java.util.ArrayList;
import java.util.List;

import app.background.tasks.ChildSerializerFactory;
import kotlin.LazyThreadSafetyMode;
import snapshot.HashUtil;

@kotlinx.serialization.Serializable
public final class KeyframesPropertiesDto {

    public static final KeyframesPropertiesDtoCompanion Companion = new KeyframesPropertiesDtoCompanion();

    /**
     * One lazy list serializer per element, both in PUBLICATION mode, so concurrent first use may
     * build more than one but every caller gets the same published instance.
     */
    public static final kotlin.Lazy[] serializers;

    @com.google.gson.annotations.SerializedName("default")
    private final List<PropertyDto> defaults;

    @com.google.gson.annotations.SerializedName("keyframes")
    private final List<PropertiesKeyframeDto> keyframes;

    public KeyframesPropertiesDto(int seenMask, List defaults, List keyframes) {
        // Bit 0 is defaults and bit 1 is keyframes; a mask of 2, for instance, reports defaults as
        // missing.
        if (3 != (seenMask & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 3, KeyframesPropertiesDtoSerializer.instance.getDescriptor());
            throw null;
        }
        this.defaults = defaults;
        this.keyframes = keyframes;
    }

    public static final void write(KeyframesPropertiesDto self, kotlinx.serialization.encoding.CompositeEncoder output, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlin.Lazy[] serializers = KeyframesPropertiesDto.serializers;
        output.encodeSerializableElement(descriptor, 0, (kotlinx.serialization.KSerializer) serializers[0].getValue(), self.defaults);
        output.encodeSerializableElement(descriptor, 1, (kotlinx.serialization.KSerializer) serializers[1].getValue(), self.keyframes);
    }

    public final List<PropertyDto> getDefaults() {
        return this.defaults;
    }

    public final List<PropertiesKeyframeDto> getKeyframes() {
        return this.keyframes;
    }

    public int hashCode() {
        // Weights defaults by 31 before adding keyframes, so swapping the two lists usually
        // changes the hash; both lists must be non-null here.
        return this.keyframes.hashCode() + (this.defaults.hashCode() * 31);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyframesPropertiesDto)) {
            return false;
        }
        KeyframesPropertiesDto that = (KeyframesPropertiesDto) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.defaults, that.defaults)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.keyframes, that.keyframes)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return HashUtil.appendAndClose(new StringBuilder("KeyframesPropertiesDto(default=").append(this.defaults).append(", keyframes="), this.keyframes, ')');
    }

    static {
        ChildSerializerFactory defaultsFactory = new ChildSerializerFactory(25);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new kotlin.Lazy[]{kotlin.LazyKt.lazy(lazyMode, defaultsFactory), kotlin.LazyKt.lazy(lazyMode, new ChildSerializerFactory(26))};
    }

    /**
     * The lists are stored as passed without null checks, so later changes to them are visible
     * through the getters.
     */
    public KeyframesPropertiesDto(ArrayList defaults, ArrayList keyframes) {
        this.defaults = defaults;
        this.keyframes = keyframes;
    }
}
