/*
 * Runs one of many small callbacks through a single Function1, chosen by the integer kind fixed at
 * construction. Each branch casts the captured object and the argument to the types it needs, then
 * does one job: list, semantics or drawing setup, a state reducer for paywall, editor, selection
 * or keyframe state, a serial descriptor step, a project query, or preference cleanup. Some
 * branches chain: kind 10 wraps the chosen offer in a new kind-8 instance and hands it to the
 * component's reduce. Kind 17 passes a node's value to another captured ActionLambda.
 */
package app.audio.picker;

import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.j0_2;
import androidx.compose.foundation.text.selection.k0_2;
import androidx.compose.material3.v4_2;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.c2_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.media3.exoplayer.ExoPlayer;

import app.common.LauncherDelegate;
import app.editor.screen.TimelineData;
import app.editor.ui2.KeyframeCallbacks;
import app.media.FlowMapper;
import app.playback.PaywallComponent;
import app.playback.PaywallState;
import app.render2.BasePresenter;
import app.timeline.ClipsTimelineState;
import app.timeline.LayoutStateUpdater;
import app.timeline2.TrackedClip;
import app.timeline2.VideoClip;
import app.tracking.Tracking;
import app.video.DragState;
import app.video.VideoView;

import com.google.firebase.sessions.SessionData;
import com.google.firebase.sessions.SessionDataSerializer;
import com.lanvavia.editor.dto.AspectRatio;

import composition.ContentHost;

import editor.keyframes.KeyframeController;

import editor.state.EditorState;
import editor.state.PlaybackComponent;
import editor.state.PlaybackState;
import editor.state.SelectionState;
import editor.state.SheetState;
import editor.state.TimelineController;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.compose.handlers.k1_2;

import paywall.billing.Offer;
import paywall.billing.PaywallOffer;

import app.project.Project;
import app.project.ProjectProperties;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import app.ui.dispatch.x0_2;

import settings.ProjectDao;
import settings.ProjectEntity;
import settings.ProjectProprietiesEntity;
import settings.ProjectWithProperties;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

