/*
 * Bundles many small, unrelated zero-argument actions into one Function0 class. Each instance
 * stores a branch number in y and two operands in z and A, and invoke switches on that number,
 * casts the operands and runs the matching branch. The branches cover handing blocks and scopes to
 * d0_2.A, a selection-handle position calculation, in-place list filtering, speed-curve point
 * editing, play and stop control, locale switching with an analytics event, object-tracking
 * set-up, a slot-table search, text callback application and link opening. Instances hold no
 * mutable state of their own. Work happens only inside invoke, so values held in State operands
 * are read at call time, not at construction.
 */
package androidx.compose.foundation.text.selection;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.Size;

import androidx.compose.foundation.text.Handle;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.j2_2;
import androidx.compose.material3.p6_2;
import androidx.compose.material3.p7_2;
import androidx.compose.material3.q4_2;
import androidx.compose.material3.u5;

import app.audio.picker.ActionLambda;
import androidx.appcompat.app.AppCompatDelegate;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import checks.Label;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import cl.d0_2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import editor.state.TimelineController;
import editor.state.SelectionState;
import editor.state.PlaybackComponent;
import editor.state.PlaybackState;
import editor.state.PlayEvent;
import kotlinx.coroutines.flow.FlowKt;
import flows.FlowOps;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import o1.c_2;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import helpers.SlotLookup;
import inspection.ComposerHolder;
import inspection.SlotPosition;
import items.ItemHandler;
import items.SourceState;
import layout.ItemContext;
import layout.ItemSource;
import lazylist.PickerFlow;
import lazylist.PickerScope;
import lazylist.PickerState;
import androidx.core.os.LocaleListCompat;
import app.core.MathUtils;
import model.ModelKey;
import app.timeline2.CubicBezierEasing;
import app.timeline2.Easing;
import app.timeline2.Keyframe;
import app.timeline2.Clip2;
import app.timeline2.Curve2;
import models.SpeedCurves;
import app.timeline2.SpeedPoint;
import app.timeline2.VideoClip;
import app.session.TrackingOverlayView;
import app.playback.PaywallComponent;
import pickers.ListFlow;
import pickers.PickerArgs;
import pickers.PickerValue;
import platform.LinkOpener;
import kotlin.ranges.IntRange;
import kotlin.reflect.KProperty;
import app.video.RenderOverrides;
import app.video.VideoView;
import root.ChoiceItem;
import app.root.CoroutineScopeHolder;
import app.root.RootComponent;
import app.root.Tracker;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import runtime.SlotAnchor;
import runtime.SlotComposer;
import runtime.SlotCursor;
import runtime.SlotMath;
import runtime.SlotStore;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;
import app.ui.dispatch.x0_2;
import settings.AppSettings;
import settings.CachedPreference;
import app.render.ShaderProgram;
import app.editor.actions.SpeedCurveStore;
import app.editor.actions.SpeedState;
import app.state.StateValue;
import support.CallbackList;
import support.Texts;
import tasks.ViewTask;
import textfield.SelectionLayout;
import textfield.SelectionLayoutHolder;
import textfield.TextBuilder;
import textfield.TextCallbacks;
import app.editor.screen.TimelineData;
import app.tracking.EditorTaskJob;
import app.tracking.PositionPoller;
import app.tracking.ScaleLayersJob;
import app.tracking.TrackingCoroutine;
import app.tracking.LayerController;
import tracking.TrackingStart;
import app.tracking.TrackingState;
import app.tracking.Tracking;
import app.media.AudioTrack2;
import app.media.FlowMapper;
import app.media.SortComparator;
import units.PackedValue;
import app.base.BaseViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanvavia.FramePositionMode;
import com.lanvavia.LanvaviaApp;
import com.lanvavia.editor.dto.Resolution;
import com.lanvavia.editor.ui.TrackButtonState;
import com.lanvavia.paywall.PaywallSource;
import com.lanvavia.paywall.PurchaseTask;
import com.lanvavia.rendering.composing.ShaderConfig;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CoroutineStart;

/**
 * Each instance is one deferred action whose branch is fixed when it is built, and the same
 * instance may be invoked repeatedly, re-reading its operands each time. Operands are typed
 * Object, so a mismatch between y and the operand types shows up only as a ClassCastException
 * inside invoke.
 */
public final class l1_2 implements Function0 {
    /**
     * Branch selector read by the switch in invoke. Values 0 to 28 pick specific cases, and any
     * other value falls to the default branch that pairs a ModelKey with a Label.
     */
    public final int y;
    /**
     * First operand, cast differently per branch; for example a CoroutineScope in case 0, the
     * selection manager in case 1, a PlaybackComponent in cases 7, 24 and 25, and TimelineData in
     * case 26.
     */
    public final Object z;
    /**
     * Second operand. In several branches it is a State or MutableState whose value is read only
     * when invoke runs, so the outcome follows the latest value.
     */
    public final Object A;

    /**
     * General constructor for any branch: the caller must pass owner and input in exactly the
     * types the chosen branch casts z and A to.
     */
    public l1_2(int kind, Object owner, Object input) {
        this.y = kind;
        this.z = owner;
        this.A = input;
    }

