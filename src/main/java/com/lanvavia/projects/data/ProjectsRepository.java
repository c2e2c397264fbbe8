package com.lanvavia.projects.data;

/** Holds the nested types that callers name as ProjectsRepository.X. */
public final class ProjectsRepository {
    /**
     * Has no message; the type alone signals the failed video read.
     */
    public static final class FailedReadVideoException extends Exception {
    }

    public static final class ProjectAlreadyExistsException extends Exception {

        /**
         * The message goes to Exception unchanged; no cause is recorded.
         */
        public ProjectAlreadyExistsException(String str) {
            super(str);
        }
    }
}
