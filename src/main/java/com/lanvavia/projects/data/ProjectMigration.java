package com.lanvavia.projects.data;

import app.project.Project;

/**
 * One step that brings a stored project from fromVersion to a later version (MigrationRunner).
 * No file names the steps, so the enum has no constants: a project below version 2 finds no step.
 */
public enum ProjectMigration {
    ;

    public final int fromVersion;

    ProjectMigration(int fromVersion) {
        this.fromVersion = fromVersion;
    }

    public final int getFromVersion() {
        return this.fromVersion;
    }

    /** The project after this step; with no constants nothing calls it. */
    public Project migrate(Project project) {
        throw new IllegalStateException(name());
    }
}
