/*
 * Immutable row of the projects table, bound by EntityInsertAdapter kind 0 in the order id, name,
 * edit_time, folder_path, thumbnail_path, duration_ms, originalAspectRatio, version. The four text
 * fields must be non-null. ProjectUpdateStatement changes duration_ms or edit_time of a stored row
 * by its id.
 */
package settings;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectEntity {
    public final long durationMs;
    public final long editTime;
    public final String folderPath;
    public final String id;
    public final String name;
    /**
     * Bound as a double, which a float widens to exactly.
     */
    public final float originalAspectRatio;
    public final String thumbnailPath;
    public final int version;

    public ProjectEntity(String id, String name, long editTime, String folderPath, String thumbnailPath, long durationMs, float originalAspectRatio, int version) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(folderPath, "folderPath");
        Intrinsics.checkNotNullParameter(thumbnailPath, "thumbnailPath");
        this.id = id;
        this.name = name;
        this.editTime = editTime;
        this.folderPath = folderPath;
        this.thumbnailPath = thumbnailPath;
        this.durationMs = durationMs;
        this.originalAspectRatio = originalAspectRatio;
        this.version = version;
    }
}
