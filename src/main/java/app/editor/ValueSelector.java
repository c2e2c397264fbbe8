/*
 * Gathers many unrelated one-argument functions in one class, choosing the body by the index fixed
 * at construction. Most branches check the argument for null and return a field or a value derived
 * from a tracking, timeline, playback, editor or export state; others read rows from a SQLite
 * statement, notify snapshot observers, build an animated content transition or divide an integer.
 * A wrong argument type for the chosen index fails with ClassCastException.
 */
package app.editor;

import androidx.compose.animation.AnimatedContentTransitionScope;
import animation.AnimationTransitions;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

import kotlin.collections.builders.ListBuilder;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionUtils;

import com.lanvavia.editor.dto.AspectRatio;
import com.lanvavia.editor.tracking.TrackingComponent;
import com.lanvavia.editor.ui.TrackButtonState;

import kotlin.Unit;

import app.export.ExportState;

import kotlin.jvm.functions.Function1;

import history.HistoryUpdate;

import java.util.Collection;
import java.util.List;

import motion.AnimationSpecKt;

import snapshots.SnapshotGlobals;
import snapshots.SnapshotIdSet;

import androidx.sqlite.SQLiteStatement;

import editor.state.EditorState;
import editor.state.PlaybackState;
import editor.state.SelectionState;

import app.timeline2.TimelineState;
import app.timeline2.TrackerSettings;

import app.tracking.TrackingState;

/**
 * Single-argument lambdas grouped in one class; {@code caseIndex} selects the body.
 */
public final class ValueSelector implements Function1 {

    public final int caseIndex;

