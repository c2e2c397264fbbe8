/*
 * Row of project_proprieties, linked to a project by projectId. The aspect ratio and the start and
 * end positions are nullable and are stored as SQL NULL when absent, and an id of 0 is written as
 * NULL.
 */
package settings;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectProprietiesEntity {
    public final Float aspectRatio;
    public final Long endPositionUs;
    public final long id;
    public final String projectId;
    public final Long startPositionUs;

    public ProjectProprietiesEntity(long id, String projectId, Float aspectRatio, Long startPositionUs, Long endPositionUs) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        this.id = id;
        this.projectId = projectId;
        this.aspectRatio = aspectRatio;
        this.startPositionUs = startPositionUs;
        this.endPositionUs = endPositionUs;
    }
}
