/*
 * Toolbar callbacks that edit tracking, chosen by an action code: 0 deletes a window, 1 splits at
 * the playback position, and any other code restores the state's editing value. Each does nothing
 * unless enabled is true. Each logs a named event only after LayerController.setTracking has
 * published the new tracking.
 */
package app.editor;

import app.tracking.LayerController;
import app.tracking.Tracking;
import app.tracking.TrackingState;

import editor.state.PlaybackComponent;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.TreeMap;

public final class TrackingEditActions implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final boolean enabled;
    public final PlaybackComponent component;

    public TrackingEditActions(boolean enabled, PlaybackComponent component, int action) {
        this.action = action;
        this.enabled = enabled;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // remove the tracking window at the playback position
                if (this.enabled) {
                    LayerController bannerHost = this.component.getBannerHost();
                    long longValue = ((Number) ((MutableStateFlow) bannerHost.videoView.getPositionInMainClipUs()).getValue()).longValue();
                    Tracking tracking = ((TrackingState) ((MutableStateFlow) bannerHost.state).getValue()).tracking;
                    if (tracking != null) {
                        // The windows are copied into a new TreeMap so that removing one does not
                        // touch the map held by the current tracking; the copy goes into
                        // Tracking.copy instead.
                        TreeMap treeMap = new TreeMap<>(tracking.windows);
                        // floorKey picks the window starting at or before the position. With
                        // windows at 0 and 5,000,000 and a position of 7,000,000, the 5,000,000
                        // window is removed. A position before every window changes and logs
                        // nothing.
                        Long floorKey = (Long) treeMap.floorKey(longValue);
                        Tracking updated;
                        if (floorKey != null) {
                            treeMap.remove(floorKey);
                            updated = Tracking.copy(tracking, 0, 0, treeMap, 7);
                        } else {
                            updated = null;
                        }
                        if (updated != null) {
                            LayerController.setTracking(bannerHost, updated);
                            bannerHost.logEvent("tracking_edit_delete");
                        }
                    }
                }
                return ak.y_2.a;
            case 1:
                if (this.enabled) {
                    LayerController bannerHost2 = this.component.getBannerHost();
                    long longValue2 = ((Number) ((MutableStateFlow) bannerHost2.videoView.getPositionInMainClipUs()).getValue()).longValue();
                    Tracking tracking2 = ((TrackingState) ((MutableStateFlow) bannerHost2.state).getValue()).tracking;
                    if (tracking2 != null) {
                        // splitTracking receives the tracking and the playback position, and its
                        // result is published as returned.
                        LayerController.setTracking(bannerHost2, Tracking.splitTracking(tracking2, longValue2, 6));
                        bannerHost2.logEvent("tracking_edit_split");
                    }
                }
                return ak.y_2.a;
            default:
                if (this.enabled) {
                    LayerController bannerHost3 = this.component.getBannerHost();
                    // With no editing value in the state, nothing is published or logged.
                    Tracking original = ((TrackingState) ((MutableStateFlow) bannerHost3.state).getValue()).editing;
                    if (original != null) {
                        LayerController.setTracking(bannerHost3, original.deepCopy());
                        bannerHost3.logEvent("tracking_edit_reset");
                    }
                }
                return ak.y_2.a;
        }
    }
}
