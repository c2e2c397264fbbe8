/*
 * Pairs a project with its properties row as a value type; the properties may be null when none
 * exists.
 */
package settings;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectWithProperties {
    public final ProjectEntity project;
    public final ProjectProprietiesEntity projectProprieties;

    public ProjectWithProperties(ProjectEntity project, ProjectProprietiesEntity projectProprieties) {
        this.project = project;
        this.projectProprieties = projectProprieties;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectWithProperties)) {
            return false;
        }
        ProjectWithProperties other = (ProjectWithProperties) obj;
        if (!Intrinsics.areEqual(this.project, other.project)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectProprieties, other.projectProprieties)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, with null properties the hash is project.hashCode() * 31 + 0.
        return (this.project.hashCode() * 31) + (this.projectProprieties == null ? 0 : this.projectProprieties.hashCode());
    }

    @Override
    public final String toString() {
        return "ProjectWithProperties(project=" + this.project + ", projectProprieties=" + this.projectProprieties + ")";
    }
}
