/*
 * One coroutine body whose type picks among fifteen blocking jobs, numbered 0 to 14, each working
 * on a single argument. The jobs include deleting files, opening a text classification session,
 * sending tracker settings to a LayerController and flipping bidirectional tracking. Others load
 * sync-frame times, read the tutorials asset, release a player and zip a project. create makes a
 * fresh task with the same arg and type, invoke runs it through invokeSuspend, and invokeSuspend
 * does all its work without suspending. Checked exceptions from file work leave invokeSuspend
 * unchanged through rethrow.
 */
package app.media;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;

import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.foundation.text.selection.m1_2;
import androidx.compose.foundation.text.selection.r_2;
import androidx.compose.material3.p7_2;

import b3.x_2;

import cl.d0_2;

import com.lanvavia.LanvaviaApp;
import com.lanvavia.editor.dto.TrackerType;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FileWalkDirection;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import settings.AppSettings;

import editor.state.PlaybackComponent;
import editor.state.PlaybackController;

import app.session.TrackingOverlayView;

import player.PlayerHandle;

import app.project.Project;
import app.project.ProjectProperties;

import app.root.CoroutineScopeHolder;

import search.SearchTargetTask;

import app.tracking.FlagSettingContinuation;
import app.tracking.FlagUpdater;
import app.tracking.LayerController;
import app.tracking.TrackingState;

import app.timeline2.Clip2;
import app.timeline2.MediaSource;
import app.timeline2.TrackerSettings;

import app.bitmap2.CacheFiles;

import app.support.StreamCopier;
import app.support.CloseUtils;
import app.support.TextReader;
import app.support.JsonUtils;
import app.support.SinkBuffers;
import app.support.AppContext;

