/*
 * Stores clips in a TreeMap keyed by Long position and answers neighbour queries over it. The same
 * map is reachable as both overlaysByPosition and clips, so a change made through either field is
 * seen by every lookup. Lookups return null when nothing qualifies, and the next and previous
 * searches skip a clip with a given id by restarting from that clip's position.
 */
package app.timeline2;

import java.util.Collection;
import java.util.TreeMap;

import app.support.TreeMapExt;

import kotlin.jvm.internal.Intrinsics;

/** Base track for overlays. Uses TreeMap for O(log n) position lookup. */
public abstract class OverlayTrack {
  public final java.util.TreeMap overlaysByPosition;
  // The name the history steps read the map under.
  public final java.util.TreeMap<Long, Object> clips;

  public OverlayTrack(java.util.TreeMap treeMap) {
    this.overlaysByPosition = treeMap;
    this.clips = treeMap;
  }

  public final Long ceilingPosition(long positionUs) {
    // Returns the smallest key at or after the position, or null; with keys 0 and 5, a query of 3
    // gives 5.
    return (Long) this.overlaysByPosition.ceilingKey(positionUs);
  }

  public final Long floorPosition(long positionUs) {
    return (Long) this.overlaysByPosition.floorKey(positionUs);
  }

  public final app.timeline2.Clip getOverlayAt(long positionUs) {
    return (app.timeline2.Clip)
        TreeMapExt.floorValue(this.overlaysByPosition, positionUs);
  }

  public final app.timeline2.Clip findNextOverlay(String str, long positionUs) {
    Intrinsics.checkNotNullParameter(str, "ignoreId");
    app.timeline2.Clip clip =
        (app.timeline2.Clip)
            TreeMapExt.higherValue(this.overlaysByPosition, positionUs);
    // When the found clip matches ignoreId, the search restarts from that clip's own position to
    // step past it.
    return (clip == null || !Intrinsics.areEqual(clip.getId(), str))
        ? clip
        : findNextOverlay(str, clip.getPositionUs());
  }

  public final app.timeline2.Clip findPreviousOverlay(String str, long positionUs) {
    Intrinsics.checkNotNullParameter(str, "ignoreId");
    TreeMap treeMap = this.overlaysByPosition;
    Object lowerKey;
    app.timeline2.Clip clip =
        (!treeMap.isEmpty() && (lowerKey = treeMap.lowerKey(Long.valueOf(positionUs))) != null)
            ? (app.timeline2.Clip) treeMap.get(lowerKey)
            : null;
    return (clip == null || !Intrinsics.areEqual(clip.getId(), str))
        ? clip
        : findPreviousOverlay(str, clip.getPositionUs());
  }

  /** getOverlays under the name the property editors call. */
  public final Collection getClips() {
    return getOverlays();
  }

  /** getOverlays under the name EditingActionLambda's clip delete calls. */
  public final Collection getItems() {
    return getOverlays();
  }

  /** getOverlays under the name GestureListener calls. */
  public final Collection overlays() {
    return getOverlays();
  }

  public final Collection getOverlays() {
    // This is a live view: it reflects later changes to the map and iterates in ascending position
    // order.
    Collection values = this.overlaysByPosition.values();
    Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
    return values;
  }
}
