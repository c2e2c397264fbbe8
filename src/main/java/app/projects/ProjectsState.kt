package app.projects

import app.project.Project
import app.project.Work

/**
 * What the projects and works tabs show: both lists, the project waiting for a migration answer,
 * whether the paywall prompt is up, and whether the pro button shows (no valid entitlement).
 */
data class ProjectsState(
    @JvmField val projects: List<Project>,
    @JvmField val works: List<Work>,
    @JvmField val migration: ProjectMigrationAction?,
    @JvmField val showPaywall: Boolean,
    @JvmField val isSynced: Boolean,
) {
    val showProButton: Boolean
        get() = isSynced

    companion object {
        /**
         * The Java callers' copy: a set bit in mask keeps that field (bit 0 projects ... bit 4
         * isSynced), a clear bit takes the argument.
         */
        @JvmStatic
        fun copy(
            state: ProjectsState,
            projects: List<Project>?,
            works: List<Work>?,
            migration: ProjectMigrationAction?,
            showPaywall: Boolean,
            isSynced: Boolean,
            mask: Int,
        ): ProjectsState =
            ProjectsState(
                if (mask and 1 != 0) state.projects else projects!!,
                if (mask and 2 != 0) state.works else works!!,
                if (mask and 4 != 0) state.migration else migration,
                if (mask and 8 != 0) state.showPaywall else showPaywall,
                if (mask and 16 != 0) state.isSynced else isSynced,
            )

        @JvmStatic
        fun `copy$default`(
            state: ProjectsState,
            projects: List<Project>?,
            works: List<Work>?,
            migration: ProjectMigrationAction?,
            showPaywall: Boolean,
            isSynced: Boolean,
            mask: Int,
        ): ProjectsState = copy(state, projects, works, migration, showPaywall, isSynced, mask)
    }
}
