package app.root;

import app.projects.ProjectsPresenter;

public final class ClipSourceResult extends ResultBase {
  public final ProjectsPresenter source;

  public ClipSourceResult(ProjectsPresenter makeComponent) {
    // Passes true as isLocal, like RemoteClipResult does.
    super(true);
    this.source = makeComponent;
  }
}
