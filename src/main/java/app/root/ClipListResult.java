package app.root;

import share.SharePlayerComponent;

public final class ClipListResult extends ResultBase {
  public final SharePlayerComponent source;

  public ClipListResult(SharePlayerComponent sharePlayerComponent) {
    // Share player results are marked with isLocal false.
    super(false);
    this.source = sharePlayerComponent;
  }
}
