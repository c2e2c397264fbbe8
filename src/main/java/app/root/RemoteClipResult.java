package app.root;

import app.projects.ProjectsPresenter;

public final class RemoteClipResult extends ResultBase {
  public final ProjectsPresenter source;

  public RemoteClipResult(ProjectsPresenter makeComponent) {
    // Passes true as isLocal, as ClipSourceResult and PendingClipResult do.
    super(true);
    this.source = makeComponent;
  }

  /** The child's component under the name the root's Kotlin route renderer reads. */
  public final ProjectsPresenter getParams() {
    return this.source;
  }
}
