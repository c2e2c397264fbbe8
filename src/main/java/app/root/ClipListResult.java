package app.root;

import share.SharePlayerComponent;

public final class ClipListResult extends ResultBase {
  public final SharePlayerComponent source;

  public ClipListResult(SharePlayerComponent sharePlayerComponent) {
    // Share player results are marked with isLocal false.
    super(false);
    this.source = sharePlayerComponent;
  }

  /** The child's component under the name the root's Kotlin route renderer reads. */
  public final SharePlayerComponent getParams() {
    return this.source;
  }
}