    /**
     * Returns Unit for side-effect branches and a computed value for the others: a c_2 position,
     * Boolean.TRUE, a newly built object, an InputStream, text or a list. Callers must know which
     * branch they built to use the result.
     */
    @Override
    public final Object invoke() {
        Object input = this.A;
        Unit unit = Unit.INSTANCE;
        Object owner = this.z;
        switch (this.y) {
            case 0: {
                CoroutineScope taskScope = (CoroutineScope) owner;
                Function1 suspendBlock = (Function1) input;
                n1_2 block = new n1_2((Function1) suspendBlock, null);
                // Wraps the caller's Function1 in n1_2 and hands it with the scope to d0_2.A,
                // requesting CoroutineStart.UNDISPATCHED, the kotlinx start mode that runs a
                // coroutine on the current thread until its first suspension.
                d0_2.A(taskScope, null, CoroutineStart.UNDISPATCHED, block, 1);
                return unit;
            }
            case 1: {
                h1_2 selectionManager = (h1_2) owner;
                // size is a packed value whose high 32 bits hold an int later used as a width; a
                // packed value equal to 0 turns off the distance check further down.
                long size = ((PackedValue) ((State) input).getValue()).packed;
                // Any missing prerequisite (a null result from i(), empty layout text, no active
                // Handle, or a null layout holder, layout or text) skips to the fallback constant
                // after the labelled block.
                c_2 cursorOffset = selectionManager.i();
                long position;
                found: {
                    if (cursorOffset != null) {
                        long cursorPacked = cursorOffset.packed;
                        androidx.compose.ui.text.g_2 layoutText = selectionManager.l();
                        if (layoutText != null && layoutText.z.length() != 0) {
                            Handle handle = (Handle) selectionManager.q.getValue();
                            int handleCase;
                            if (handle == null) {
                                handleCase = -1;
                            } else {
                                // handleCase stays -1 when no handle is active; otherwise it is
                                // the switch-map entry for the handle's ordinal, and -1 goes
                                // straight to the fallback.
                                handleCase = j1_2.$SwitchMap$androidx$compose$foundation$text$Handle[handle.ordinal()];
                            }
                            if (handleCase != -1) {
                                long selectionEdge;
                                // Switch-map entries 1 and 2 take the high 32 bits of the packed
                                // selection and entry 3 the low 32 bits; any other entry throws
                                // NoWhenBranchMatchedException.
                                if (handleCase != 1 && handleCase != 2) {
                                    if (handleCase != 3) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    long selection = selectionManager.m().b;
                                    int rangeInit = androidx.compose.ui.text.s0_2.c;
                                    selectionEdge = selection & 0xffffffffL;
                                } else {
                                    long selection = selectionManager.m().b;
                                    int rangeInit = androidx.compose.ui.text.s0_2.c;
                                    selectionEdge = selection >> 32;
                                }
                                // The chosen half is narrowed to an int character offset. For
                                // example, a packed selection of (5 << 32) | 9 gives 5 for entries
                                // 1 and 2 and 9 for entry 3.
                                int offset = (int) selectionEdge;
                                SelectionLayoutHolder layoutHolder = selectionManager.d;
                                if (layoutHolder != null) {
                                    SelectionLayout layout = layoutHolder.layout();
                                    if (layout != null) {
                                        SelectionLayoutHolder layoutHolder2 = selectionManager.d;
                                        if (layoutHolder2 != null) {
                                            androidx.compose.ui.text.g_2 text = layoutHolder2.state.text;
                                            if (text != null) {
                                                // The offset goes through b.b and is then clamped to
                                                // 0..length of the layout holder's text, so 120 in a
                                                // 100-character text becomes 100 and -3 becomes 0.
                                                int clamped = MathUtils.clampInt(selectionManager.b.b(offset), 0, text.z.length());
                                                // The raw x is the float stored in the high 32 bits
                                                // of what layout.offsetFor returns for the cursor
                                                // position.
                                                float intBitsToFloat = Float.intBitsToFloat((int) (layout.offsetFor(cursorPacked) >> 32));
                                                androidx.compose.ui.text.o0_2 paragraphLayout = layout.paragraphLayout;
                                                androidx.compose.ui.text.p_2 multiParagraph = paragraphLayout.b;
                                                int line = multiParagraph.d(clamped);
                                                float lineLeft = paragraphLayout.e(line);
                                                float lineRight = paragraphLayout.f(line);
                                                // x is bounded by the smaller and the larger of
                                                // e(line) and f(line), so the order of those two
                                                // values does not matter. For example, values 100
                                                // and 10 with a raw x of 130 give 100.
                                                float x = MathUtils.clampFloat(intBitsToFloat, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                                // The position is kept when size is 0 or the raw x
                                                // lies within half the packed width of the clamped
                                                // x; the half uses int division, so width 41 gives
                                                // 20. With width 40 and bounds 10..100, a raw x of
                                                // 110 clamps to 100 (gap 10, kept), while a raw x of
                                                // 130 also clamps to 100 (gap 30, rejected, so the
                                                // fallback is used).
                                                if (PackedValue.sameValue(size, 0L) || !(Math.abs(intBitsToFloat - x) > ((int) (size >> 32)) / 2)) {
                                                    float lineTop = multiParagraph.f(line);
                                                    // centerY is the midpoint between f(line) and
                                                    // b(line) of the multi-paragraph; for example, 20
                                                    // and 50 give 35.
                                                    float centerY = ((multiParagraph.b(line) - lineTop) / 2) + lineTop;
                                                    // Puts x's raw float bits in the high 32 bits and
                                                    // centerY's in the low 32 bits; masking the low part
                                                    // stops a negative int from sign-extending over the
                                                    // high half.
                                                    position = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(centerY) & 0xffffffffL);
                                                    break found;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Used whenever any check above fails; the constant is returned wrapped in c_2
                    // unchanged.
                    position = 9205357640488583168L;
                }
                return new c_2(position);
            }
            case 2: {
                q4_2 sheetState = (q4_2) input;
                CoroutineScope taskScope = (CoroutineScope) owner;
                // Calls the function at sheetState.d.b with SheetValue.PartiallyExpanded and
                // passes j2_2 for this sheet state to d0_2.A only if that call returns true.
                if ((Boolean) sheetState.d.b.invoke(SheetValue.PartiallyExpanded)) {
                    d0_2.A(taskScope, null, null, new j2_2(sheetState, null, 7), 3);
                }
                // TRUE is returned in both cases, whether or not anything was handed to d0_2.A.
                return Boolean.TRUE;
            }
            case 3: {
                u5 key = (u5) owner;
                androidx.compose.material3.z0_2 holder = (androidx.compose.material3.z0_2) input;
                // Runs only when key differs from holder.a. It removes every entry of holder.b
                // whose a field equals key, then invalidates holder.c.
                if (!Intrinsics.areEqual(key, holder.a)) {
                    ArrayList arrayList = holder.b;
                    Intrinsics.checkNotNullParameter(arrayList, "<this>");
                    // In-place compaction: entries to keep are copied down to writeIndex in their
                    // original order, and after the last element index takes the count kept. For
                    // [A, k, B, k] with key k, A and B land at 0 and 1 and index ends at 2. An
                    // empty list gives lastIndex -1, skips the loop and leaves index at 0.
                    int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(arrayList);
                    int index = 0;
                    if (lastIndex >= 0) {
                        int writeIndex = 0;
                        while (true) {
                            Object item = arrayList.get(index);
                            if (!Intrinsics.areEqual(((androidx.compose.material3.y0_2) item).a, key)) {
                                if (writeIndex != index) {
                                    arrayList.set(writeIndex, item);
                                }
                                writeIndex++;
                            }
                            if (index == lastIndex) {
                                index = writeIndex;
                                break;
                            }
                            index++;
                        }
                    }
                    // Removes the leftover tail from the last position back down to index, so the
                    // ArrayList never has to shift elements. In the example, positions 3 then 2
                    // are removed, leaving [A, B]. When nothing matched, index equals size and
                    // nothing is removed.
                    if (index < arrayList.size()) {
                        int last = kotlin.collections.CollectionsKt.getLastIndex(arrayList);
                        if (index <= last) {
                            while (true) {
                                arrayList.remove(last);
                                if (last == index) {
                                    break;
                                }
                                last--;
                            }
                        }
                    }
                    // The scope is invalidated whenever the key differed from holder.a, even if no
                    // entry was removed; a null scope is skipped.
                    RecomposeScopeImpl scopeHandle = holder.c;
                    if (scopeHandle != null) {
                        RecomposeScopeImpl scopeOwner = scopeHandle;
                        if (scopeOwner != null) {
                            scopeOwner.invalidate();
                        }
                    }
                }
                return unit;
            }
            case 4: {
                SwipeToDismissBoxValue swipeToDismissBoxValue = (SwipeToDismissBoxValue) owner;
                Function1 function = (Function1) input;
                // Returns a new p6_2 built from the swipe value and the function, without calling
                // the function here.
                return new p6_2(swipeToDismissBoxValue, function);
            }
            case 5: {
                CoroutineScope taskScope = (CoroutineScope) owner;
                p7_2 p7State = (p7_2) input;
                // Passes an x_2 built from the p7_2 state to d0_2.A with the scope and returns
                // TRUE regardless of the outcome.
                d0_2.A(taskScope, null, null, new androidx.compose.material3.internal.x_2(p7State, null, 0), 3);
                return Boolean.TRUE;
            }
            case 6: {
                SpeedCurveStore speedCurveStore = (SpeedCurveStore) owner;
                // Acts only when the State passed in reports a custom curve; everything after that
                // reads the store's own cache StateFlow. When the cache has a closest point, that
                // point is removed; otherwise a new point is added at progressInWindow.
                if (((SpeedState) ((State) input).getValue()).isCustomCurve) {
                    app.state.StateValue cache = speedCurveStore.cache;
                    kotlinx.coroutines.flow.StateFlow stateFlow = cache.state;
                    kotlinx.coroutines.flow.StateFlow stateFlow2 = cache.state;
                    // The removal path also requires the cache to report a custom curve and a
                    // non-null closest point; if either is missing, the curve is left unchanged.
                    if (((SpeedState) stateFlow.getValue()).hasClosestPoint) {
                        if (((SpeedState) stateFlow2.getValue()).isCustomCurve) {
                            SpeedPoint closestPoint = ((SpeedState) stateFlow2.getValue()).closestPoint;
                            if (closestPoint != null) {
                                // Filtering is by equality, so every point equal to the closest
                                // point is dropped and the remaining points keep their order.
                                Iterable points = (Iterable) ((SpeedState) stateFlow2.getValue()).curve.points;
                                ArrayList remaining = new ArrayList<>();
                                for (Object point : points) {
                                    if (!Intrinsics.areEqual((SpeedPoint) point, closestPoint)) {
                                        remaining.add(point);
                                    }
                                }
                                SpeedCurveStore.applyCurveFromState(speedCurveStore, new Curve2(remaining));
                            }
                        }
                    } else {
                        // The new point comes from SpeedCurves.pointAt for the current curve at
                        // progressInWindow. The extended list is re-sorted with SortComparator(2),
                        // so the point takes its sorted place instead of sitting at the end.
                        SpeedPoint newPoint = SpeedCurves.pointAt(((SpeedState) stateFlow2.getValue()).curve, ((SpeedState) stateFlow2.getValue()).progressInWindow);
                        SpeedCurveStore.applyCurveFromState(speedCurveStore,
                                new Curve2(CollectionsKt.sortedWith(CollectionsKt.plus((Collection) ((SpeedState) stateFlow2.getValue()).curve.points, newPoint),
                                new SortComparator(2))));
                    }
                }
                return unit;
            }
            case 7: {
                PlaybackComponent playbackComponent = (PlaybackComponent) owner;
                // A true value calls stop and false calls play; the MutableState itself is not
                // changed here.
                if ((Boolean) ((MutableState) input).getValue()) {
                    playbackComponent.stop();
                } else {
                    playbackComponent.play();
                }
                return unit;
            }
            case 8:
                // Applies the given curve directly, through the same store call the curve-editing
                // branch uses after changing points.
                SpeedCurveStore.applyCurveFromState((SpeedCurveStore) owner, (Curve2) input);
                return unit;
            case 9: {
                com.google.android.gms.measurement.internal.l_2 appHolder = (com.google.android.gms.measurement.internal.l_2) owner;
                ShaderConfig shaderConfig = (ShaderConfig) input;
                Context app = appHolder.context;
                String vertexShader = shaderConfig.vertexShaderPath();
                String fragmentShader = shaderConfig.fragmentShaderPath();
                // Builds a ShaderProgram from the holder's context and the shader config.
                return new ShaderProgram(app, shaderConfig);
            }
            case 10: {
                State derivedValue = (State) owner;
                PickerScope pickerScope = (PickerScope) input;
                // Reads the derived State and the visible range at invoke time, builds an l_2 from
                // them, and returns a new PickerFlow carrying the scope, the state and that l_2.
                PickerState pickerState = (PickerState) derivedValue.getValue();
                IntRange range = (IntRange) pickerScope.state.visibleRange.getValue();
                l_2 snapshot = new l_2(range, pickerState);
                return new PickerFlow(pickerScope, pickerState, snapshot);
            }
            case 11: {
                ItemSource itemSource = (ItemSource) owner;
                ItemContext itemContext = (ItemContext) input;
                java.util.Map emptyMap = MapsKt.emptyMap();
                // Returns an ItemHandler for the source and context with an empty map.
                return new ItemHandler(itemSource, emptyMap, itemContext);
            }
            // Forwards only the value of the chosen ChoiceItem to the callback, not the item
            // itself.
            case 12:
                ((Function1) owner).invoke(((ChoiceItem) input).value);
                return unit;
            case 13: {
                MutableState expiryState = (MutableState) owner;
                RootComponent rootComponent = (RootComponent) input;
                // A non-null expiry date whose time is not 0 opens the subscriptions URL. A null
                // state value, or a date at time 0, shows the paywall with source SETTINGS
                // instead. A null RootComponent makes either path do nothing.
                if (expiryState.getValue() != null) {
                    Date expiry = (Date) expiryState.getValue();
                    if (expiry == null || expiry.getTime() != 0L) {
                        if (rootComponent != null) {
                            rootComponent.openUrl("https://play.google.com/store/account/subscriptions");
                        }
                        return unit;
                    }
                }
                if (rootComponent != null) {
                    rootComponent.showPaywall(PaywallSource.SETTINGS);
                }
                return unit;
            }
            case 14: {
                State derivedValue = (State) owner;
                PickerArgs pickerArgs = (PickerArgs) input;
                PickerValue pickerValue = (PickerValue) derivedValue.getValue();
                IntRange range = (IntRange) ((SourceState) pickerArgs.content.rangeState).getValue();
                l_2 snapshot = new l_2(range, pickerValue);
                return new ListFlow(pickerArgs, pickerValue, snapshot);
            }
            case 15: {
                Locale locale = (Locale) owner;
                Locale previousLocale = (Locale) input;
                FirebaseAnalytics firebaseAnalytics = Tracker.firebaseAnalytics;
                Bundle bundle = new Bundle();
                String oldTag;
                // The old tag falls back to "system" when no previous locale is given. For
                // example, a null previous locale and a new fr-FR locale log old_lang "system" and
                // new_lang "fr-FR" under the event "lang_selected".
                if (previousLocale == null || (oldTag = previousLocale.toLanguageTag()) == null) {
                    oldTag = "system";
                }
                bundle.putString("old_lang", oldTag);
                String languageTag = locale.toLanguageTag();
                Intrinsics.checkNotNullExpressionValue(languageTag, "toLanguageTag(...)");
                bundle.putString("new_lang", languageTag);
                // The analytics event is logged before the locale change is applied.
                firebaseAnalytics.logEvent("lang_selected", bundle);
                Locale[] localeArr = {locale};
                LocaleListCompat emptySet = LocaleListCompat.getEmptyLocaleList();
                LocaleList localeList = new LocaleList(localeArr);
                LocaleListCompat wrapper = LocaleListCompat.wrap(localeList);
                // Sets a one-entry LocaleList holding only the new locale as the application
                // locales through AppCompatDelegate, replacing any earlier list.
                AppCompatDelegate.setApplicationLocales(wrapper);
                return unit;
            }
            case 16: {
                TrackButtonState trackButtonState = (TrackButtonState) owner;
                PlaybackComponent playbackComponent = (PlaybackComponent) input;
                // With TRACK, tracking starts only when there is no job or the previous job is no
                // longer active, so repeated presses do not start a second run; any other button
                // state cancels tracking.
                if (trackButtonState == TrackButtonState.TRACK) {
                    LayerController trackingController = playbackComponent.getTrackingController();
                    Job trackingJob = trackingController.trackingJob;
                    if (trackingJob == null || !trackingJob.isActive()) {
                        trackingController.logEvent("tracking_analyze");
                        trackingController.screen.stop();
                        CoroutineScopeHolder scope = trackingController.scope;
                        // Logs "tracking_analyze" and stops the screen, then passes TrackingStart
                        // with the Default dispatcher to d0_2.A and stores the result as
                        // trackingJob; with no scope, trackingJob is set to null.
                        trackingController.trackingJob = scope != null ? d0_2.A(scope, kotlinx.coroutines.Dispatchers.getDefault(), null, new TrackingStart(trackingController, null), 2) : null;
                    }
                } else {
                    playbackComponent.getTrackingController().cancel();
                }
                return unit;
            }
            case 17: {
                TrackingState trackingState = (TrackingState) owner;
                PlaybackComponent playbackComponent = (PlaybackComponent) input;
                // Makes the tracking controller visible only when tracking is neither busy nor
                // completed.
                if (!trackingState.isBusy() && !trackingState.completed) {
                    playbackComponent.getTrackingController().setVisible(true);
                }
                return unit;
            }
            case 18: {
                // Searches the composer's slot table for input, stored either directly or as the
                // owner of a SlotAnchor. It returns pendingValues followed by what SlotLookup
                // finds at the match, or an empty list when the composer is not inserting or input
                // is not found.
                SlotComposer composer = ((ComposerHolder) owner).composer;
                SlotStore slots = composer.slots;
                boolean inserting = composer.inserting;
                Object result = EmptyList.INSTANCE;
                if (inserting) {
                    SlotPosition position = null;
                    SlotCursor reader = slots.openReader();
                    int group = 0;
                    try {
                        int nextGroup;
                        // Walks groups in index order, checking each group's node, if it has one,
                        // before its slots; the first match ends the search.
                        groups: for (; group < slots.groupsSize; group = nextGroup) {
                            nodeCheck: {
                                if (reader.isNode(group)) {
                                    Object node = reader.node(group);
                                    // A node matches if it is input itself or a SlotAnchor whose
                                    // owner is input. A node match records the group with a null
                                    // slot key, and the unlabelled break leaves the group loop.
                                    if (node != input) {
                                        SlotAnchor anchor = node instanceof SlotAnchor ? (SlotAnchor) node : null;
                                        if ((anchor != null ? anchor.owner : null) != input) {
                                            break nodeCheck;
                                        }
                                    }
                                    position = new SlotPosition(group, null);
                                    break;
                                }
                            }
                            int[] groupData = reader.groups;
                            int dataStart = SlotMath.dataAnchor(groupData, group);
                            nextGroup = group + 1;
                            // Each group takes 5 ints in groups. The slot count is the next
                            // group's data start, at offset 4 of its record, minus this group's
                            // start from SlotMath.dataAnchor, or slotsEnd minus that start for the
                            // last group. For example, a start of 10 for group 2 and groups[3 * 5
                            // + 4] = 14 give 4 slots.
                            int slotCount = (nextGroup < reader.groupCount ? groupData[nextGroup * 5 + 4] : reader.slotsEnd) - dataStart;
                            int slot = 0;
                            while (slot < slotCount) {
                                Object value = reader.slotAt(group, slot);
                                if (value != input) {
                                    SlotAnchor anchor = value instanceof SlotAnchor ? (SlotAnchor) value : null;
                                    if ((anchor != null ? anchor.owner : null) != input) {
                                        slot++;
                                        continue;
                                    }
                                }
                                // A slot match records both the group and the slot index, and
                                // breaks out of both loops through the groups label.
                                position = new SlotPosition(group, slot);
                                break groups;
                            }
                        }
                    } finally {
                        // The reader is closed in finally, so an exception during the scan still
                        // releases it.
                        reader.close();
                    }
                    if (position != null) {
                        int index = position.index;
                        Integer key = position.key;
                        // A second reader is opened for the lookup and closed the same way.
                        // inserting is re-read here: when it is false, the lookup is skipped and
                        // only pendingValues is returned.
                        if (composer.inserting) {
                            SlotCursor reader2 = slots.openReader();
                            try {
                                result = SlotLookup.lookup(reader2, index, key);
                            } finally {
                                reader2.close();
                            }
                        }
                        Collection collection = (Collection) result;
                        // pendingValues come first, then the looked-up values; CollectionsKt.plus
                        // builds a new list and leaves both inputs unchanged.
                        result = CollectionsKt.plus((Iterable) composer.pendingValues(), collection);
                    }
                }
                // When nothing matched, EmptyList.INSTANCE is returned as is, without
                // pendingValues.
                return result;
            }
            case 19: {
                Function2 function = (Function2) owner;
                AudioTrack2 audioEntry = (AudioTrack2) input;
                // Passes the track's name and uri to the two-argument callback.
                function.invoke(audioEntry.name, audioEntry.uri);
                return unit;
            }
            case 20: {
                Context context = (Context) owner;
                Uri uri = (Uri) input;
                InputStream openInputStream;
                try {
                    // Returns the content stream for the uri; closing it is left to the caller.
                    openInputStream = context.getContentResolver().openInputStream(uri);
                } catch (FileNotFoundException e) {
                    // FileNotFoundException is rethrown unchecked through sneakyThrow, so it
                    // reaches the caller even though invoke declares no checked exceptions.
                    throw sneakyThrow(e);
                }
                // openInputStream may return null, and this check fails at once instead of handing
                // null back.
                Intrinsics.checkNotNull(openInputStream);
                return openInputStream;
            }
            // Calls the callback with input unchanged.
            case 21:
                ((Function1) owner).invoke(input);
                return unit;
            case 22: {
                TextCallbacks textCallbacks = (TextCallbacks) owner;
                androidx.compose.ui.text.g_2 text = (androidx.compose.ui.text.g_2) input;
                // A null TextCallbacks returns the input text unchanged. Otherwise, an empty
                // callback list keeps the stored text, and a non-empty list runs every callback in
                // list order on one TextBuilder seeded with the stored text, so later callbacks
                // see earlier edits.
                if (textCallbacks != null) {
                    CallbackList callbackList = textCallbacks.callbacks;
                    androidx.compose.ui.text.g_2 updated;
                    if (callbackList.isEmpty()) {
                        updated = textCallbacks.text;
                    } else {
                        TextBuilder builder = new TextBuilder(textCallbacks.text);
                        int size = callbackList.size();
                        for (int i = 0; i < size; i++) {
                            ((Function1) callbackList.get(i)).invoke(builder);
                        }
                        updated = builder.text;
                    }
                    // The result is stored back before returning, so the next invoke starts from
                    // it; it replaces the returned input only when it is non-null.
                    textCallbacks.text = updated;
                    if (updated != null) {
                        text = updated;
                    }
                }
                return text;
            }
            case 23: {
                androidx.compose.ui.text.AnnotatedString.Range range = (androidx.compose.ui.text.AnnotatedString.Range) owner;
                LinkOpener linkOpener = (LinkOpener) input;
                androidx.compose.ui.text.LinkAnnotation link = (androidx.compose.ui.text.LinkAnnotation) range.getItem();
                // Only Url links are handled; other LinkAnnotation kinds return without any
                // effect.
                if (link instanceof androidx.compose.ui.text.LinkAnnotation.Url) {
                    try {
                        String str = ((androidx.compose.ui.text.LinkAnnotation.Url) link).getUrl();
                        linkOpener.getClass();
                        try {
                            Context context = linkOpener.context;
                            Uri uri = Uri.parse(str);
                            context.startActivity(new Intent("android.intent.action.VIEW", uri));
                        } catch (ActivityNotFoundException e) {
                            String message = Texts.joinWithSuffix('.', "Can't open ", str);
                            // When no activity can handle the VIEW intent, the error becomes an
                            // IllegalArgumentException with a message built from the url. The
                            // outer catch discards it, as it does any IllegalArgumentException
                            // from reading or parsing the url, so the call ends with no effect.
                            throw new IllegalArgumentException(message, e);
                        }
                    } catch (IllegalArgumentException unused) {
                    }
                }
                return unit;
            }
            case 24: {
                PlaybackComponent playbackComponent = (PlaybackComponent) owner;
                Easing easing = (Easing) input;
                // Sets the player's interpolator to the given easing.
                playbackComponent.getPlayer().setInterpolator(easing);
                return unit;
            }
            case 25: {
                PlaybackComponent playbackComponent = (PlaybackComponent) owner;
                CubicBezierEasing easing = (CubicBezierEasing) input;
                // Same as the previous branch, but with the input typed as CubicBezierEasing.
                playbackComponent.getPlayer().setInterpolator(easing);
                return unit;
            }
            case 26: {
                TimelineData timelineData = (TimelineData) owner;
                // Runs only while the MutableState is false. It first dispatches
                // ActionLambda(controller, 23). Then, when the selection holds a tracking target
                // and the tracking controller has a scope, it builds the overlay presenter,
                // prepares the video view, starts flow collectors, and finally posts a PlayEvent
                // carrying the presenter to the timeline.
                if (!(Boolean) ((MutableState) input).getValue()) {
                    TimelineController controller = timelineData.editor.getPlayer();
                    controller.getClass();
                    controller.dispatch(new ActionLambda(controller, 23));
                    PlaybackComponent screen = controller.screen;
                    BaseViewModel timeline = screen.getTimeline();
                    LayerController trackingController = screen.getTrackingController();
                    StateValue editorStore = controller.store;
                    Tracking target = ((SelectionState) ((StateFlow) editorStore.state).getValue()).tracking;
                    // Without a tracking target, nothing happens beyond the dispatch.
                    if (target != null) {
                        Clip2 overlayClip = ((SelectionState) ((StateFlow) editorStore.state).getValue()).overlay;
                        PlaybackComponent trackedScreen = trackingController.screen;
                        VideoView videoView = trackingController.view;
                        CoroutineScopeHolder scope = trackingController.scope;
                        TrackingOverlayView presenter = null;
                        // A missing scope leaves presenter null, so no PlayEvent is posted.
                        if (scope != null) {
                            trackingController.presenter = new TrackingOverlayView();
                            Keyframe keyframe = new Keyframe(0.5F, 0.5F, 1.4F, 8);
                            // Switches the video view to DRAGGABLE frame positioning, replaces its
                            // render overrides with a modified copy, requests a render, and posts
                            // a ViewTask carrying the keyframe to the view's message queue.
                            videoView.setFramePositionMode(FramePositionMode.DRAGGABLE);
                            RenderOverrides overrides = videoView.renderOverrides;
                            Intrinsics.checkNotNullParameter(overrides, "$this$overrideProperty");
                            videoView.renderOverrides = RenderOverrides.copyWith(overrides, null, null, false, 11);
                            videoView.requestRender();
                            videoView.post(new ViewTask(29, videoView, keyframe));
                            VideoClip activeClip = ((PlaybackState) ((StateFlow) trackedScreen.playbackStore.state).getValue()).activeClip;
                            // All later set-up needs an active clip. Without one, presenter stays
                            // null and the PlayEvent is skipped, although the presenter and view
                            // changes above have already been applied.
                            if (activeClip != null) {
                                AppSettings settings = AppSettings.INSTANCE;
                                settings.getClass();
                                CachedPreference trackerResolution = AppSettings.trackerResolution;
                                KProperty[] properties = AppSettings.properties;
                                // The bitmap size comes from the trackerResolution setting applied
                                // to the clip's width and height; properties[16] is the KProperty
                                // handed to the delegate's getValue. The bitmap is ARGB_8888 at 4
                                // bytes per pixel, so 640 x 360 takes 921,600 bytes.
                                Size size = ((Resolution) trackerResolution.getValue(settings, properties[16]).value()).sizeFor(activeClip.width, activeClip.height);
                                Bitmap bitmap = Bitmap.createBitmap(size.getWidth(), size.getHeight(),
                                        Bitmap.Config.ARGB_8888);
                                // Schedules a b0_2 with the target, the overlay clip (which may be
                                // null) and the bitmap, then attaches the presenter if it is still
                                // set.
                                trackingController.schedule(new b0_2(target, overlayClip, bitmap, 10));
                                TrackingOverlayView currentPresenter = trackingController.presenter;
                                if (currentPresenter != null) {
                                    trackingController.attach(currentPresenter);
                                }
                                // Starts the first collector on the controller's state flow; each
                                // launchIn result is kept for the jobs list below.
                                StateFlow stateFlow = trackingController.stateFlow;
                                TrackingCoroutine stateCollector = new TrackingCoroutine(trackingController, null, 0);
                                Job stateJob = FlowOps.launchIn(FlowKt.onEach(stateFlow, stateCollector), scope);
                                Flow overlayFlow;
                                // With an overlay clip, the progress flow is followed by an
                                // EditorTaskJob for that clip; otherwise a mapped playback flow is
                                // followed by a TrackingCoroutine.
                                if (overlayClip != null) {
                                    StateFlow progressFlow = (StateFlow) trackedScreen.progressStore.flow;
                                    EditorTaskJob overlayCollector = new EditorTaskJob(overlayClip, trackingController, null, 0);
                                    overlayFlow = FlowKt.onEach(progressFlow, overlayCollector);
                                } else {
                                    StateFlow playbackFlow = (StateFlow) trackedScreen.playbackStore.flow;
                                    FlowMapper mapped = new FlowMapper(playbackFlow, 1);
                                    TrackingCoroutine clipCollector = new TrackingCoroutine(trackingController, null, 1);
                                    overlayFlow = FlowKt.onEach(mapped, clipCollector);
                                }
                                Job overlayJob = FlowOps.launchIn(overlayFlow, scope);
                                StateFlow positionInMainClipUs = trackedScreen.videoView.getPositionInMainClipUs();
                                // Position updates from the main clip are mapped and passed
                                // through FlowOps.throttle with 50L before reaching
                                // PositionPoller.
                                Flow throttled = FlowOps.throttle(new FlowMapper(positionInMainClipUs, 2), 50L);
                                PositionPoller positionCollector = new PositionPoller(trackingController, null, 0);
                                Job positionJob = FlowOps.launchIn(FlowKt.onEach(throttled, positionCollector), scope);
                                Flow scaleFlow = AppSettings.trackingOuterScale.getValue(settings, properties[12]).asFlow();
                                ScaleLayersJob scaleCollector = new ScaleLayersJob(trackingController, null);
                                // Stores the four collector jobs in jobs, replacing the previous
                                // list; the fourth follows the trackingOuterScale setting, read
                                // through properties[12].
                                trackingController.jobs = kotlin.collections.CollectionsKt.listOf(new Job[]{stateJob, overlayJob, positionJob,
                                        FlowOps.launchIn(FlowKt.onEach(scaleFlow, scaleCollector), scope)});
                                // Passes a second PositionPoller variant to d0_2.A; its result is
                                // not kept in jobs.
                                d0_2.A(scope, null, null, new PositionPoller(trackingController, null, 1), 3);
                                trackingController.logEvent("tracking_activate");
                                presenter = trackingController.presenter;
                                // The presenter is read back after all set-up; if it has been
                                // cleared in the meantime, this throws IllegalStateException
                                // instead of posting a null presenter.
                                if (presenter == null) {
                                    throw new IllegalStateException("Presenter is null");
                                }
                            }
                        }
                        if (presenter != null) {
                            timeline.post(new PlayEvent(presenter));
                        }
                    }
                }
                return unit;
            }
            case 27: {
                PaywallComponent paywallComponent = (PaywallComponent) owner;
                Activity activity = (Activity) input;
                paywallComponent.getClass();
                CoroutineScopeHolder scope = paywallComponent.scope;
                // Does nothing without a scope; otherwise hands a PurchaseTask for this activity
                // to d0_2.A with the IO dispatcher.
                if (scope != null) {
                    CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    d0_2.A(scope, kotlinx.coroutines.Dispatchers.getIO(), null, new PurchaseTask(paywallComponent, activity, null), 2);
                }
                return unit;
            }
            case 28: {
                String serialName = (String) owner;
                x0_2 serializer = (x0_2) input;
                // Builds an OBJECT-kind serial descriptor named serialName with no type
                // parameters, configured by ActionLambda(serializer, 28).
                return SerialDescriptorsKt.buildSerialDescriptor(serialName, StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], new ActionLambda(serializer, 28));
            }
            default: {
                // Reached when y is 29 or any other value outside 0..28; returns a one-element
                // list holding the pair.
                ModelKey modelKey = (ModelKey) owner;
                Label label = (Label) input;
                return kotlin.collections.CollectionsKt.listOf(new Pair(modelKey, label));
            }
        }
    }

    /**
     * Fixes the branch to 23, with the range as owner and the opener as input.
     */
    public l1_2(TextCallbacks textCallbacks, androidx.compose.ui.text.AnnotatedString.Range range, LinkOpener linkOpener) {
        this.y = 23;
        this.z = range;
        this.A = linkOpener;
    }

    /**
     * Fixes the branch to 2. The argument order differs from the general constructor: the sheet
     * state comes first but is stored in A, and the scope in z.
     */
    public l1_2(q4_2 sheetState, CoroutineScope taskScope) {
        this.y = 2;
        this.A = sheetState;
        this.z = taskScope;
    }

    /**
     * Fixes the branch to 0, storing the scope in z and the block in A.
     */
    public l1_2(CoroutineScope taskScope, Function1 function) {
        this.y = 0;
        this.z = taskScope;
        this.A = (Function1) function;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throws T clause puts no checked-exception
        // duty on callers, and the original exception propagates unwrapped. The RuntimeException
        // return type lets callers write throw sneakyThrow(e), so the compiler treats that path as
        // ending there.
        throw (T) thrown;
    }
}
