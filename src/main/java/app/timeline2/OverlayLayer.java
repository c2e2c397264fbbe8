/*
 * Overlay track whose state is the TreeMap handed to OverlayTrack, kept again as overlays for
 * equality, hashing and printing; the no-argument constructor starts with an empty map.
 */
package app.timeline2;

import java.util.TreeMap;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayLayer extends app.timeline2.OverlayTrack {
  public final java.util.TreeMap overlays;

  public OverlayLayer(java.util.TreeMap treeMap) {
    super(treeMap);
    this.overlays = treeMap;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof app.timeline2.OverlayLayer)) {
      return false;
    }
    // TreeMap equality compares entries, so two layers holding equal key-value pairs are equal.
    return Intrinsics.areEqual(this.overlays, ((app.timeline2.OverlayLayer) obj).overlays);
  }

  @Override
  public final int hashCode() {
    return this.overlays.hashCode();
  }

  @Override
  public final String toString() {
    return "OverlayLayer(overlays=" + this.overlays + ")";
  }

  public OverlayLayer() {
    this(new TreeMap());
  }
}
