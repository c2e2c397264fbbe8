/*
 * Bundles twenty-two unrelated zero-argument actions behind one Function0: the constructor fixes
 * an opcode and two operands, and invoke() casts receiver and argument to whatever types the
 * chosen branch needs before running it. Opcodes 0 to 21 each select a branch, and any other
 * value, negatives included, runs the regex search. Branches range from analytics-logged editor
 * actions such as aspect ratio, export and project open, to serialization descriptor building,
 * image decoding and hash-set traversal. Most branches return Unit and the rest return the value
 * they compute. The thunk keeps no state beyond its three final fields, so an instance can be
 * invoked more than once.
 */
package settings;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanvavia.app.R;
import com.lanvavia.editor.dto.AspectRatio;
import com.lanvavia.editor.dto.FrameRate;
import com.lanvavia.editor.dto.Quality;
import com.lanvavia.editor.dto.Resolution;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.serialization.json.internal.JsonException;

import app.support.cb_2;
import app.support.hf_2;
import app.support.jf_2;
import app.support.ne_2;
import app.support.r9_2;
import app.support.uc_2;

import app.base.BaseViewModel;
import app.common.LauncherDelegate;
import app.collections.ObjectCollector;
import collections.ObjectSet;
import composition.ContentScope;
import composition.ScopeCloseable;
import app.compat.ActivityOptionsHelper;
import app.core.IntPairsKt;
import app.core.ValueConsumer;
import cl.d0_2;
import app.editor.tasks.TaskHost;
import app.editor.tasks.TaskLayout;
import editor.state.ErrorMessage;
import editor.state.FeedLoadCoroutine;
import editor.state.PlaybackComponent;
import app.export.EffectController;
import app.export.ExportState;
import app.export.VideoExportCoroutine;
import x2.k_2;
import app.lambdas.IndexedLambda;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;
import app.network.NetworkMonitor;
import app.network.NetworkState;
import app.network.NetworkStates;
import app.processtext.ProcessTextLambda;
import app.projects.ProjectMigrationReducer;
import app.projects.ProjectsMessage;
import app.projects.ProjectsPresenter;
import app.project.Project;
import app.root.CoroutineScopeHolder;
import app.root.Tracker;
import app.scope.ScopeHolder;
import kotlinx.serialization.json.Json;
import app.state.StateValue;
import app.thunks.RunnableThunk;
import app.timeline2.TimelineState;
import app.transform.Transformer;
import app.ui.dispatch.x0_2;
import kotlinx.serialization.internal.EnumDescriptor;
import t.DrawContextUtil;
import app.util.StageAction;
import app.video.VideoView;
import androidx.compose.runtime.State;

public final class SwitchThunk implements Function0 {
    /**
     * Chooses the branch in invoke(); the constructor does not check it, so an unmatched value
     * runs the regex branch.
     */
    public final int opcode;
    /**
     * First operand; its required type depends on opcode, e.g. a Context for 4 or a
     * kotlin.text.Regex for the default branch, and a mismatch surfaces as ClassCastException
     * inside invoke().
     */
    public final Object receiver;
    /**
     * Second operand, typed per opcode like receiver; some branches accept null here, for instance
     * 13 logs a null AspectRatio as "none".
     */
    public final Object argument;

