/*
 * Overlay track over a map of presenters; the same TreeMap goes to OverlayTrack and is also kept
 * as presenters, and equality, hashing and toString all use its entries.
 */
package app.timeline2;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayPresenterLayer extends app.timeline2.OverlayTrack {
  public final java.util.TreeMap presenters;

  public OverlayPresenterLayer(java.util.TreeMap treeMap) {
    super(treeMap);
    // The null check runs only after super(treeMap) has already stored the map.
    Intrinsics.checkNotNullParameter(treeMap, "presenters");
    this.presenters = treeMap;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof OverlayPresenterLayer)) {
      return false;
    }
    return Intrinsics.areEqual(
        this.presenters, ((OverlayPresenterLayer) obj).presenters);
  }

  @Override
  public final int hashCode() {
    return this.presenters.hashCode();
  }

  @Override
  public final String toString() {
    return "OverlayPresenterLayer(presenters=" + this.presenters + ")";
  }
}
