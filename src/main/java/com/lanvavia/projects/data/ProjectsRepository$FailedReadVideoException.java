package com.lanvavia.projects.data;

/**
 * Has no message; the type alone signals the failed video read.
 */
public final class ProjectsRepository$FailedReadVideoException extends Exception {
}
