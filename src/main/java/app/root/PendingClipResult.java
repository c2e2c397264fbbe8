package app.root;

import app.paywall.PaywallComponent;

public final class PendingClipResult extends ResultBase {
  public final PaywallComponent source;

  public PendingClipResult(PaywallComponent paywallAccessComponent) {
    // Paywall results are marked with isLocal true.
    super(true);
    this.source = paywallAccessComponent;
  }

  /** The child's component under the name the root's Kotlin route renderer reads. */
  public final PaywallComponent getParams() {
    return this.source;
  }
}
