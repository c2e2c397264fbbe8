/*
 * Immutable row of the works table, written by EntityInsertAdapter for any kind other than 0 or 1
 * in the order id, file_name, create_at, video_uri, duration_ms, width, height. id, fileName and
 * videoUri must be non-null, and width and height are bound as longs.
 */
package settings;

import kotlin.jvm.internal.Intrinsics;

public final class WorkEntity {
    public final long createAt;
    public final long durationMs;
    public final int height;
    public final String id;
    public final String fileName;
    public final String videoUri;
    public final int width;

    public WorkEntity(String id, String fileName, long createAt, String videoUri, long durationMs, int width, int height) {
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
}
