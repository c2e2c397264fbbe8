package app.root;

import app.projects.ProjectsPresenter;

public final class RemoteClipResult extends ResultBase {
  public final ProjectsPresenter source;

  public RemoteClipResult(ProjectsPresenter makeComponent) {
    // Passes true as isLocal, as ClipSourceResult and PendingClipResult do.
    super(true);
    this.source = makeComponent;
  }
}
