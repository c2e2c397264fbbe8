package app.root;

import app.base.BaseViewModel;

public final class LocalClipResult extends ResultBase {
  public final BaseViewModel source;

  public LocalClipResult(BaseViewModel componentOrRoot) {
    // Passes false as isLocal, as ClipListResult also does.
    super(false);
    this.source = componentOrRoot;
  }

  /** The child's component under the name the root's Kotlin route renderer reads. */
  public final BaseViewModel getParams() {
    return this.source;
  }
}
