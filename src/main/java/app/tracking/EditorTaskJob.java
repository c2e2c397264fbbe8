/*
 * Packs eight unrelated coroutine jobs into one two-argument suspend lambda, chosen by caseIndex.
 * A caller runs a job through invoke, which asks create for a fresh copy bound to the given
 * continuation and then runs that copy's invokeSuspend once with Unit. Cases 0, 4 and 5 match a
 * clip from a TimelineState and push it into a store, and case 1 launches a string unless a State
 * flag is true. Case 2 hands two pointer-input lambdas to cl.d0_2.A, case 3 fills Lottie image
 * bitmaps and case 6 registers animation callbacks. The remaining case copies a file into a cache
 * and trims the proxies folder.
 */
package app.tracking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import app.animation.AnimationCallbackAdapter;
import app.bitmap2.CacheFiles;
import app.common.LauncherDelegate;
import androidx.compose.foundation.text.TextDragObserver;
import app.compose.handlers.PointerInputSuspendLambda;
import app.media.SortComparator;
import settings.AppSettings;
import androidx.compose.runtime.State;
import app.support.AppContext;
import app.timeline2.AudioClip;
import app.timeline2.Clip2;
import app.timeline2.FileMediaSource;
import app.timeline2.MediaSource;
import app.timeline2.TimelineState;
import app.timeline2.TimelineUtils;
import app.base.BaseViewModel;

import com.lanvavia.LanvaviaApp;
import com.lanvavia.editor.dto.Resolution;