import app.support.ne_2;
import app.support.tb_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ActionLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Picks the branch in invoke and so decides which types captured and the argument must have.
     */
    public final int kind;
    /**
     * Stored as Object and cast in invoke to the type its kind needs; a wrong pairing only fails
     * when invoke runs, with ClassCastException.
     */
    public final Object captured;

    public ActionLambda(int kind, Object captured, Object unused) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Takes captured first and kind second, the reverse of the three-argument form; kind 10 uses
     * it to build its kind-8 reducer.
     */
    public ActionLambda(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Fixes kind to 25, so the callbacks are later applied by the selection-state branch for that
     * kind.
     */
    public ActionLambda(KeyframeCallbacks callbacks) {
        this.kind = 25;
        this.captured = callbacks;
    }

    /**
     * The argument's type depends on kind just as captured's does; any kind outside 0 to 28,
     * negative ones included, runs the default branch.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Adds an item to the lazy list receiver whose composable content wraps the captured
            // launcher.
            case 0: {
                LauncherDelegate launcher = (LauncherDelegate) this.captured;
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                qk.k_2.g(scope, "$this$AudioTracksList");
                v4_2 content = new v4_2(launcher, 5);
                d0.g_2.n(scope, null, new androidx.compose.runtime.internal.ComposableLambda(content, true, -1233367646), 3);
                return ak.y_2.a;
            }
            // DisposableEffect body: it returns an object built from the captured player rather
            // than doing the work itself.
            case 1: {
                ExoPlayer exoPlayer = (ExoPlayer) this.captured;
                qk.k_2.g((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new androidx.compose.material3.internal.w_2(exoPlayer, 9);
            }
            // Writes one semantics property: a cursor handle at the position read from the
            // captured manager, anchored in the middle, with the final flag true.
            case 2: {
                androidx.compose.foundation.text.selection.n_2 manager = (androidx.compose.foundation.text.selection.n_2) this.captured;
                l2.k_2 semantics = (l2.k_2) obj;
                l2.w_2 handleInfoKey = k0_2.c;
                long position = manager.a();
                SelectionHandleAnchor selectionHandleAnchor = SelectionHandleAnchor.Middle;
                Handle handle = Handle.Cursor;
                semantics.h(handleInfoKey, new j0_2(handle, position, selectionHandleAnchor, true));
                return ak.y_2.a;
            }
            // Scroll callback that applies as much of the requested delta as fits and returns only
            // the part actually used.
            case 3: {
                k1_2 scroller = (k1_2) this.captured;
                float delta = ((Float) obj).floatValue();
                SnapshotMutableFloatStateImpl offset = scroller.a;
                float current = offset.g();
                SnapshotMutableFloatStateImpl maximum = scroller.b;
                // Clamp the consumed delta so the offset stays within [0, maximum]
                if (current + delta > maximum.g()) {
                    // Example: with current 80 and maximum.g() 100, a delta of 30 is cut to 20, so
                    // the offset ends at 100.
                    delta = maximum.g() - offset.g();
                } else if (offset.g() + delta < 0.0f) {
                    // Example: with current 80, a delta of -100 becomes -80, so the offset stops
                    // at 0.
                    delta = -offset.g();
                }
                offset.h(offset.g() + delta);
                // Returning the clamped delta, not the requested one, tells the caller how much
                // was used; inside the range the two are equal.
                return Float.valueOf(delta);
            }
            // Builds the timeline layout flow; the receiver is only checked, and every source flow
            // comes from the captured data's editor component.
            case 4: {
                TimelineData timelineData = (TimelineData) this.captured;
                PlaybackComponent feature = (PlaybackComponent) obj;
                qk.k_2.g(feature, "$this$collectStateBuilder");
                // A new ref on each call, seeded with the default timeline state, so flows built
                // by separate calls never share the updater's starting value.
                kotlin.jvm.internal.Ref.ObjectRef ref = new kotlin.jvm.internal.Ref.ObjectRef();
                ref.element = (ClipsTimelineState) ClipsTimelineState.defaultLazy.getValue();
                PlaybackComponent editorComponent = timelineData.editor;
                kotlinx.coroutines.flow.Flow contentFlow = (kotlinx.coroutines.flow.Flow) editorComponent.getContent().lazyFlow.getValue();
                MutableStateFlow progressFlow = (MutableStateFlow) editorComponent.progressState.state;
                MutableStateFlow contentState = editorComponent.getContent().state;
                MutableStateFlow settingsFlow = (MutableStateFlow) editorComponent.settingsState.state;
                kotlinx.coroutines.flow.Flow mappedSettings = fl.p_2.l(new FlowMapper(settingsFlow, 7));
                MutableStateFlow bannerState = editorComponent.getBannerHost().state;
                LayoutStateUpdater updater = new LayoutStateUpdater(ref, null);
                kotlinx.coroutines.flow.Flow[] flows = {contentFlow, progressFlow, contentState, mappedSettings, bannerState};
                return fl.p_2.l(new fl.w_2(3, flows, updater));
            }
            // Rotation gesture with three outcomes: an active frame sink sets the overlay
            // rotation, else a movable frame gets new render overrides and a redraw, else nothing
            // happens.
            case 5: {
                VideoView videoView = (VideoView) this.captured;
                DragState angle = (DragState) obj;
                qk.k_2.g(angle, "angle");
                BasePresenter basePresenter = videoView.activeFrameSink;
                if (basePresenter != null) {
                    videoView.frameRenderer.overlayRotation = basePresenter.getMinWidth(angle.pivot);
                } else if (videoView.framePositionMode.movable) {
                    videoView.renderOverrides = VideoView.applyGestureRotation(videoView, angle, videoView.renderOverrides);
                    // The redraw is requested only after renderOverrides is replaced, so the next
                    // frame reads the rotated values.
                    videoView.requestRender();
                }
                return ak.y_2.a;
            }
            // Takes the upper 32 bits of the argument's packed long field as an int and hands them
            // to the captured float state.
            case 6:
                ((SnapshotMutableFloatStateImpl) this.captured).h((int) (((x2.m_2) obj).a >> 32));
                return ak.y_2.a;
            // kotlinx Mutex.unlock throws IllegalStateException when the mutex is not locked, so
            // this may run only after a matching lock.
            case 7: {
                kotlinx.coroutines.sync.Mutex mutex = (kotlinx.coroutines.sync.Mutex) this.captured;
                mutex.unlock(null);
                return ak.y_2.a;
            }
            // Paywall reducer built by kind 10: returns a copy of the state with the captured
            // offer as the second copy argument.
            case 8: {
                final Offer offer = (Offer) this.captured;
                PaywallState paywallState = (PaywallState) obj;
                qk.k_2.g(paywallState, "$this$reduce");
                return PaywallState.copy$default(paywallState, null, offer, null, 5);
            }
            // The same pattern with the paywall offer as the first copy argument; unlike kind 8,
            // the state is not checked first.
            case 9: {
                final PaywallOffer paywallOffer = (PaywallOffer) this.captured;
                return PaywallState.copy$default((PaywallState) obj, paywallOffer, null, null, 6);
            }
            // Turns the chosen offer into a kind-8 reducer and passes it to the captured
            // component's reduce, so the state change happens inside that component.
            case 10: {
                PaywallComponent paywallComponent = (PaywallComponent) this.captured;
                Offer selected = (Offer) obj;
                qk.k_2.g(selected, "it");
                paywallComponent.reduce(new ActionLambda(selected, 8));
                return ak.y_2.a;
            }
            // Describes polymorphic values with two elements, a string type and a contextual
            // value; for a base class Shape the value is named
            // kotlinx.serialization.Polymorphic<Shape>.
            case 11: {
                kotlinx.serialization.PolymorphicSerializer serializer = (kotlinx.serialization.PolymorphicSerializer) this.captured;
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder buildSerialDescriptor = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) obj;
                qk.k_2.g(buildSerialDescriptor, "$this$buildSerialDescriptor");
                pl.a_2.a(buildSerialDescriptor, "type", StringSerializer.INSTANCE.getDescriptor());
                pl.a_2.a(buildSerialDescriptor, "value", ne_2.c("kotlinx.serialization.Polymorphic<" + serializer.getBaseClass().getSimpleName() + '>', kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL.INSTANCE, new kotlinx.serialization.descriptors.SerialDescriptor[0]));
                buildSerialDescriptor.setAnnotations(bk.w_2.y);
                return ak.y_2.a;
            }
            // Reads every project, newest edit_time first, with its properties, using two passes
            // over the same statement.
            case 12: {
                ProjectDao dao = (ProjectDao) this.captured;
                androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
                qk.k_2.g(_connection, "_connection");
                androidx.sqlite.SQLiteStatement statement = _connection.prepare("SELECT * FROM projects ORDER BY edit_time DESC");
                try {
                    int idIndex = tb_2.c(statement, "id");
                    int nameIndex = tb_2.c(statement, "name");
                    int editTimeIndex = tb_2.c(statement, "edit_time");
                    int folderPathIndex = tb_2.c(statement, "folder_path");
                    int thumbnailPathIndex = tb_2.c(statement, "thumbnail_path");
                    int durationIndex = tb_2.c(statement, "duration_ms");
                    int aspectRatioIndex = tb_2.c(statement, "originalAspectRatio");
                    int versionIndex = tb_2.c(statement, "version");
                    // Keys are project ids with null values; duplicate ids collapse into one key,
                    // and the second pass reads each row's properties from this map.
                    androidx.collection.ArrayMap propertiesById = new androidx.collection.ArrayMap(0);
                    while (statement.step()) {
                        propertiesById.put(statement.getText(idIndex), null);
                    }
                    // The first pass used up the rows; without reset the second loop would end at
                    // once and return an empty list.
                    statement.reset();
                    // Must run between the two passes, because the second loop reads properties
                    // from the map filled here.
                    dao.loadPropertiesByProjectIds(_connection, propertiesById);
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        ProjectEntity projectEntity = new ProjectEntity(statement.getText(idIndex), statement.getText(nameIndex), statement.getLong(editTimeIndex), statement.getText(folderPathIndex), statement.getText(thumbnailPathIndex), statement.getLong(durationIndex), (float) statement.getDouble(aspectRatioIndex), (int) statement.getLong(versionIndex));
                        // A project with no entry in the map gets null properties; it is kept, not
                        // dropped.
                        ProjectProprietiesEntity properties = (ProjectProprietiesEntity) propertiesById.get(statement.getText(idIndex));
                        arrayList.add(new ProjectWithProperties(projectEntity, properties));
                    }
                    // An empty table gives an empty list, and the map handed to the dao is empty
                    // too.
                    return arrayList;
                } finally {
                    // Closing in finally releases the statement even when a column lookup or the
                    // dao call throws.
                    statement.close();
                }
            }
            // Draws the captured drawable over the whole draw area, setting its bounds on every
            // draw so a resize is picked up.
            case 13: {
                Drawable drawable = (Drawable) this.captured;
                DrawScope scope = (DrawScope) obj;
                androidx.compose.ui.graphics.Canvas canvas = scope.getDrawContext().getCanvas();
                // The size long packs two float bit patterns, width in the upper 32 bits and
                // height in the lower; each is decoded and truncated, so 100.7 by 50.2 gives
                // bounds 0, 0, 100, 50.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() >> 32)), (int) Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() & 4294967295L)));
                drawable.draw(p1.c_2.a(canvas));
                return ak.y_2.a;
            }
            // Describes element index as its name, a colon and the element's serial name; an
            // element id whose descriptor is named Id gives id: Id.
            case 14: {
                kotlinx.serialization.descriptors.SerialDescriptor descriptor = (kotlinx.serialization.descriptors.SerialDescriptor) this.captured;
                int index = ((Integer) obj).intValue();
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }
            // Context menu hook: the node's O function is called with the builder and a value
            // looked up from the node.
            case 15: {
                q0.b_2 node = (q0.b_2) this.captured;
                androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope builder = (androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope) obj;
                node.O.invoke(builder, androidx.compose.ui.node.g_2.i(node, AndroidCompositionLocals_androidKt.b));
                return ak.y_2.a;
            }
            // Here the argument is the function and the captured builder is what it is applied to.
            case 16: {
                androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope builder = (androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope) this.captured;
                ((kotlin.jvm.functions.Function1) obj).invoke(builder);
                return ak.y_2.a;
            }
            // Traversal visitor: a node that is not a q0.a_2 raises IllegalStateException;
            // otherwise its M value goes to the captured ActionLambda and true is returned.
            case 17: {
                ActionLambda actionLambda = (ActionLambda) this.captured;
                c2_2 traversableNode = (c2_2) obj;
                q0.a_2 dataNode = traversableNode instanceof q0.a_2 ? (q0.a_2) traversableNode : null;
                if (dataNode == null) {
                    throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                actionLambda.invoke(dataNode.M);
                return Boolean.TRUE;
            }
            // Rebuilds the incoming value with null as its first constructor argument and its
            // other four fields copied, then returns the y field of the transformed result.
            case 18: {
                q2.e_2 transform = (q2.e_2) this.captured;
                q2.p_2 value = (q2.p_2) obj;
                q2.j model = value.b;
                int start = value.c;
                int end = value.d;
                Object extra = value.e;
                return transform.a(new q2.p_2(null, model, start, end, extra)).y;
            }
            // Each set-valued entry is cut down to just the current-time string if it holds it, or
            // removed if not; countKey then records how many were kept.
            case 19: {
                qe.g_2 storage = (qe.g_2) this.captured;
                MutablePreferences edit = (MutablePreferences) obj;
                Preferences.Key countKey = qe.g_2.c;
                long count = 0L;
                for (Map.Entry<Preferences.Key<?>, Object> entry : edit.asMap().entrySet()) {
                    if (entry.getValue() instanceof Set) {
                        Preferences.Key key = (Preferences.Key) entry.getKey();
                        Set set = (Set) entry.getValue();
                        // Worked out again for each entry from the current time, so entries in one
                        // pass may be compared against different strings.
                        String dateString = storage.b(System.currentTimeMillis());
                        if (set.contains(dateString)) {
                            // Builds a one-element unmodifiable set; with a single element the
                            // duplicate check cannot fire.
                            Object[] elements = {dateString};
                            HashSet hashSet = new HashSet(1);
                            Object element = elements[0];
                            Objects.requireNonNull(element);
                            if (!hashSet.add(element)) {
                                throw new IllegalArgumentException("duplicate element: " + element);
                            }
                            edit.set(key, Collections.unmodifiableSet(hashSet));
                            count += 1L;
                            continue;
                        }
                        edit.remove(key);
                    }
                }
                // Example: three set entries, two holding the string, leave two keys and countKey
                // at 2; with none, countKey is removed rather than stored as 0.
                if (count == 0L) {
                    edit.remove(countKey);
                } else {
                    edit.set(countKey, Long.valueOf(count));
                }
                // Returns null; all changes are made on the edit object.
                return null;
            }
            // DataStore corruption handler: logs the exception and returns a new SessionData, with
            // null second and third fields, instead of rethrowing.
            case 20: {
                SessionDataSerializer sessionData = (SessionDataSerializer) this.captured;
                CorruptionException ex = (CorruptionException) obj;
                qk.k_2.g(ex, "ex");
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", ex);
                return new SessionData(sessionData.a.a(null), null, null);
            }
            // Sets the aspect ratio in both the project's properties and the editor state's own
            // aspect ratio field.
            case 21: {
                AspectRatio aspectRatio = (AspectRatio) this.captured;
                EditorState editorState = (EditorState) obj;
                qk.k_2.g(editorState, "$this$reduce");
                Project project = editorState.project;
                ProjectProperties properties = project.getProperties();
                // When the project has no properties yet, new ones are made for its id with the
                // given ratio; otherwise the existing ones are copied with it.
                return EditorState.copy$default(editorState,
                        Project.copy$default(project, null, 0L, null, null, null, 0,
                                properties != null ? ProjectProperties.copy$default(properties, null, aspectRatio, 13) : new ProjectProperties(project.getId(), aspectRatio, 12), 255),
                        aspectRatio, false, false, 0.0f, 0.0f, 60);
            }
            // Copies the captured properties' aspect ratio into the editor state; null properties
            // give a null ratio.
            case 22: {
                ProjectProperties properties = (ProjectProperties) this.captured;
                return EditorState.copy$default((EditorState) obj, null, properties != null ? properties.getAspectRatio() : null, false, false, 0.0f, 0.0f, 61);
            }
            // Toggles tracking selection; the branches are tried in order (inactive, clip
            // selected, overlay, tracking) and the first match decides. Each branch reads the
            // active clip from playback state at reduce time.
            case 23: {
                PlaybackComponent playbackComponent = ((TimelineController) this.captured).screen;
                SelectionState state = (SelectionState) obj;
                qk.k_2.g(state, "$this$reduce");
                // Inactive with no active clip: the state comes back unchanged.
                if (!state.isActive()) {
                    VideoClip activeClip = ((PlaybackState) ((MutableStateFlow) playbackComponent.settingsState.mutableState).getValue()).activeClip;
                    if (activeClip != null) {
                        state = SelectionState.copy$default(state, true, null, null, activeClip.tracking, null, null, null, null, false, 502);
                    }
                } else if (state.isClipSelected) {
                    VideoClip activeClip = ((PlaybackState) ((MutableStateFlow) playbackComponent.settingsState.mutableState).getValue()).activeClip;
                    state = SelectionState.copy$default(state, false, null, null, activeClip != null ? activeClip.tracking : null, null, null, null, null, false, 503);
                } else if (state.hasOverlay()) {
                    VideoClip activeClip = ((PlaybackState) ((MutableStateFlow) playbackComponent.settingsState.mutableState).getValue()).activeClip;
                    if (activeClip != null) {
                        TrackedClip overlay = state.overlay;
                        Tracking tracking;
                        if (overlay == null || (tracking = overlay.getTracking()) == null) {
                            tracking = new Tracking(activeClip.width, activeClip.height, false);
                        }
                        state = SelectionState.copy$default(state, false, null, null, tracking, null, null, null, null, false, 503);
                    }
                } else if (state.hasTracking()) {
                    // Only tracking is set: the state is copied with false and no other new
                    // values.
                    state = SelectionState.copy$default(state, false, null, null, null, null, null, null, null, false, 503);
                }
                // An active state that matches none of the branches is returned as it was.
                return state;
            }
            // Copies the selection state with the captured sheet state as the eighth copy
            // argument.
            case 24: {
                final SheetState sheetState = (SheetState) this.captured;
                SelectionState state = (SelectionState) obj;
                qk.k_2.g(state, "$this$reduce");
                return SelectionState.copy$default(state, false, null, null, null, null, null, null, sheetState, false, 383);
            }
            // Reached through the single-argument constructor; copies the selection state with the
            // callbacks as the seventh copy argument.
            case 25: {
                KeyframeCallbacks callbacks = (KeyframeCallbacks) this.captured;
                SelectionState state = (SelectionState) obj;
                qk.k_2.g(state, "$this$reduce");
                return SelectionState.copy$default(state, false, null, null, null, null, null, callbacks, null, false, 447);
            }
            // Returns a new object built from the captured host; the argument is not read.
            case 26: {
                ContentHost host = (ContentHost) this.captured;
                return new androidx.compose.material3.internal.w_2(host, 14);
            }
            // The incoming state is only checked: the copy is built from the controller's current
            // flow value, so changes held only in the receiver are not carried over.
            case 27: {
                KeyframeController controller = (KeyframeController) this.captured;
                qk.k_2.g((editor.keyframes.SelectionState) obj, "$this$reduce");
                return editor.keyframes.SelectionState.copy$default((editor.keyframes.SelectionState) ((MutableStateFlow) controller.stateHolder.mutableState).getValue(), null, null, 2);
            }
            // Sets the builder's annotations to the captured serializer's b list.
            case 28: {
                x0_2 objectSerializer = (x0_2) this.captured;
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder buildSerialDescriptor = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) obj;
                qk.k_2.g(buildSerialDescriptor, "$this$buildSerialDescriptor");
                List anns = objectSerializer.b;
                qk.k_2.g(anns, "<set-?>");
                buildSerialDescriptor.setAnnotations(anns);
                return ak.y_2.a;
            }
            // The same description format as kind 14, for a plugin-generated descriptor; every
            // kind not matched above ends here.
            default: {
                PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor) this.captured;
                int index = ((Integer) obj).intValue();
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }
        }
    }
}
