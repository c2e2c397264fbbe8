/*
 * Reducer that records a pending migration for one project. Kind 0 requests OPEN and any other
 * kind requests DUPLICATE. Each branch returns ProjectsState.copy with a new
 * ProjectMigrationAction for the stored project and mask 27.
 */
package app.projects;

import com.lanvavia.projects.ProjectsComponent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.project.Project;

public final class ProjectMigrationReducer
implements Function1 {
    public final int kind;
    public final Project project;

    public ProjectMigrationReducer(Project project, int kind) {
        this.kind = kind;
        this.project = project;
    }

    public Object invoke(Object cacheSnapshot) {
        switch (this.kind) {
            case 0: {
                ProjectsState projectsState = (ProjectsState)cacheSnapshot;
                // Only the OPEN branch checks the state for null; the other branch passes it
                // straight to copy.
                Intrinsics.checkNotNullParameter((Object)projectsState, "$this$reduce");
                return ProjectsState.copy(projectsState, null, null, new ProjectMigrationAction(this.project, ProjectsComponent.ProjectsState.ProjectMigration.Action.OPEN), false, false, 27);
            }
        }
        ProjectsState projectsState = (ProjectsState)cacheSnapshot;
        return ProjectsState.copy(projectsState, null, null, new ProjectMigrationAction(this.project, ProjectsComponent.ProjectsState.ProjectMigration.Action.DUPLICATE), false, false, 27);
    }
}
