package project

/** The failures the projects screen reports in its snackbar. */
sealed class ProjectError

object MigrationFailed : ProjectError()

object DuplicateFailed : ProjectError()

object MediaPickerFailed : ProjectError()