public final class EditorTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the job in create, invoke and invokeSuspend; any value outside 0 to 13 falls to the
     * default branch, the file job.
     */
    public final int type;
    /**
     * The job's single input; its expected class depends on type and is cast at each use, so a
     * mismatched arg fails with ClassCastException.
     */
    public final Object arg;

    public EditorTask(Object arg, Continuation continuation, int type) {
        // The arity of 2 matches invoke's receiver and continuation.
        super(2, continuation);
        this.type = type;
        this.arg = arg;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.type) {
            case 0:
                return new EditorTask((ToolbarContentLambda) this.arg, continuation, 0);
            case 1:
                return new EditorTask((r_2) this.arg, continuation, 1);
            case 2:
                return new EditorTask((p7_2) this.arg, continuation, 2);
            case 3:
                return new EditorTask((x_2) this.arg, continuation, 3);
            case 4:
                return new EditorTask((LayerController) this.arg, continuation, 4);
            case 5:
                return new EditorTask((PlaybackComponent) this.arg, continuation, 5);
            case 6:
                return new EditorTask((PlaybackController) this.arg, continuation, 6);
            case 7:
                return new EditorTask((s8.d_2) this.arg, continuation, 7);
            case 8:
                return new EditorTask((SearchTargetTask) this.arg, continuation, 8);
            case 9:
                return new EditorTask((MediaSource) this.arg, continuation, 9);
            case 10:
                return new EditorTask((androidx.compose.runtime.MutableState) this.arg, continuation, 10);
            case 11:
                return new EditorTask((Context) this.arg, continuation, 11);
            case 12:
                return new EditorTask((kotlin.jvm.internal.Ref.ObjectRef) this.arg, continuation, 12);
            case 13:
                return new EditorTask((Project) this.arg, continuation, 13);
            default:
                return new EditorTask((File) this.arg, continuation, 14);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return ((EditorTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((EditorTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                {
                    EditorTask task = (EditorTask) create((CoroutineScope) obj, (Continuation) obj2);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    EditorTask task = (EditorTask) create((CoroutineScope) obj, (Continuation) obj2);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    EditorTask task = (EditorTask) create((CoroutineScope) obj, (Continuation) obj2);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    EditorTask task = (EditorTask) create((CoroutineScope) obj, (Continuation) obj2);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 6:
                return ((EditorTask) create((Clip2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((EditorTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((EditorTask) create((SearchTargetTask) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((EditorTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                {
                    EditorTask task = (EditorTask) create((CoroutineScope) obj, (Continuation) obj2);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 11:
                return ((EditorTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((EditorTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((EditorTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                {
                    EditorTask task = (EditorTask) create((CoroutineScope) obj, (Continuation) obj2);
                    Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The catch-all wraps nothing: any Throwable, checked or not, leaves through rethrow
        // unchanged.
        try {
            switch (this.type) {
                case 0: {
                    // Each case first rethrows a failed resumption result before doing any of its
                    // work.
                    ResultKt.throwOnFailure(obj);
                    String path = ((ToolbarContentLambda) this.arg).uri.getPath();
                    // No path means nothing to delete, so the result is false; a missing file also
                    // gives false, and otherwise the result is whatever File.delete returns.
                    if (path == null) {
                        return Boolean.FALSE;
                    }
                    File file = new File(path);
                    return !file.exists() ? Boolean.FALSE : Boolean.valueOf(file.delete());
                }
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    final r_2 l = (r_2) this.arg;
                    Context context = l.b;
                    SelectedTextType textType = l.c;
                    TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
                    // Ordinal 0 gives the widget type "edittext" and 1 gives "textview"; any other
                    // ordinal throws NoWhenBranchMatchedException.
                    int ordinal = textType.ordinal();
                    String widgetType;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        widgetType = "textview";
                    } else {
                        widgetType = "edittext";
                    }
                    // The new session is stored in the argument's field f and is also returned as
                    // the job result.
                    return l.f = textClassificationManager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), widgetType).build());
                }
                case 2:
                    ResultKt.throwOnFailure(obj);
                    ((p7_2) this.arg).a();
                    return Unit.INSTANCE;
                case 3:
                    ResultKt.throwOnFailure(obj);
                    ((x_2) this.arg).show();
                    return Unit.INSTANCE;
                case 4: {
                    ResultKt.throwOnFailure(obj);
                    final LayerController controller = (LayerController) this.arg;
                    // Three settings are read at indices 7, 8 and 9 of AppSettings.properties and
                    // sent together in one dispatch, with the two flags wrapped in a
                    // TrackerSettings.
                    TrackerType tracker = ((TrackerType) AppSettings.tracker.getValue(AppSettings.instance, AppSettings.properties[7]).get());
                    boolean subjectSegmentation = ((Boolean) AppSettings.subjectSegmentation.getValue(AppSettings.instance, AppSettings.properties[8]).get()).booleanValue();
                    boolean dualTracker = ((Boolean) AppSettings.dualTracker.getValue(AppSettings.instance, AppSettings.properties[9]).get()).booleanValue();

                    controller.dispatch(new m1_2(18, tracker, new TrackerSettings(subjectSegmentation, dualTracker)));
                    return Unit.INSTANCE;
                }
                case 5: {
                    ResultKt.throwOnFailure(obj);

                    final LayerController controller = ((PlaybackComponent) this.arg).getBannerHost();
                    // The new value is the inverse of the current isBidirectional, so each run
                    // flips it.
                    boolean enabled = !((TrackingState) ((MutableStateFlow) controller.store.state).getValue()).isBidirectional();
                    controller.dispatch(new FlagUpdater(1, enabled));
                    // The overlay and the scope are each optional; a missing one only skips its
                    // own step, while the dispatch and the log event always happen.
                    TrackingOverlayView overlay = controller.overlay;
                    if (overlay != null) {
                        controller.attachOverlay(overlay);
                    }

                    CoroutineScopeHolder scope = controller.scope;
                    if (scope != null) {
                        // The same enabled value goes into the FlagSettingContinuation, so it
                        // matches what was dispatched above.
                        d0_2.A(scope, null, null, new FlagSettingContinuation(enabled, null, 0), 3);
                    }

                    controller.logEvent("tracking_dual_tacker_toggle");
                    return Unit.INSTANCE;
                }
                case 6:
                    ResultKt.throwOnFailure(obj);
                    // Types 6 and 8 do no work and only hand back the controller's state or the
                    // argument itself.
                    return ((PlaybackController) this.arg).state;
                case 7: {
                    ResultKt.throwOnFailure(obj);

                    final s8.d_2 cache = (s8.d_2) this.arg;
                    // Everything runs under the lock on F; when K is false or L is true, nothing
                    // else happens.
                    synchronized (cache.F) {
                        if (!cache.K || cache.L) {
                            return Unit.INSTANCE;
                        }
                        try {
                            // lets javac accept the IOException catch around the Kotlin call
                            if (false) {
                                throw (IOException) null;
                            }
                            // P and the H check sit in separate try blocks, so an IOException from
                            // P only sets M and the H step still runs.
                            cache.P();
                        } catch (IOException e2) {
                            cache.M = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            if (cache.H >= 2000) {
                                cache.Z();
                            }
                        } catch (IOException e3) {
                            cache.N = true;
                            cache.I = SinkBuffers.buffer(new jm.f_2());
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 8:
                    ResultKt.throwOnFailure(obj);
                    return (SearchTargetTask) this.arg;
                case 9: {
                    ResultKt.throwOnFailure(obj);
                    final MediaSource mediaSource = (MediaSource) this.arg;
                    String key = mediaSource.getCacheKey();
                    // The shared map keeps the parsed set per cache key, so only the first call
                    // for a key reads the disk, and later file changes are not seen while the
                    // entry stays.
                    Map map = CacheFiles.syncFramesMemoryCache;
                    SortedSet cached = (SortedSet) map.get(key);
                    Object result;
                    if (cached != null) {
                        result = cached;
                    } else {
                        File file = CacheFiles.syncFrameFile(mediaSource);
                        if (file.isFile() && file.exists()) {
                            Iterable parts = (Iterable) zk.k_2.O(lk.i_2.e(file), new char[]{','});
                            final ArrayList list = new ArrayList();
                            // Pieces that do not parse as a long are dropped, and the TreeSet then
                            // sorts and removes duplicates, so the pieces 66, x, 0, 66 become {0,
                            // 66}.
                            for (String part : (Iterable<String>) parts) {
                                Long frame = StringsKt.toLongOrNull(part);
                                if (frame != null) {
                                    list.add(frame);
                                }
                            }
                            TreeSet set = new TreeSet();
                            CollectionsKt.toCollection(list, set);
                            map.put(key, set);
                            result = set;
                        } else {
                            // Without a file an empty set is cached, so later calls for the key
                            // skip the file check too.
                            Long[] elements = new Long[0];
                            TreeSet set2 = new TreeSet();
                            ArraysKt.toCollection(elements, set2);
                            map.put(key, set2);
                            result = set2;
                        }
                    }

                    return result;
                }
                case 10: {
                    ResultKt.throwOnFailure(obj);
                    final androidx.compose.runtime.MutableState selectedImported = (androidx.compose.runtime.MutableState) this.arg;

                    // Each file in the set is deleted with its result ignored, and only then is
                    // the state given its new value.
                    for (File file : (Set<File>) selectedImported.getValue()) {
                        file.delete();
                    }
                    selectedImported.setValue(bk.y_2.y);
                    return Unit.INSTANCE;
                }
                case 11: {
                    ResultKt.throwOnFailure(obj);
                    InputStream stream = ((Context) this.arg).getAssets().open("tutorials.json");
                    // The asset is read as UTF-8 through an 8192-character buffer.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
                    String text;
                    try {
                        text = TextReader.readText(reader);
                    } catch (Throwable th) {
                        // On any failure the reader is closed with the original Throwable, which
                        // is then rethrown; on the normal path the reader is closed after reading.
                        try {
                            throw th;
                        } finally {
                            CloseUtils.closeFinally(reader, th);
                        }
                    }
                    // Closing the BufferedReader also closes the asset stream beneath it.
                    reader.close();
                    return text;
                }
                case 12: {
                    ResultKt.throwOnFailure(obj);
                    PlayerHandle handle = (PlayerHandle) ((kotlin.jvm.internal.Ref.ObjectRef) this.arg).element;
                    if (handle != null) {
                        Object result;
                        try {
                            // A failing release does not throw; its Throwable becomes a failure
                            // result that is boxed and returned like the success Unit, while a
                            // null handle yields null.
                            handle.release();
                            result = Unit.INSTANCE;
                        } catch (Throwable th) {
                            result = ResultKt.createFailure(th);
                        }
                        return ak.k_2.box(result);
                    } else {
                        return null;
                    }
                }
                case 13: {
                    ResultKt.throwOnFailure(obj);
                    final Project project = (Project) this.arg;
                    final File projectDir = new File(project.getDirPath());
                    LanvaviaApp instance = LanvaviaApp.instance;
                    // The archive sits in the cache directory as proj-<id>.zip, so exporting the
                    // same project again reuses the path, and FileOutputStream truncates the old
                    // file.
                    File zipFile = new File(AppContext.get().getCacheDir(), "proj-" + project.getId() + ".zip");
                    ProjectProperties current = project.getProperties();
                    ProjectProperties projectProperties = current;
                    // A project without properties is exported with a default ProjectProperties
                    // for its id.
                    if (current == null) {
                        projectProperties = new ProjectProperties(project.getId(), null, 14);
                    }

                    File projectJson = new File(projectDir, "project.json");
                    // project.json is built from a copy of the project that carries the properties
                    // chosen above.
                    String json = JsonUtils.toJson(Project.copy(project, null, 0L, null, null, null, 0, projectProperties, 255));
                    lk.i_2.f(projectJson, json);
                    ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(zipFile));
                    try {

                        FileWalkDirection topDown = FileWalkDirection.TOP_DOWN;
                        // Top-down order lists a directory before its contents, so each directory
                        // entry comes before the files inside it.
                        kotlin.io.FileTreeWalk walk = kotlin.io.FilesKt.walk(projectDir, topDown);

                        final java.util.Iterator iterator = walk.iterator();
                        while (iterator.hasNext()) {
                            final File next = (File) iterator.next();
                            String entryName = projectDir.toPath().relativize(next.toPath()).toString();
                            // The walk's first item is projectDir itself, whose relative name is
                            // empty; skipping it keeps a root entry out of the archive.
                            if (entryName.isEmpty()) {
                                continue;
                            }
                            // Names are relative to projectDir, and directories get a trailing
                            // slash and no data: projectDir/media/a.mp4 becomes media/a.mp4 and
                            // projectDir/media becomes media/.
                            ZipEntry zipEntry = new ZipEntry(next.isDirectory() ? entryName + "/" : entryName);
                            if (next.isDirectory()) {
                                zipOutputStream.putNextEntry(zipEntry);
                            } else {
                                zipOutputStream.putNextEntry(zipEntry);
                                // try-with-resources closes each file's stream before its entry is
                                // closed.
                                try (FileInputStream input = new FileInputStream(next)) {
                                    StreamCopier.copy(input, zipOutputStream);
                                }
                            }

                            // Every entry is closed before the next one is started.
                            zipOutputStream.closeEntry();
                        }
                    } catch (Throwable th) {
                        // On failure the zip stream is closed with the original Throwable, which
                        // is then rethrown, so no File is returned.
                        try {
                            throw th;
                        } finally {
                            CloseUtils.closeFinally(zipOutputStream, th);
                        }
                    }
                    // Closing here finishes the archive's trailing records before the file is
                    // returned.
                    zipOutputStream.close();
                    return zipFile;
                }

                default: {
                    ResultKt.throwOnFailure(obj);
                    final File file = (File) this.arg;
                    // A file that no longer exists is skipped; either way the job ends with Unit.
                    if (file.exists()) {
                        lk.i_2.b(file);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, be thrown from a method
     * that declares none; it never returns, and the RuntimeException return type lets callers
     * write throw rethrow(...) so the path visibly ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable undeclared) throws T {
        throw (T) undeclared;
    }
}
