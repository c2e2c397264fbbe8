/*
 * Backs the motion editor. It keeps a MotionState in the inherited stateHolder, plus a separate
 * changes flow that maps a Long position to the MotionChanges made there. The constructor seeds
 * the state from the original tracking, syncs it to the window under the current clip position,
 * and hands two MotionCollectJob tasks to d0_2.A. Control edits arrive through applyChanges, which
 * reduces the state and rewrites the changes map, either for every window or for the current one
 * only. updateTransformations pulls a stored change back into the state for a given position.
 */
package app.editor;

import androidx.compose.material3.c7_2;

import bk.x_2;
import kotlin.collections.EmptySet;

import cl.d0_2;
import cl.n0_2;

import com.lanvavia.editor.tracking.ui.MotionFilter;
import com.lanvavia.editor.tracking.ui.MotionTransformation;

import app.tracking.TrackingWindow;
import app.tracking.Tracking;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.root.CoroutineScopeHolder;

import app.support.AnchorUtils;

import app.base.BaseViewModel;

import app.state.StateValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import editor.state.PlaybackComponent;
import editor.state.PlaybackState;

import app.anim.SwitchLambda2;

import kotlin.jvm.internal.Intrinsics;

public final class MotionEditorViewModel extends BaseViewModel {
    public final PlaybackComponent editor;
    /**
     * applyChanges writes a new map here with setValue. When it changes all windows, the keys are
     * the window keys of the original tracking. Otherwise the key is the snapped first-anchor
     * position.
     */
    public final MutableStateFlow changes;

    public MotionEditorViewModel(PlaybackComponent playbackComponent, Tracking tracking) {
        // Starts with intensity 0, the LOCK filter, no selected transformations and no available
        // ones. updateTransformations fills these in when a window covers the current position.
        super(playbackComponent, new MotionState(0.0f, MotionFilter.LOCK, null, EmptySet.INSTANCE, tracking), 0);
        Intrinsics.checkNotNullParameter(playbackComponent, "editor");
        Intrinsics.checkNotNullParameter(tracking, "originalTracking");
        this.editor = playbackComponent;
        this.changes = fl.p_2.c(x_2.y);
        // The position is snapped first, so the lookup in changes uses the same key that
        // applyChanges stores for a single window.
        updateTransformations(snapToFirstKeyframe(((PlaybackState) ((MutableStateFlow) playbackComponent.settingsState.flow).getValue()).getClipPositionUs()));
        CoroutineScopeHolder coroutineScopeHolder = this.scope;
        if (coroutineScopeHolder != null) {
            kotlinx.coroutines.CoroutineDispatcher defaultScheduler = n0_2.a;
            d0_2.A(coroutineScopeHolder, jl.c_2.A, null, new MotionCollectJob(this, null, 0), 2);
        }
        CoroutineScopeHolder coroutineScopeHolder2 = this.scope;
        if (coroutineScopeHolder2 != null) {
            kotlinx.coroutines.CoroutineDispatcher defaultScheduler2 = n0_2.a;
            d0_2.A(coroutineScopeHolder2, jl.c_2.A, null, new MotionCollectJob(this, null, 1), 2);
        }
    }

    /**
     * Rebuilds the window map in a TreeMap. Each key is kept, and each window is replaced with the
     * SwitchLambda2 result for the given map. The TreeMap is then passed to Tracking.copy$default,
     * so the keys stay in ascending order.
     */
    public static Tracking remapTracking(Tracking tracking, Map map) {
        SwitchLambda2 switchLambda2 = new SwitchLambda2(map, 25);
        tracking.getClass();
        TreeMap treeMap = new TreeMap();
        for (Map.Entry entry : (Set<Map.Entry>) tracking.windows.entrySet()) {
            long longValue = ((Number) entry.getKey()).longValue();
            treeMap.put(Long.valueOf(longValue), switchLambda2.invoke((TrackingWindow) entry.getValue()));
        }
        return Tracking.copy$default(tracking, 0, 0, treeMap, 7);
    }

