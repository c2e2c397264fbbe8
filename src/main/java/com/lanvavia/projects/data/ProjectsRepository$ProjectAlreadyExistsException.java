package com.lanvavia.projects.data;

public final class ProjectsRepository$ProjectAlreadyExistsException extends Exception {

    /**
     * The message goes to Exception unchanged; no cause is recorded.
     */
    public ProjectsRepository$ProjectAlreadyExistsException(String str) {
        super(str);
    }
}
