package com.lanvavia.projects;

/**
 * Choice offered when a project needs migration: open it or duplicate it.
 */
public enum ProjectsComponent$ProjectsState$ProjectMigration$Action {
    OPEN, DUPLICATE
}