    /**
     * Bits 2, 4 and 8 of mask replace intensity, filter and set with the values now in the state,
     * so callers pass only what changed. The filter must be non-null once the mask has been
     * applied.
     */
    public static void applyChanges(MotionEditorViewModel motionEditorViewModel, boolean allWindows, float intensity, MotionFilter motionFilter, Set set, int mask) {
        Map mutable;
        if ((mask & 2) != 0) {
            intensity = ((MotionState) ((MutableStateFlow) motionEditorViewModel.stateHolder.flow).getValue()).intensity;
        }
        if ((mask & 4) != 0) {
            motionFilter = ((MotionState) ((MutableStateFlow) motionEditorViewModel.stateHolder.flow).getValue()).filter;
        }
        if ((mask & 8) != 0) {
            set = ((MotionState) ((MutableStateFlow) motionEditorViewModel.stateHolder.flow).getValue()).selectedTransformations;
        }
        StateValue stateHolder = motionEditorViewModel.stateHolder;
        Intrinsics.checkNotNullParameter(motionFilter, "filter");
        // The snapped key is taken from the playback settings' clip position before reduce runs.
        long snapToFirstKeyframe = motionEditorViewModel.snapToFirstKeyframe(((PlaybackState) ((MutableStateFlow) motionEditorViewModel.editor.settingsState.flow).getValue()).getClipPositionUs());
        motionEditorViewModel.reduce(new c7_2(intensity, motionFilter, set, 1));
        MutableStateFlow changesFlow = motionEditorViewModel.changes;
        // With allWindows the map is built afresh, so entries whose keys are not windows of the
        // original tracking are dropped.
        if (allWindows) {
            mutable = new LinkedHashMap();
            for (Number key : (Set<Number>) ((MotionState) ((MutableStateFlow) stateHolder.flow).getValue()).originalTracking.windows.keySet()) {
                long longValue = key.longValue();
                TrackingWindow trackingWindow = (TrackingWindow) ((MotionState) ((MutableStateFlow) stateHolder.flow).getValue()).originalTracking.windows.get(Long.valueOf(longValue));
                TreeMap anchors;
                List list;
                int size;
                // A missing window, missing anchors or a null anchor list counts as zero anchors.
                if (trackingWindow != null && (anchors = trackingWindow.anchors) != null && (list = (List) AnchorUtils.toList(anchors)) != null) {
                    size = list.size();
                } else {
                    size = 0;
                }
                // windows with fewer than two anchors only support translation
                boolean translationOnly = size < 2;
                Set windowSet;
                if (set != null) {
                    Collection collection;
                    // For example, the set {ROTATE, HORIZONTAL} becomes {HORIZONTAL} for a window
                    // with one anchor, but stays whole for a window with three anchors.
                    if (translationOnly) {
                        Iterable iterable = (Iterable) set;
                        ArrayList translations = new ArrayList();
                        for (Object item : iterable) {
                            MotionTransformation motionTransformation = (MotionTransformation) item;
                            if (motionTransformation == MotionTransformation.HORIZONTAL || motionTransformation == MotionTransformation.VERTICAL) {
                                translations.add(item);
                            }
                        }
                        collection = translations;
                    } else {
                        collection = (Collection) set;
                    }
                    windowSet = bk.n_2.e0((Iterable) collection);
                } else {
                    windowSet = null;
                }
                mutable.put(Long.valueOf(longValue), new MotionChanges(intensity, motionFilter, windowSet));
            }
        } else {
            // Only the entry at the snapped key is written. Entries for other windows are carried
            // over from the current map.
            mutable = bk.c0_2.l((Map) changesFlow.getValue());
            mutable.put(Long.valueOf(snapToFirstKeyframe), new MotionChanges(intensity, motionFilter, set));
        }
        changesFlow.getClass();
        changesFlow.setValue(mutable);
    }

    @Override
    public final void onCleared() {
        // When the view model is cleared, the banner host is made visible.
        this.editor.getBannerHost().setVisible(true);
    }

    /**
     * Returns the first anchor key of the window that covers position. It returns position itself
     * when no window covers it or the window has no anchor map. For example, 5000000 inside a
     * window whose anchors start at 4200000 gives 4200000.
     */
    public final long snapToFirstKeyframe(long position) {
        TrackingWindow window = ((MotionState) ((MutableStateFlow) this.stateHolder.flow).getValue()).originalTracking.getWindow(position);
        if (window != null) {
            TreeMap anchors = window.anchors;
            if (anchors != null) {
                // On an empty anchors map, firstKey throws NoSuchElementException; it does not
                // return null.
                Long firstKey = (Long) anchors.firstKey();
                if (firstKey != null) {
                    position = firstKey;
                }
            }
        }
        return position;
    }

    /**
     * Syncs the state with the window at position. A change stored under that exact key wins;
     * otherwise the window's own intensity and filter apply. Nothing happens when no window covers
     * position.
     */
    public final void updateTransformations(long position) {
        MotionChanges motionChanges = (MotionChanges) ((Map) this.changes.getValue()).get(Long.valueOf(position));
        TrackingWindow window = ((MotionState) ((MutableStateFlow) this.stateHolder.flow).getValue()).originalTracking.getWindow(position);
        if (window == null) {
            return;
        }
        float intensity = motionChanges != null ? motionChanges.intensity : window.filterIntensity;
        MotionTransformation[] translations = {MotionTransformation.HORIZONTAL, MotionTransformation.VERTICAL};
        LinkedHashSet available = new LinkedHashSet(bk.d0_2.a(2));
        bk.l_2.K(translations, available);
        List list = (List) AnchorUtils.toList(window.anchors);
        // Translation is always offered. ROTATE and SCALE need at least two anchors, which matches
        // the filter applied in applyChanges.
        if ((list != null ? list.size() : 0) > 1) {
            available.add(MotionTransformation.ROTATE);
            available.add(MotionTransformation.SCALE);
        }
        reduce(new MotionStateReducer(intensity, motionChanges, window, available, 0));
    }
}
