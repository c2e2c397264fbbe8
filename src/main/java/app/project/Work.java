/*
 * Immutable record of one video work: its identity, file name, creation time, video location,
 * duration and frame size. Works are built directly, or by WorkSerializer through the
 * mask-checking constructor, and copy replaces only the video URI. equals, hashCode and toString
 * each cover the same seven fields in declaration order, so two works are equal only when every
 * field matches.
 */
package app.project;

import snapshot.HashUtil;
import t.DrawContextUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Work {

    /**
     * Gives access to WorkSerializer through Work.Companion.serializer().
     */
    public static final WorkCompanion Companion = new WorkCompanion();
    public final String id;
    public final String fileName;
    public final long createAt;
    public final String videoUri;
    public final long durationMs;
    public final int width;
    public final int height;

    /**
     * Only id, fileName and videoUri are checked for null; the numeric fields are stored as given,
     * so zero or negative sizes and durations are accepted.
     */
    public Work(String id, String fileName, long createAt, String videoUri, long durationMs, int width, int height) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(videoUri, "videoUri");

        this.id = id;
        this.fileName = fileName;
        this.createAt = createAt;
        this.videoUri = videoUri;
        this.durationMs = durationMs;
        this.width = width;
        this.height = height;
    }

    // Used by the serializer; all seven elements must have been read
    public Work(int seen, String id, String fileName, long createAt, String videoUri, long durationMs, int width, int height) {
        // Bits 0 to 6 stand for the seven elements in descriptor order; e.g. seen = 0x7b lacks bit
        // 2, which is createAt, so decoding fails here.
        if (127 != (seen & 0x7f)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 127, WorkSerializer.INSTANCE.getDescriptor());
            // The line is never reached while the call above throws; it only ends the branch for
            // Java.
            throw null;
        }
        this.id = id;
        this.fileName = fileName;
        this.createAt = createAt;
        this.videoUri = videoUri;
        this.durationMs = durationMs;
        this.width = width;
        this.height = height;
    }

    /**
     * Keeps every field of work except videoUri; id and fileName are checked here, and the new
     * videoUri is checked by the constructor.
     */
    public static Work copy(Work work, String videoUri) {
        String id = work.id;
        String fileName = work.fileName;
        long createAt = work.createAt;
        long durationMs = work.durationMs;
        int width = work.width;
        int height = work.height;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return new Work(id, fileName, createAt, videoUri, durationMs, width, height);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Work)) {
            return false;
        }
        Work work = (Work) obj;
        if (!Intrinsics.areEqual(id, work.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(fileName, work.fileName)) {
            return false;
        }
        if (createAt != work.createAt) {
            return false;
        }
        if (!Intrinsics.areEqual(videoUri, work.videoUri)) {
            return false;
        }
        if (durationMs != work.durationMs) {
            return false;
        }
        if (width != work.width) {
            return false;
        }
        return height == work.height;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31 and feeds fileName, createAt, videoUri, durationMs and
        // width through the combiners with factor 31 in declaration order; height's hash is added
        // at the end.
        int hash = DrawContextUtil.combineString(fileName, id.hashCode() * 31, 31);
        long created = createAt;
        int hash2 = DrawContextUtil.combineString(videoUri, HashUtil.combineLong(created, hash, 31), 31);
        long duration = durationMs;
        return Integer.hashCode(height)
            + HashUtil.combineInt(width, HashUtil.combineLong(duration, hash2, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Work(id=");
        sb.append(id);
        sb.append(", fileName=");
        sb.append(fileName);
        sb.append(", createAt=");
        sb.append(createAt);
        sb.append(", videoUri=");
        sb.append(videoUri);
        sb.append(", durationMs=");
        sb.append(durationMs);
        sb.append(", width=");
        sb.append(width);
        sb.append(", height=");

        return HashUtil.appendInt(sb, height, ')');
    }
}
