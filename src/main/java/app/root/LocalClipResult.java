package app.root;

import contentnegotiation.ScreenComponent;

public final class LocalClipResult extends ResultBase {
  public final ScreenComponent source;

  public LocalClipResult(ScreenComponent componentOrRoot) {
    // Passes false as isLocal, as ClipListResult also does.
    super(false);
    this.source = componentOrRoot;
  }
}
