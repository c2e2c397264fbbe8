package workspace

import java.io.File

/** The open project as the workspace screen holds it. */
class WorkspaceViewModel(val project: WorkspaceProject)

/** The open project: the folder its files are stored in. */
class WorkspaceProject(val storage: File)
