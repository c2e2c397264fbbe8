/*
 * Value object pairing a project with the migration action to run on it. ProjectMigrationReducer
 * builds it as OPEN or DUPLICATE and places it into ProjectsState.
 */
package app.projects;

import com.lanvavia.projects.ProjectsComponent;

import kotlin.jvm.internal.Intrinsics;

import app.project.Project;

public final class ProjectMigrationAction {
    public final Project project;
    public final ProjectsComponent.ProjectsState.ProjectMigration.Action action;

    public ProjectMigrationAction(Project project, ProjectsComponent.ProjectsState.ProjectMigration.Action action) {
        Intrinsics.checkNotNullParameter((Object)project, "project");
        this.project = project;
        // action is not null-checked here, but hashCode calls action.hashCode(), so it must be
        // non-null before the object is hashed.
        this.action = action;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ProjectMigrationAction && Intrinsics.areEqual((Object)this.project, (Object)((ProjectMigrationAction)object).project) && this.action == ((ProjectMigrationAction)object).action) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int n = this.project.hashCode();
        return (n * 31 + this.action.hashCode()) * 29791;
    }

    public String toString() {
        // Also prints three fields that are always null; this class does not store them.
        return "ProjectMigration(project=" + this.project + ", action=" + (Object)this.action + ", transitionBitmap=null, initialOffset=null, initialSize=null)";
    }
}