import editor.state.AudioClipUpdater;
import editor.state.SelectionState;
import editor.state.TimelineController;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class EditorTaskJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the job. It is copied unchanged into every instance that create makes, and create
     * treats any value above 6 as case 7.
     */
    public final int caseIndex;
    public final Object primary;
    public final Object secondary;
    /**
     * Holds the job's third input. The five-argument constructor sets it for cases 1, 3, 6 and 7;
     * for cases 0, 2, 4 and 5, create sets it from the first lambda argument.
     */
    public Object captured;

    /**
     * Used for cases 0, 2, 4 and 5, where captured stays null until create fills it. The 2 passed
     * to super is the lambda's arity.
     */
    public EditorTaskJob(final Object primary, final Object secondary, final Continuation continuation, final int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Continuation create(Object o, final Continuation continuation) {
        switch (caseIndex) {
            case 0: {
                final EditorTaskJob editorTaskJob = new EditorTaskJob((Clip2) primary, (LayerController) secondary, continuation, 0);
                editorTaskJob.captured = o;
                return editorTaskJob;
            }
            case 1: {
                return new EditorTaskJob((LauncherDelegate) captured, (String) primary, (State) secondary, continuation, 1);
            }
            case 2: {
                final EditorTaskJob editorTaskJob2 = new EditorTaskJob((androidx.compose.ui.input.pointer.PointerInputScope) primary, (TextDragObserver) secondary, continuation, 2);
                editorTaskJob2.captured = o;
                return editorTaskJob2;
            }
            case 3: {
                return new EditorTaskJob((com.airbnb.lottie.LottieComposition) captured, (Context) primary, (String) secondary, continuation, 3);
            }
            case 4: {
                final EditorTaskJob editorTaskJob3 = new EditorTaskJob((AudioClip) primary, (TimelineController) secondary, continuation, 4);
                editorTaskJob3.captured = o;
                return editorTaskJob3;
            }
            case 5: {
                final EditorTaskJob editorTaskJob4 = new EditorTaskJob((Clip2) primary, (TimelineController) secondary, continuation, 5);
                editorTaskJob4.captured = o;
                return editorTaskJob4;
            }
            case 6: {
                return new EditorTaskJob((Drawable) captured, (Function0) primary, (Function0) secondary, continuation, 6);
            }
            // Every caseIndex not listed above, not only 7, yields a case 7 job.
            default: {
                return new EditorTaskJob((MediaSource) captured, (Resolution) primary, (File) secondary, continuation, 7);
            }
        }
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (caseIndex) {
            case 0: {
                final Continuation continuation = (Continuation) p2;
                final EditorTaskJob editorTaskJob = (EditorTaskJob) this.create((TimelineState) p1, continuation);
                final Unit instance = Unit.INSTANCE;
                editorTaskJob.invokeSuspend(instance);
                return instance;
            }
            case 1: {
                final Continuation continuation2 = (Continuation) p2;
                final EditorTaskJob editorTaskJob2 = (EditorTaskJob) this.create((CoroutineScope) p1, continuation2);
                final Unit instance2 = Unit.INSTANCE;
                editorTaskJob2.invokeSuspend(instance2);
                return instance2;
            }
            case 2: {
                final Continuation continuation3 = (Continuation) p2;
                return ((EditorTaskJob) this.create((CoroutineScope) p1, continuation3)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                final Continuation continuation4 = (Continuation) p2;
                final EditorTaskJob editorTaskJob3 = (EditorTaskJob) this.create((CoroutineScope) p1, continuation4);
                final Unit instance4 = Unit.INSTANCE;
                editorTaskJob3.invokeSuspend(instance4);
                return instance4;
            }
            case 4: {
                final Continuation continuation5 = (Continuation) p2;
                final EditorTaskJob editorTaskJob4 = (EditorTaskJob) this.create((TimelineState) p1, continuation5);
                final Unit instance5 = Unit.INSTANCE;
                editorTaskJob4.invokeSuspend(instance5);
                return instance5;
            }
            case 5: {
                final Continuation continuation6 = (Continuation) p2;
                final EditorTaskJob editorTaskJob5 = (EditorTaskJob) this.create((TimelineState) p1, continuation6);
                final Unit instance6 = Unit.INSTANCE;
                editorTaskJob5.invokeSuspend(instance6);
                return instance6;
            }
            case 6: {
                final Continuation continuation7 = (Continuation) p2;
                final EditorTaskJob editorTaskJob6 = (EditorTaskJob) this.create((CoroutineScope) p1, continuation7);
                final Unit instance7 = Unit.INSTANCE;
                editorTaskJob6.invokeSuspend(instance7);
                return instance7;
            }
            default: {
                final Continuation continuation8 = (Continuation) p2;
                return ((EditorTaskJob) this.create((CoroutineScope) p1, continuation8)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Unit unit = Unit.INSTANCE;
        final Object second = this.secondary;
        final Object first = this.primary;
        switch (caseIndex) {
            case 0: {
                final BaseViewModel viewModel = (LayerController) second;
                final TimelineState timelineState = (TimelineState) this.captured;
                // throwOnFailure rethrows if the resume value is a failed Result; the Unit passed
                // by invoke never fails it.
                ResultKt.throwOnFailure(o);
                // Case 0 looks up primary in the state's overlays. When a match exists and differs
                // from the clip held in the controller's TrackingState, it reduces with
                // StateMapper mode 0; no match leaves the store untouched.
                final Clip2 clip2 = (Clip2) TimelineUtils.findWindow(timelineState.overlays, (Clip2) first);
                // The equals check skips the reduce when the store already holds an equal clip, so
                // an unchanged timeline does not push the same state again.
                if (clip2 != null && !clip2.equals(((TrackingState) ((kotlinx.coroutines.flow.MutableStateFlow) viewModel.store.flow).getValue()).clip)) {
                    viewModel.reduce(new StateMapper(clip2, 0));
                }
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(o);
                // Launches primary only while the State value is false; when it is true nothing
                // happens.
                if (!(Boolean) ((State) second).getValue()) {
                    ((LauncherDelegate) this.captured).launch((String) first);
                }
                return unit;
            }
            case 2: {
                ResultKt.throwOnFailure(o);
                final CoroutineScope coroutineScope = (CoroutineScope) this.captured;
                final androidx.compose.ui.input.pointer.PointerInputScope pointerInputScope = (androidx.compose.ui.input.pointer.PointerInputScope) first;
                final TextDragObserver errorHandler = (TextDragObserver) second;
                // Both lambdas share the same pointer scope and observer and differ only in their
                // last argument, 1 or 2. The result of the first cl.d0_2.A call is dropped and the
                // second one's is returned.
                final PointerInputSuspendLambda firstHandler = new PointerInputSuspendLambda(pointerInputScope, errorHandler, null, 1);
                final CoroutineStart start = CoroutineStart.UNDISPATCHED;
                cl.d0_2.A(coroutineScope, null, start, firstHandler, 1);
                return cl.d0_2.A(coroutineScope, null, start, new PointerInputSuspendLambda(pointerInputScope, errorHandler, null, 2), 1);
            }
            case 3: {
                ResultKt.throwOnFailure(o);
                // Walks every image asset of the composition held in captured. It first tries
                // inline data in the file name, then falls back to a file under the asset folder.
                for (com.airbnb.lottie.LottieImageAsset asset : (Collection<com.airbnb.lottie.LottieImageAsset>) ((Map) ((com.airbnb.lottie.LottieComposition) this.captured)
                        .getImages()).values()) {
                    Intrinsics.checkNotNull(asset);
                    final String fileName = asset.getFileName();
                    // Inline images come as base64 data URLs
                    if (asset.getBitmap() == null && zk.r_2.r(fileName, "data:", false) && zk.k_2.D(fileName, "base64,", 0, false, 6) > 0) {
                        try {
                            // Decodes the substring that starts one past the index from zk.k_2.C.
                            // Base64 flag 0 is the default alphabet, and malformed input throws
                            // IllegalArgumentException, which is logged and leaves the bitmap null
                            // so the folder lookup below can still run.
                            final String encoded = fileName.substring(zk.k_2.C(fileName, ',', 0, 6) + 1);
                            Intrinsics.checkNotNullExpressionValue(encoded, "substring(...)");
                            final byte[] bytes = Base64.decode(encoded, 0);
                            final BitmapFactory.Options options = new BitmapFactory.Options();
                            // Scaling is enabled and the density is set to 160, the same settings
                            // the folder path below uses.
                            options.inScaled = true;
                            options.inDensity = 160;
                            asset.setBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options));
                        } catch (IllegalArgumentException e) {
                            com.airbnb.lottie.utils.Logger.warning("data URL did not have correct base64 format.", e);
                        }
                    }
                    final Context context = (Context) first;
                    final String folder = (String) second;
                    // Runs for any asset the data step left without a bitmap, including assets
                    // whose names never held inline data; a null folder skips it. The path is
                    // plain concatenation, so folder needs its own trailing separator: folder
                    // "images/" and file "img_0.png" open "images/img_0.png".
                    if (asset.getBitmap() == null && folder != null) {
                        InputStream stream;
                        try {
                            stream = context.getAssets().open(folder + fileName);
                        } catch (IOException e) {
                            com.airbnb.lottie.utils.Logger.warning("Unable to open asset.", e);
                            // An asset that cannot be opened is logged and skipped, and the loop
                            // moves on to the next asset.
                            continue;
                        }
                        Intrinsics.checkNotNull(stream);
                        Bitmap bitmap;
                        try {
                            final BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inScaled = true;
                            options.inDensity = 160;
                            bitmap = BitmapFactory.decodeStream(stream, null, options);
                        } catch (IllegalArgumentException e) {
                            com.airbnb.lottie.utils.Logger.warning("Unable to decode image.", e);
                            bitmap = null;
                        } finally {
                            // The stream is closed whether decoding returns a bitmap, returns null
                            // or throws.
                            com.airbnb.lottie.utils.Utils.closeQuietly(stream);
                        }
                        // A null decode result leaves the asset without a bitmap. Otherwise the
                        // image goes through resizeBitmapIfNeeded with the asset's declared width
                        // and height.
                        if (bitmap != null) {
                            asset.setBitmap(com.airbnb.lottie.utils.Utils.resizeBitmapIfNeeded(bitmap, asset.getWidth(), asset.getHeight()));
                        }
                    }
                }
                return unit;
            }
            case 4: {
                final TimelineController timelineController = (TimelineController) second;
                final TimelineState timelineState = (TimelineState) this.captured;
                ResultKt.throwOnFailure(o);
                // Mirrors case 5 for audio. A missing clip calls resetPending, a clip that differs
                // from the selected audio is pushed with AudioClipUpdater mode 1, and an equal
                // clip changes nothing.
                final AudioClip audioClip = (AudioClip) TimelineUtils.findWindow(timelineState.audios, (AudioClip) first);
                if (audioClip == null) {
                    timelineController.resetPending();
                } else if (!audioClip.equals(((SelectionState) ((kotlinx.coroutines.flow.MutableStateFlow) timelineController.store.flow).getValue()).audio)) {
                    timelineController.reduce(new AudioClipUpdater(audioClip, 1));
                }
                return unit;
            }
            case 5: {
                final TimelineController timelineController = (TimelineController) second;
                final TimelineState timelineState = (TimelineState) this.captured;
                ResultKt.throwOnFailure(o);
                // A missing overlay ends the overlay edit. A different one is pushed with
                // StateMapper mode 2, which also sets the tracking field from the clip when the
                // selection has tracking.
                final Clip2 clip2 = (Clip2) TimelineUtils.findWindow(timelineState.overlays, (Clip2) first);
                if (clip2 == null) {
                    timelineController.endOverlayEdit();
                } else if (!clip2.equals(((SelectionState) ((kotlinx.coroutines.flow.MutableStateFlow) timelineController.store.flow).getValue()).overlay)) {
                    timelineController.reduce(new StateMapper(clip2, 2));
                }
                return unit;
            }
            case 6: {
                ResultKt.throwOnFailure(o);
                // The cast accepts only an AnimatedImageDrawable, an API 28 class; any other
                // Drawable in captured throws ClassCastException.
                final AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) (Drawable) this.captured;
                final Function0 onStart = (Function0) first;
                final Function0 onEnd = (Function0) second;
                animatedImageDrawable.registerAnimationCallback(new AnimationCallbackAdapter(onStart, onEnd));
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(o);
                Map cache = CacheFiles.cache;
                // Derives the cache file path from the media source and resolution, creates its
                // parent folders, passes secondary and that file to lk.i_2.a, and stamps the file
                // with the current time.
                File cacheFile = CacheFiles.cacheFile((MediaSource) this.captured, (Resolution) first);
                File parent = cacheFile.getParentFile();
                if (parent != null) parent.mkdirs();
                lk.i_2.a((File) second, cacheFile, true, 4);
                cacheFile.setLastModified(System.currentTimeMillis());
                LanvaviaApp app = LanvaviaApp.instance;
                File cacheDir = new File(AppContext.getContext().getCacheDir(), "proxies");

                // listFiles returns null when the proxies folder is missing or unreadable, and
                // then trimming is skipped. Only regular files count toward the total.
                File[] listed = cacheDir.listFiles();
                if (listed != null) {
                    ArrayList filtered = new ArrayList();
                    for (File f : listed) {
                        if (f.isFile()) filtered.add(f);
                    }
                    AppSettings appSettings = AppSettings.instance;
                    // The limit is the proxiesSizeInBytes setting, read through
                    // AppSettings.properties[17].
                    long threshold = ((Number) AppSettings.proxiesSizeInBytes.getValue(appSettings, AppSettings.properties[17]).get()).longValue();
                    long totalSize = 0;
                    Iterator sizeIterator = filtered.iterator();

                    while (sizeIterator.hasNext()) {
                        File proxy = (File) sizeIterator.next();
                        totalSize += proxy.length();
                    }

                    // Delete proxies in sorted order until the cache fits the size limit
                    if (totalSize > threshold) {
                        Iterable sortedFiles = (Iterable) bk.n_2.U(filtered, new SortComparator(21));
                        Iterator deleteIterator = sortedFiles.iterator();

                        // Each file's length is subtracted before its delete, so a failed delete
                        // still counts as freed. The loop stops as soon as the running total is
                        // within the limit. Example: sizes 40, 30 and 50 MB in sorted order
                        // against a 100 MB limit give 120 MB; removing the 40 MB file leaves 80 MB
                        // and stops.
                        while (deleteIterator.hasNext()) {
                            File file = (File) deleteIterator.next();
                            totalSize -= file.length();
                            file.delete();
                            if (totalSize <= threshold) {
                                break;
                            }
                        }
                    }
                }

                // The FileMediaSource for the cache file is the job's result, which invoke passes
                // back to the caller.
                return new FileMediaSource(cacheFile);
            }
        }
    }

    /**
     * Used for cases 1, 3, 6 and 7, where captured is fixed at construction and then copied by
     * create.
     */
    public EditorTaskJob(final Object captured, final Object primary, final Object secondary, final Continuation continuation, final int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.captured = captured;
        this.primary = primary;
        this.secondary = secondary;
    }
}
