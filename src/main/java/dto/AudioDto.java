/*
 * Holds one audio clip placement: a source file, its timeline position, a trim range in
 * microseconds, volume, layer, fades and playback speed. There are two constructors. The plain one
 * checks id and fadeCurve for null and stores every value as given. The other is fed by
 * AudioDtoSerializer with a bitmask of the elements it read and fills in defaults for the optional
 * ones. equals, hashCode and toString cover all thirteen fields, so a new field has to be added to
 * each of them, to both constructors and to the serializer's element tables.
 */
package dto;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.background.tasks.ChildSerializerFactory;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import snapshot.HashUtil;
import t.DrawContextUtil;

@Serializable
public final class AudioDto {
    public final String id;
    public final long positionUs;
    public final String file;
    public final long fileDurationUs;
    public final long startUs;
    public final long endUs;
    public final float volume;
    public final int layer;
    public final String name;
    public final long fadeInUs;
    public final long fadeOutUs;
    public final String fadeCurve;
    public final SpeedDto speed;

    public static final AudioDtoCompanion Companion = new AudioDtoCompanion();
    /**
     * Only slot 12, the speed, has a lazily built serializer. The other twelve elements use
     * built-in serializers that AudioDtoSerializer names directly.
     */
    public static final Lazy[] childSerializers;

    static {
        ChildSerializerFactory factory = new ChildSerializerFactory(19);
        childSerializers = new Lazy[]{
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory)
        };
    }

    public AudioDto(
            String id,
            long positionUs,
            String file,
            long fileDurationUs,
            long startUs,
            long endUs,
            float volume,
            int layer,
            String name,
            long fadeInUs,
            long fadeOutUs,
            String fadeCurve,
            SpeedDto speed) {
        // Only id and fadeCurve are checked here; file, name and speed are stored without a check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(fadeCurve, "fadeCurve");
        this.id = id;
        this.positionUs = positionUs;
        this.file = file;
        this.fileDurationUs = fileDurationUs;
        this.startUs = startUs;
        this.endUs = endUs;
        this.volume = volume;
        this.layer = layer;
        this.name = name;
        this.fadeInUs = fadeInUs;
        this.fadeOutUs = fadeOutUs;
        this.fadeCurve = fadeCurve;
        this.speed = speed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioDto)) {
            return false;
        }

        AudioDto other = (AudioDto) obj;

        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (this.positionUs != other.positionUs) return false;
        if (!Intrinsics.areEqual(this.file, other.file)) return false;
        if (this.fileDurationUs != other.fileDurationUs) return false;
        if (this.startUs != other.startUs) return false;
        if (this.endUs != other.endUs) return false;
        // Float.compare is used instead of ==, so two NaN volumes count as equal and 0.0f is kept
        // apart from -0.0f.
        if (Float.compare(this.volume, other.volume) != 0) return false;
        if (this.layer != other.layer) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (this.fadeInUs != other.fadeInUs) return false;
        if (this.fadeOutUs != other.fadeOutUs) return false;
        if (!Intrinsics.areEqual(this.fadeCurve, other.fadeCurve)) return false;
        if (!Intrinsics.areEqual(this.speed, other.speed)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into the running value with multiplier 31, in the same order that
        // equals compares them, so equal objects give equal hashes.
        int result = this.id.hashCode();
        result = result * 31;
        result = HashUtil.hashLong(this.positionUs, result, 31);
        result = DrawContextUtil.hashString(this.file, result, 31);
        result = HashUtil.hashLong(this.fileDurationUs, result, 31);
        result = HashUtil.hashLong(this.startUs, result, 31);
        result = HashUtil.hashLong(this.endUs, result, 31);
        result = HashUtil.hashFloat(this.volume, result, 31);
        result = HashUtil.hashInt(this.layer, result, 31);

        // name is the only field here with a null guard; a null name adds 0.
        int nameHash = (this.name == null) ? 0 : this.name.hashCode();
        result += nameHash;
        result = result * 31;

        result = HashUtil.hashLong(this.fadeInUs, result, 31);
        result = HashUtil.hashLong(this.fadeOutUs, result, 31);
        result = DrawContextUtil.hashString(this.fadeCurve, result, 31);
        result += this.speed.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        return "AudioDto(id=" + this.id
                + ", positionUs=" + this.positionUs
                + ", file=" + this.file
                + ", fileDurationUs=" + this.fileDurationUs
                + ", startUs=" + this.startUs
                + ", endUs=" + this.endUs
                + ", volume=" + this.volume
                + ", layer=" + this.layer
                + ", name=" + this.name
                + ", fadeInUs=" + this.fadeInUs
                + ", fadeOutUs=" + this.fadeOutUs
                + ", fadeCurve=" + this.fadeCurve
                + ", speed=" + this.speed
                + ")";
    }

    // Deserialization constructor: the first six fields are required, the rest fall back to defaults.
    public AudioDto(int seen, String id, long positionUs, String file, long fileDurationUs,
                    long startUs, long endUs, float volume, int layer, String name,
                    long fadeInUs, long fadeOutUs, String fadeCurve, SpeedDto speed) {
        // 63 covers the six low bits, one each for id through endUs, and all six are required. For
        // example, seen 127 has those six plus bit 64, so volume comes from the input and every
        // later field gets its default.
        if ((seen & 63) != 63) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63,
                    AudioDtoSerializer.INSTANCE.getDescriptor());
            // The call above always throws. This throw only lets Java see that the final fields
            // are never left unassigned.
            throw null;
        }
        this.id = id;
        this.positionUs = positionUs;
        this.file = file;
        this.fileDurationUs = fileDurationUs;
        this.startUs = startUs;
        this.endUs = endUs;

        // Each optional bit, from 64 up to 4096, chooses between the decoded value and a default.
        // These defaults must stay equal to the ones AudioDtoSerializer compares against when it
        // leaves elements out. Otherwise a value dropped on write comes back different on read.
        if ((seen & 64) == 0) {
            this.volume = 1.0f;
        } else {
            this.volume = volume;
        }

        if ((seen & 128) == 0) {
            this.layer = 0;
        } else {
            this.layer = layer;
        }

        if ((seen & 256) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }

        if ((seen & 512) == 0) {
            this.fadeInUs = 0L;
        } else {
            this.fadeInUs = fadeInUs;
        }

        if ((seen & 1024) == 0) {
            this.fadeOutUs = 0L;
        } else {
            this.fadeOutUs = fadeOutUs;
        }

        if ((seen & 2048) == 0) {
            this.fadeCurve = "LINEAR";
        } else {
            this.fadeCurve = fadeCurve;
        }

        if ((seen & 4096) == 0) {
            // Each instance that lacks a speed gets its own new RegularDto.
            this.speed = new RegularDto(1.0f);
        } else {
            this.speed = speed;
        }
    }
}