    public ValueSelector(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override

    public final Object invoke(Object obj) {

        switch (this.caseIndex) {
            case 0:

                TrackingState content = (TrackingState) obj;
                Intrinsics.checkNotNullParameter(content, "it");
                TrackerSettings settings = content.trackerSettings;
                // A missing settings object counts as enabled.
                return Boolean.valueOf(settings != null ? settings.enabled : true);

            case 1:

                TrackingState it = (TrackingState) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.isBidirectional();

            case 2:

                // Passes the value to every registered observer while holding the lock.
                synchronized (SnapshotGlobals.lock) {
                    Object observers;
                    Object list = observers = SnapshotGlobals.observers;
                    int size = ((Collection) observers).size();
                    // Size is read once before the loop, so observers added during iteration are
                    // not called.
                    for (int index = 0; index < size; index++) {
                        ((Function1) ((List) list).get(index)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;

            case 3:

                SnapshotIdSet it2 = (SnapshotIdSet) obj;

                Object emptyObserver = SnapshotGlobals.emptyLambda;

                return Unit.INSTANCE;

            case 4:

                SQLiteStatement it3 = (SQLiteStatement) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                // True when step produced a row; it advances the statement by one row per call.
                return Boolean.valueOf(it3.step());

            case 5:

                SQLiteStatement statement = (SQLiteStatement) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                ListBuilder intList = new ListBuilder();
                // Reads column 0 of every remaining row; the long is narrowed to int, so values
                // outside the int range lose their high bits.
                while (statement.step()) {
                    intList.add((int) statement.getLong(0));
                }
                return CollectionUtils.build(intList);

            case 6:

                TimelineState project = (TimelineState) obj;
                Intrinsics.checkNotNullParameter(project, "it");
                return project.getDurationMs();

            case 7:

                PlaybackState it4 = (PlaybackState) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                // Integer division truncates: a position of 2,500,999 yields 2500.
                return Long.valueOf(it4.positionUs / 1000L);

            case 8:

                AnimatedContentTransitionScope AnimatedContent = (AnimatedContentTransitionScope) obj;
                Intrinsics.checkNotNullParameter(AnimatedContent, "$this$AnimatedContent");
                // Enter and exit both use a 200 ms tween; the second argument of both calls is 2.
                EnterTransition enterTransition = AnimationTransitions.enter(AnimationSpecKt.tween(200, 0, null, 6), 2);
                ExitTransition exitTransition = AnimationTransitions.exit(AnimationSpecKt.tween(200, 0, null, 6), 2);
                int modifier = androidx.compose.animation.a_2.b;
                return new ContentTransform(enterTransition, exitTransition);

            case 9:

                TimelineState content2 = (TimelineState) obj;
                Intrinsics.checkNotNullParameter(content2, "it");
                return content2.getDurationMs();

            case 10:

                PlaybackState it5 = (PlaybackState) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                return Long.valueOf(it5.positionUs / 1000L);

            case 11:

                PlaybackState state = (PlaybackState) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                return state.isPlaying;

            case 12:

                TrackingState state2 = (TrackingState) obj;
                Intrinsics.checkNotNullParameter(state2, "it");
                // True while loading as well as once tracking has started.
                return Boolean.valueOf(state2.hasTrackingStart() || state2.isLoading);

            case 13:

                HistoryUpdate historyUpdate = (HistoryUpdate) obj;
                Intrinsics.checkNotNullParameter(historyUpdate, "it");
                return historyUpdate;

            case 14:

                TimelineState content3 = (TimelineState) obj;
                Intrinsics.checkNotNullParameter(content3, "it");
                // True only when both overlays and audios are empty.
                return Boolean.valueOf(content3.overlays.isEmpty() && content3.audios.isEmpty());

            case 15:

                EditorState content4 = (EditorState) obj;
                Intrinsics.checkNotNullParameter(content4, "it");
                return content4.selectedAspectRatio;

            case 16:

                EditorState timeline = (EditorState) obj;
                Intrinsics.checkNotNullParameter(timeline, "it");
                AspectRatio selectedAspectRatio = timeline.selectedAspectRatio;
                // With no selected aspect ratio, the project ratio is used instead.
                return selectedAspectRatio != null ? selectedAspectRatio.ratio : timeline.projectRatio;

            case 17:

                TrackingState state3 = (TrackingState) obj;
                Intrinsics.checkNotNullParameter(state3, "it");
                // Loading takes precedence: a loading state shows LOADING even after tracking has
                // started.
                TrackButtonState trackButtonState = state3.isLoading ? TrackButtonState.LOADING : state3.hasTrackingStart() ? TrackButtonState.PAUSE : TrackButtonState.TRACK;
                return trackButtonState;

            case 18:

                TimelineState it6 = (TimelineState) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                // A zero or negative duration gives false.
                return Boolean.valueOf(it6.durationUs > 0L);

            case 19:

                SelectionState it7 = (SelectionState) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                return it7;

            case 20:

                EditorState state4 = (EditorState) obj;
                Intrinsics.checkNotNullParameter(state4, "it");
                return state4.isFullscreen;

            case 21:

                EditorState it8 = (EditorState) obj;
                Intrinsics.checkNotNullParameter(it8, "it");
                return it8.timelineSpeedPxPerSec;

            case 22:

                ExportState it9 = (ExportState) obj;
                Intrinsics.checkNotNullParameter(it9, "it");
                // True for the stage enum's fourth constant and every later one.
                boolean z = it9.stage.ordinal() >= 3;
                return Boolean.valueOf(z);

            case 23:

                TrackingState it10 = (TrackingState) obj;
                Intrinsics.checkNotNullParameter(it10, "it");
                return Boolean.valueOf(it10.editingType == TrackingComponent.TrackingState.EditingType.EDITING);

            case 24:

                PlaybackState content5 = (PlaybackState) obj;
                Intrinsics.checkNotNullParameter(content5, "it");
                return content5.isPlaying;

            case 25:

                TimelineState timelines = (TimelineState) obj;
                Intrinsics.checkNotNullParameter(timelines, "it");
                return timelines.getDurationMs();

            case 26:

                ExportState it11 = (ExportState) obj;
                Intrinsics.checkNotNullParameter(it11, "it");
                return it11;

            case 27:

                ExportState it12 = (ExportState) obj;
                Intrinsics.checkNotNullParameter(it12, "it");
                return it12.firstFrame;

            case 28:

                int valueInt = ((Integer) obj).intValue();
                // Integer division truncates toward zero: 13 gives 2, -13 gives -2.
                return Integer.valueOf(valueInt / 6);

            default:

                int i = ((Integer) obj).intValue();
                // Same truncating division by 8: 20 gives 2.
                return Integer.valueOf(i / 8);
        }
    }
}
