package app.root;

import app.projects.ProjectsPresenter;

public final class ClipSourceResult extends ResultBase {
  public final ProjectsPresenter source;

  public ClipSourceResult(ProjectsPresenter makeComponent) {
    // Passes true as isLocal, like RemoteClipResult does.
    super(true);
    this.source = makeComponent;
  }

  /** The child's component under the name the root's Kotlin route renderer reads. */
  public final ProjectsPresenter getParams() {
    return this.source;
  }
}