    public SwitchThunk(int n, Object receiver, Object argument) {
        this.opcode = n;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * The erased generic cast lets a checked Throwable be thrown without a throws clause; the
     * method never returns, and its RuntimeException return type only lets invoke() write throw
     * rethrow(t), so exceptions reach the caller as they were raised.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public final Object invoke() {
        try {
            Object matchResultImpl;
            switch (this.opcode) {
                case 0: {
                    // The ProcessTextLambda result is cast to String here, so a non-String return
                    // fails inside this branch rather than at the caller.
                    matchResultImpl = (String)((ProcessTextLambda)this.receiver).invoke((List)this.argument);
                    return matchResultImpl;
                }
                // Evaluates the argument function now and publishes its result through the
                // ObjectRef, so the ref's owner can read it after invoke() returns.
                case 1: {
                    ((Ref.ObjectRef)this.receiver).element = ((Function0)this.argument).invoke();
                    return Unit.INSTANCE;
                }
                case 2: {
                    // The offset from getOffset goes through IntPairsKt.roundFloatPair, and the
                    // resulting long is wrapped in a new k_2 object as the return value.
                    long l = IntPairsKt.roundFloatPair(((ContentScope)this.receiver).getOffset((androidx.compose.ui.layout.v_2)((Function0)this.argument).invoke()));
                    matchResultImpl = new k_2(l);
                    return matchResultImpl;
                }
                // Runs the holder's stored block with the argument; whatever the block returns is
                // dropped and Unit is returned.
                case 3: {
                    ((ScopeHolder)this.receiver).block.invoke((ScopeCloseable)this.argument);
                    return Unit.INSTANCE;
                }
                case 4: {
                    Context context = (Context)this.receiver;
                    TextClassification textClassification = (TextClassification)this.argument;
                    String text = textClassification.getText();
                    // The request code is the text's hashCode, or 0 when getText() is null, so two
                    // classifications with equal text share a code while different texts usually
                    // get different ones.
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592);
                    // Only API 34 and up send with an options bundle and catch CanceledException,
                    // which is then only logged; below 34 a CanceledException from send() leaves
                    // through rethrow to the caller.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            pendingIntent.send(ActivityOptionsHelper.wrap(ActivityOptions.makeBasic()).toBundle());
                        }
                        catch (PendingIntent.CanceledException canceledException) {
                            Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + canceledException);
                        }
                    } else {
                        pendingIntent.send();
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    kotlinx.serialization.internal.EnumSerializer enumSerializer = (kotlinx.serialization.internal.EnumSerializer)this.receiver;
                    String name = (String)this.argument;
                    // Descriptor elements follow the array order, each added under its constant
                    // name with false as the second argument; an enum whose array holds A then B
                    // yields element "A" at index 0 and "B" at index 1.
                    Enum[] enumArray = app.support.EnumSerializerValues.a(enumSerializer);
                    EnumDescriptor enumSchemaBuilder = new EnumDescriptor(name, enumArray.length);
                    for (Enum entry : enumArray) {
                        enumSchemaBuilder.addElement(entry.name(), false);
                    }
                    return enumSchemaBuilder;
                }
                case 6: {
                    String serialName = (String)this.receiver;
                    x0_2 actionTarget = (x0_2)this.argument;
                    // Builds the result through ne_2.b with OBJECT kind and an empty
                    // SerialDescriptor array; the IndexedLambda with index 28 carries actionTarget
                    // into that call.
                    return ne_2.b(serialName, kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE, new kotlinx.serialization.descriptors.SerialDescriptor[0], new IndexedLambda(actionTarget, 28));
                }
                // Hands the argument to the transformer without any cast.
                case 7: {
                    ((Transformer)this.receiver).transform(this.argument);
                    return Unit.INSTANCE;
                }
                case 8: {
                    kotlinx.serialization.descriptors.SerialDescriptor descriptor = (kotlinx.serialization.descriptors.SerialDescriptor)this.receiver;
                    Json classBuilder = (Json)this.argument;
                    // LinkedHashMap keeps aliases in the order elements and names are visited,
                    // mapping each alias to its element index.
                    Map map = new LinkedHashMap<>();
                    kotlinx.serialization.json.JsonConfiguration configuration = classBuilder.getConfiguration();
                    kotlinx.serialization.json.internal.JsonNamesMapKt.namingStrategy(descriptor, classBuilder);
                    int elementCount = descriptor.getElementsCount();
                    // Each element's annotations are filtered to JsonNames instances and the list
                    // is passed to bk.n_2.S; a null result means the element adds no aliases.
                    for (int index = 0; index < elementCount; index++) {
                        Iterable annotations = (Iterable)descriptor.getElementAnnotations(index);
                        ArrayList list = new ArrayList<>();
                        for (Object annotation : annotations) {
                            if (annotation instanceof kotlinx.serialization.json.JsonNames) {
                                list.add(annotation);
                            }
                        }
                        kotlinx.serialization.json.JsonNames namesAnnotation = (kotlinx.serialization.json.JsonNames)bk.n_2.S(list);
                        if (namesAnnotation != null) {
                            String[] names = namesAnnotation.names();
                            if (names != null) {
                                for (String alias : names) {
                                    String kind;
                                    // The kind word only feeds the error message: "enum value" for
                                    // enum descriptors, "property" for everything else.
                                    if (Intrinsics.areEqual(descriptor.getKind(), kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE)) {
                                        kind = "enum value";
                                    } else {
                                        kind = "property";
                                    }
                                    // An alias may be claimed once per descriptor: if element 0
                                    // lists "a" and "b" and element 1 lists "b", the map holds a→0
                                    // and b→0, and the second "b" throws a JsonException built
                                    // from element 1's name and the index bk.c0_2.d returns for
                                    // "b".
                                    if (map.containsKey(alias)) {
                                        String message = "The suggested name '" + alias + "' for " + kind + " " + descriptor.getElementName(index)
                                                + " is already one of the names for " + kind + " "
                                                + descriptor.getElementName(((Number)bk.c0_2.d(alias, map)).intValue()) + " in " + descriptor;
                                        throw new JsonException(message);
                                    }
                                    map.put(alias, index);
                                }
                            }
                        }
                    }
                    // With no aliases at all the freshly built map is dropped and bk.x_2.y is
                    // returned in its place.
                    return map.isEmpty() ? bk.x_2.y : map;
                }
                case 9: {
                    u8.d_2 decoder = (u8.d_2)this.receiver;
                    kotlin.jvm.internal.Ref.BooleanRef sampledRef = (kotlin.jvm.internal.Ref.BooleanRef)this.argument;
                    // imageSource may be replaced below, and whatever it ends up as is what uc_2.a
                    // receives on both the success and failure exits.
                    r8.p_2 imageSource = decoder.a;
                    // When decoder.c is set, the data is compared at offset 0 with u8.e_2.b and
                    // u8.e_2.a; either match rewraps it through v8.a_2, r9_2.b and hf_2.b, keeping
                    // the original file system.
                    if (decoder.c) {
                        jm.k_2 headerSource = imageSource.d0();
                        if (headerSource.r(0L, u8.e_2.b) || headerSource.r(0L, u8.e_2.a)) {
                            imageSource = hf_2.b(r9_2.b(new v8.a_2(imageSource.d0())), imageSource.getFileSystem());
                        }
                    }
                    Throwable failure;
                    // The labeled blocks stand in for nested returns: break createSource skips the
                    // buffer fallback once a source exists, and every break decode jumps to the
                    // shared failure path with failure set.
                    decode: {
                        ImageDecoder.Source source;
                        createSource: {
                            jm.k_2 bufferedSource;
                            try {
                                // jf_2.a is tried first; a null result, not an exception, is what
                                // sends control into the buffer fallback.
                                source = jf_2.a(imageSource, decoder.b, true);
                                if (source != null) {
                                    break createSource;
                                }
                                bufferedSource = imageSource.d0();
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break decode;
                            }
                            // Fall back to reading the whole source into a direct buffer.
                            ByteBuffer buffer;
                            try {
                                // The direct buffer's capacity is taken from u().z after
                                // U(Long.MAX_VALUE) is called, and reads into it repeat until
                                // u().k() returns true.
                                bufferedSource.U(Long.MAX_VALUE);
                                buffer = ByteBuffer.allocateDirect((int)bufferedSource.u().z);
                                // The flip() after the loop sets the limit to the bytes written
                                // and the position back to 0, so createSource sees the data from
                                // its start.
                                while (!bufferedSource.u().k()) {
                                    bufferedSource.u().read(buffer);
                                }
                                ((Buffer)buffer).flip();
                            } catch (Throwable throwable) {
                                // A read error is passed with bufferedSource to cb_2.a and then
                                // recorded as the failure; if cb_2.a throws, that exception is
                                // recorded instead.
                                try {
                                    throw throwable;
                                } catch (Throwable rethrown) {
                                    try {
                                        cb_2.a(bufferedSource, throwable);
                                        throw rethrown;
                                    } catch (Throwable closeFailure) {
                                        failure = closeFailure;
                                        break decode;
                                    }
                                }
                            }
                            try {
                                // bufferedSource is closed before decoding since the bytes now sit
                                // in the buffer; a failure in close() or createSource also goes to
                                // the failure path.
                                bufferedSource.close();
                                source = ImageDecoder.createSource(buffer);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break decode;
                            }
                        }
                        Drawable drawable;
                        try {
                            // The second argument of decodeDrawable is its header-decoded
                            // listener, built here from decoder and sampledRef.
                            drawable = ImageDecoder.decodeDrawable(source, new r8.v_2(decoder, sampledRef, 1));
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break decode;
                        }
                        // On success uc_2.a receives a null throwable before the drawable is
                        // returned.
                        uc_2.a(imageSource, null);
                        return drawable;
                    }
                    // The failure is rethrown after uc_2.a sees it in the finally block; if uc_2.a
                    // itself throws, Java lets that exception replace the pending one.
                    Throwable pending = failure;
                    try {
                        throw pending;
                    } finally {
                        uc_2.a(imageSource, pending);
                    }
                }
                case 10: {
                    TaskHost taskHost = (TaskHost)this.receiver;
                    androidx.compose.ui.node.l0_2 drawScope = (androidx.compose.ui.node.l0_2)this.argument;
                    // Recomputes the outline from the shape with the draw scope's current size and
                    // layout direction and stores it on taskHost, replacing the previous outline.
                    p1.p0_2 shape = taskHost.shape;
                    CanvasDrawScope canvasDrawScope = drawScope.y;
                    taskHost.outline = shape.a(canvasDrawScope.getSize_NH_jbRc(), canvasDrawScope.getLayoutDirection(), drawScope);
                    return Unit.INSTANCE;
                }
                // Stores the result of g_2.i, given the TaskLayout and v0_2.a, into the ref for
                // the caller to read afterwards.
                case 11: {
                    ((Ref.ObjectRef)this.receiver).element = androidx.compose.ui.node.g_2.i((TaskLayout)this.argument, androidx.compose.ui.layout.v0_2.a);
                    return Unit.INSTANCE;
                }
                case 12: {
                    ObjectSet objectSet = (ObjectSet)this.receiver;
                    ObjectCollector objectCollector = (ObjectCollector)this.argument;
                    // values and metadata are read straight from the set; slot i of group g maps
                    // to elements[g * 8 + i].
                    Object[] elements = objectSet.values;
                    long[] metadata = objectSet.metadata;
                    // lastGroup is the index of the last metadata word scanned; a metadata array
                    // shorter than 2 makes it negative and nothing is collected.
                    int lastGroup = metadata.length - 2;
                    // Walks the packed metadata groups and hands every occupied slot to the collector.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // A word is skipped only when each of its eight bytes has bit 7 set
                            // and bit 0 clear; such bytes cannot pass the below-128 test, so
                            // nothing is lost, and the decimal constant is the same 64-bit pattern
                            // as the hex mask.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Eight slots per group except the last: for group below lastGroup
                                // the difference is negative, ~ makes it non-negative and the
                                // shift gives 0; at lastGroup ~0 is -1 and the shift gives 1, so
                                // with metadata length 3 group 0 scans 8 slots and group 1 scans
                                // 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A low byte below 128 marks an occupied slot; the shift by 8
                                    // then brings the next slot's byte down.
                                    if ((0xffL & slots) < 128L) {
                                        objectCollector.collect(elements[(group << 3) + slot]);
                                    }
                                    slots >>= 8;
                                }
                                // Only the last group scans fewer than 8 slots, so this break and
                                // the one below both end the walk there.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    PlaybackComponent playbackComponent = (PlaybackComponent)this.receiver;
                    AspectRatio ratio = (AspectRatio)this.argument;
                    VideoView videoView = playbackComponent.videoView;
                    FirebaseAnalytics firebaseAnalytics = Tracker.firebaseAnalytics;
                    Bundle bundle = new Bundle();
                    String ratioName;
                    // A null ratio is logged as "none" but still passed on unchanged to the view
                    // and the dispatched lambda.
                    if (ratio == null || (ratioName = ratio.name()) == null) {
                        ratioName = "none";
                    }
                    bundle.putString("aspect_ratio", ratioName);
                    firebaseAnalytics.logEvent("set_aspect_ratio", bundle);
                    // The view is updated first, then RunnableThunk 29 is queued with View.post,
                    // so it runs later on the view's thread rather than inside this call.
                    videoView.setAspectRatio(ratio);
                    videoView.post(new RunnableThunk(29, videoView, null));
                    playbackComponent.dispatch(new IndexedLambda(ratio, 21));
                    CoroutineScopeHolder scopeHolder = playbackComponent.scopeHolder;
                    // The reload coroutine is launched only when scopeHolder is set; otherwise the
                    // ratio change is applied without it.
                    if (scopeHolder != null) {
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = cl.n0_2.a;
                        d0_2.A$default(scopeHolder, jl.c_2.A, null, new FeedLoadCoroutine(playbackComponent, null, 7), 2);
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    NetworkMonitor networkMonitor = (NetworkMonitor)this.receiver;
                    PlaybackComponent playbackComponent = (PlaybackComponent)this.argument;
                    NetworkState networkState = networkMonitor.currentNetwork();
                    // Export starts on an unmetered network, or on any API level above 28 whatever
                    // the network; otherwise only networkMonitor.retry() runs and no job is
                    // created.
                    if (networkState.equals(NetworkStates.UNMETERED) || Build.VERSION.SDK_INT > 28) {
                        EffectController effectController = playbackComponent.getSubtitles();
                        StateValue stateStore = effectController.store;
                        // All of the following runs while holding stateStore.lock: StageAction 6
                        // is dispatched first and resolution, frame rate, quality and aspect ratio
                        // are read afterwards, so the export uses the state as it stands after
                        // that dispatch.
                        synchronized (stateStore.lock) {
                            ExportState exportState = (ExportState)((kotlinx.coroutines.flow.MutableStateFlow)stateStore.flow).getValue();
                            effectController.dispatch(new StageAction(6));
                            Resolution resolution = ((ExportState)((kotlinx.coroutines.flow.MutableStateFlow)effectController.store.flow).getValue()).resolution;
                            FrameRate frameRate = ((ExportState)((kotlinx.coroutines.flow.MutableStateFlow)effectController.store.flow).getValue()).frameRate;
                            Quality quality = ((ExportState)((kotlinx.coroutines.flow.MutableStateFlow)effectController.store.flow).getValue()).quality;
                            float f = ((ExportState)((kotlinx.coroutines.flow.MutableStateFlow)effectController.store.flow).getValue()).aspectRatio;
                            TimelineState timelineState = (TimelineState)((kotlinx.coroutines.flow.MutableStateFlow)effectController.timelineHost.timelineState.flow).getValue();
                            FirebaseAnalytics firebaseAnalytics = Tracker.firebaseAnalytics;
                            Bundle bundle = new Bundle();
                            // String.valueOf turns a null label into the text "null" instead of
                            // failing.
                            String string = String.valueOf(resolution.label);
                            bundle.putString("resolution", string);
                            firebaseAnalytics.logEvent("export_video", bundle);
                            CoroutineScopeHolder scopeHolder = effectController.scopeHolder;
                            kotlinx.coroutines.Job job = null;
                            // job stays null when there is no scopeHolder, so effectController.job
                            // is overwritten with null rather than keeping an earlier export's
                            // job.
                            if (scopeHolder != null) {
                                job = d0_2.A$default(scopeHolder, cl.n0_2.a, null, new VideoExportCoroutine(effectController, resolution, f, frameRate, quality, timelineState, null), 2);
                            }
                            effectController.job = job;
                        }
                    } else {
                        networkMonitor.retry();
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    LauncherDelegate launcherDelegate = (LauncherDelegate)this.receiver;
                    BaseViewModel viewModel = (PlaybackComponent)this.argument;
                    try {
                        launcherDelegate.launch(new String[]{"*/*"});
                    }
                    catch (ActivityNotFoundException activityNotFoundException) {
                        viewModel.emit(new ErrorMessage(R.string.error_no_file_manager_app, null));
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    Function1 function1 = (Function1)this.receiver;
                    // The state is read once at call time; while it still holds null the callback
                    // is skipped.
                    com.airbnb.lottie.LottieComposition composition = (com.airbnb.lottie.LottieComposition)((State)this.argument).getValue();
                    if (composition != null) {
                        function1.invoke(composition);
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    String url = (String)this.receiver;
                    Function1 function1 = (Function1)this.argument;
                    // A null url skips the callback rather than passing null on.
                    if (url != null) {
                        function1.invoke(url);
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState)this.receiver;
                    androidx.compose.runtime.MutableState state2 = (androidx.compose.runtime.MutableState)this.argument;
                    // The event is logged before either state changes, and the first state is set
                    // to false before the second is set to true.
                    DrawContextUtil.logSimpleEvent(Tracker.firebaseAnalytics, "project_rename");
                    state.setValue(Boolean.FALSE);
                    state2.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
                // Passes the state's current value, cast to String, to the callback; a non-String
                // value fails the cast.
                case 19: {
                    ((Function1)this.receiver).invoke((String)((androidx.compose.runtime.MutableState)this.argument).getValue());
                    return Unit.INSTANCE;
                }
                case 20: {
                    ValueConsumer valueConsumer = (ValueConsumer)this.receiver;
                    BaseViewModel viewModel = (ProjectsPresenter)this.argument;
                    PickVisualMedia.DefaultTab.PhotosTab pickerFilter = PickVisualMedia.DefaultTab.PhotosTab.INSTANCE;
                    PickVisualMedia.ImageAndVideo pickerMode = PickVisualMedia.ImageAndVideo.INSTANCE;
                    try {
                        int n = Build.VERSION.SDK_INT;
                        // maxItems is MediaStore.getPickImagesMaxLimit() on API 33 and up, or on
                        // API 30 to 32 when k2_2.a() returns at least 2; everywhere else it is
                        // Integer.MAX_VALUE.
                        int maxItems = n >= 33 || n >= 30 && com.google.android.gms.measurement.internal.k2_2.a() >= 2
                                ? MediaStore.getPickImagesMaxLimit() : Integer.MAX_VALUE;
                        PickVisualMedia.VideoOnly clipPickerMode = PickVisualMedia.VideoOnly.INSTANCE;
                        PickVisualMediaRequest.Builder pickerRequest = new PickVisualMediaRequest.Builder();
                        pickerRequest.setMediaType(pickerMode);
                        if (n >= 33 || n >= 30 && com.google.android.gms.measurement.internal.k2_2.a() >= 2) {
                            MediaStore.getPickImagesMaxLimit();
                        }
                        // This overwrites the earlier assignment, so the request always carries
                        // VideoOnly.
                        pickerRequest.setMediaType(clipPickerMode);
                        pickerRequest.setMaxItems(maxItems);
                        pickerRequest.setDefaultTab(pickerFilter);
                        // Any Exception while building or handing over the request becomes a
                        // single PICKER_ERROR message on the presenter.
                        valueConsumer.accept(pickerRequest.build());
                    }
                    catch (Exception exception) {
                        viewModel.emit(ProjectsMessage.PICKER_ERROR);
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    ProjectsPresenter projectsPresenter = (ProjectsPresenter)this.receiver;
                    Project project = (Project)this.argument;
                    Tracker.firebaseAnalytics.logEvent("project_open", new Bundle());
                    // Only version 2 opens directly through openHandler; every other version,
                    // lower or higher, goes through ProjectMigrationReducer, and project_open is
                    // logged in both cases.
                    if (project.getVersion() != 2) {
                        projectsPresenter.dispatch(new ProjectMigrationReducer(project, 0));
                    } else {
                        projectsPresenter.openHandler.invoke(project);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    kotlin.text.Regex regex = (kotlin.text.Regex)this.receiver;
                    String input = (String)this.argument;
                    Matcher matcher = regex.toPattern().matcher(input);
                    // Returns the first match found from index 0, or null when the input has no
                    // match.
                    return regex.find(input, 0);
                }
            }
        }
        catch (Throwable throwable) {
            throw SwitchThunk.rethrow(throwable);
        }
    }
}
