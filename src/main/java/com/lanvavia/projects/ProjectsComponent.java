package com.lanvavia.projects;

/** Holds the nested types that callers name as ProjectsComponent.X. */
public final class ProjectsComponent {
    public static final class ProjectsState {

        public static final class ProjectMigration {

            /**
             * Choice offered when a project needs migration: open it or duplicate it.
             */
            public enum Action {
                OPEN, DUPLICATE
            }

        }

    }
}
