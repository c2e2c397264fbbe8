/*
 * Packs many small no-argument actions into one Function0. $id picks a branch of invoke, which
 * casts target to the type that branch expects and runs one step, such as updating an audio clip's
 * fades, draining snapshot callbacks, querying a database or collecting class-path roots. Most
 * branches return Unit.INSTANCE, while the others return a value they read or build. Both fields
 * are final, so an instance repeats the same action on every call. Any Throwable from a branch,
 * checked or not, leaves invoke unchanged through sneakyThrow.
 */
package app.background.tasks;

import kotlin.Pair;
import kotlin.Unit;

import android.os.Bundle;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.material3.n5_2;
import androidx.compose.material3.q4_2;
import androidx.compose.material3.z1_2;
import androidx.compose.material3.internal.x0_2;
import androidx.compose.material3.internal.y0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.measurement.internal.c2_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanvavia.editor.tracking.TrackingOperation;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.editor.screen.TimelineData;
import app.editor.MotionEditorViewModel;
import app.anim.FadeController;
import app.anim.FadeState;
import app.anim.SwitchLambda2;
import handlers.ActionHandler;
import handlers.PathFilterLambda;
import handlers.ScrollOffset;
import app.files.FileChangeObserver;
import app.history.update.UpdateAudio;
import app.paywall.PaywallComponent;
import app.root.Tracker;
import app.support.BundleFactory;
import app.timeline2.AudioClip;

import editor.state.PlaybackComponent;
import editor.state.PlaybackState;
import editor.state.SelectionState;

import pinning.PinnedItem;

import kotlin.collections.CollectionsKt;

import work.Worker;


import saving.Deferred;
import saving.StateSaver;
import saving.ValueCalculator;

import androidx.appcompat.app.AppCompatDelegate;
import toggles.Toggle;

import queries.Query;

import okio.Path;
import okio.FileSystem;
import okio.internal.ZipFilesKt;

import classpath.ClasspathScanner;

import app.state.StateValue;

import disposal.Disposer;
import androidx.lifecycle.LifecycleOwner;
import hosts.ObserverAdapter;

import o1.d_2;
import config.AppComponent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import collections.ObjectSet;

import qk.k_2;

import androidx.core.os.LocaleListCompat;

import androidx.room.RoomDatabase;

import settings.AppSettings;

import snapshot.SnapshotEntry;
import snapshot.SnapshotNotifier;


import units.Fraction;
import units.TimeSource;
import units.TimeValue;

import app.core.z7_2;

import zk.r_2;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;

import z0.b_2;

public final class DispatchingThunk implements Function0 {
    /**
     * Selects the branch: 0 to 28 each have a case, and any other value falls to the default,
     * which stops a FileChangeObserver. target must have the type the chosen case casts to, or
     * invoke throws ClassCastException.
     */
    public final int $id;
    public final Object target;

    public DispatchingThunk(Object target, int id) {
        this.$id = id;
        this.target = target;
    }

    public final Object invoke() {
        // The try wraps every case, so checked exceptions such as IOException from
        // ClassLoader.getResources or URISyntaxException from URL.toURI in case 27 can leave a
        // method that declares none.
        try {
            switch (this.$id) {
                case 0:
                    return ((AppSettings) ((AppComponent) this.target).settings.settings.getValue());
                case 1: {
                    FadeController adapter2 = (FadeController) this.target;
                    StateValue cachedContext = adapter2.store;
                    PlaybackComponent adapter = adapter2.editor;
                    AudioClip audioClip = ((SelectionState) ((MutableStateFlow) adapter.getPlayer().store.state).getValue()).audio;
                    // Acts only when the current selection holds an audio clip; otherwise it
                    // returns Unit and changes nothing. The copy takes fade-in, fade-out and curve
                    // from the current FadeState. The current playback position is passed as both
                    // positions of the UpdateAudio, and the active target is cleared after the
                    // command runs.
                    if (audioClip != null) {
                        MutableStateFlow audioClip2 = (MutableStateFlow) cachedContext.flow;
                        AudioClip fadeState = AudioClip.copy(audioClip, null, 0L, 0L, 0L, 0.0f, 0, null, ((FadeState) audioClip2.getValue()).fadeInUs, ((FadeState) audioClip2.getValue()).fadeOutUs, ((FadeState) audioClip2.getValue()).fadeCurve, 1023);
                        long curve = ((PlaybackState) ((MutableStateFlow) adapter.playbackState.flow).getValue()).positionUs;
                        adapter.getController().execute(new UpdateAudio(audioClip, fadeState, curve, curve));
                        adapter.getPlayer().setActiveTarget(null);
                    }
                    return Unit.INSTANCE;
                }
                case 2:
                    ((z1_2) this.target).B.invoke();
                    return Unit.INSTANCE;
                case 3: {
                    x0_2 sliderState = (x0_2) this.target;
                    float fraction = z7_2.d(y0_2.d, y0_2.e, sliderState.b());
                    return new Fraction(fraction);
                }
                case 4:
                    return ((q4_2) this.target).c;
                case 5: {
                    n5_2 dropdownState2 = (n5_2) this.target;
                    // The optional callback runs only while the boolean state K holds false, and
                    // nothing runs when y is null.
                    if (!(Boolean) dropdownState2.K.getValue()) {
                        Function0 dropdownState = dropdownState2.y;
                        if (dropdownState != null) {
                            dropdownState.invoke();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 6:
                    return ViewModelKt.getViewModelScope((ViewModel) this.target);
                case 7:
                    return k_2.j((Object[]) this.target);
                case 8:
                    Disposer.dispose((Disposer) this.target);
                    return Unit.INSTANCE;
                case 9:
                    ((Worker) this.target).run();
                    return Unit.INSTANCE;
                case 10: {
                    PinnedItem pinnedItem = ((androidx.compose.foundation.lazy.layout.b_2) this.target).j;
                    // Nothing happens when j is null.
                    if (pinnedItem != null) {
                        androidx.compose.ui.node.g_2.l(pinnedItem);
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    PaywallComponent paywallComponent2 = (PaywallComponent) this.target;
                    paywallComponent2.state.invoke();
                    return Unit.INSTANCE;
                }
                case 12: {
                    Deferred deferred = (Deferred) this.target;
                    ValueCalculator calculator = deferred.calculator;
                    Object cached = deferred.cached;
                    // The calculator is only called with a cached value; a null cache fails with
                    // IllegalArgumentException instead of passing null on.
                    if (cached == null) {
                        throw new IllegalArgumentException("Value should be initialized");
                    }
                    return calculator.calculate(deferred, cached);
                }
                case 13: {
                    StateSaver stateSaver = (StateSaver) this.target;
                    // The registry writes into a fresh empty Bundle, and an empty result becomes
                    // null, so a save that wrote nothing yields no Bundle.
                    Bundle updated2 = BundleFactory.bundleOf(new Pair[0]);
                    stateSaver.registry.save(updated2);

                    return true ^ updated2.isEmpty() ? updated2 : null;
                }
                case 14: {
                    MotionEditorViewModel viewModel = (MotionEditorViewModel) this.target;
                    PlaybackComponent player2 = viewModel.editor;
                    long position = ((PlaybackState) ((MutableStateFlow) player2.playbackState.flow).getValue()).positionUs;

                    // The current position serves as both start and end of the FILTER tracking
                    // call, with SwitchLambda2(viewModel, 24) as its callback. The active target
                    // is cleared after that call returns.
                    player2.getBannerHost().track(position, position, new SwitchLambda2(viewModel, 24), TrackingOperation.FILTER);

                    player2.getPlayer().setActiveTarget(null);

                    return Unit.INSTANCE;
                }
                case 15: {
                    Locale selectedLocale = (Locale) this.target;
                    FirebaseAnalytics analyticsClient = Tracker.firebaseAnalytics;

                    Bundle eventParams = new Bundle();
                    String oldLanguage;
                    // old_lang falls back to "system" when no locale was selected or its tag is
                    // null. new_lang is "system" in this branch because an empty locale list is
                    // applied afterward, which AppCompat treats as following the system languages.
                    if (selectedLocale == null || (oldLanguage = selectedLocale.toLanguageTag()) == null) {
                        oldLanguage = "system";
                    }
                    eventParams.putString("old_lang", oldLanguage);

                    eventParams.putString("new_lang", "system");

                    analyticsClient.logEvent("lang_selected", eventParams);

                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());

                    return Unit.INSTANCE;
                }
                case 16:
                    return ((d_2) this.target);
                case 17: {
                    SnapshotNotifier snapshotNotifier = (SnapshotNotifier) this.target;
                    // Repeats until isDirty reports false, so sets queued while callbacks ran are
                    // delivered too. Callbacks run while the lock is held, so only a call on the
                    // same thread can find pending set. Such a nested call skips delivery and goes
                    // straight to the isDirty check.
                    while (true) {
                        synchronized (snapshotNotifier.lock) {
                            if (!snapshotNotifier.pending) {
                                snapshotNotifier.pending = true;
                                try {
                                    // Hand every queued changed set to its callback, then clear it
                                    b_2 queue = snapshotNotifier.queue;
                                    Object[] queued = queue.y;
                                    int queueSize = queue.A;
                                    for (int i3 = 0; i3 < queueSize; i3++) {
                                        SnapshotEntry callbackEntry = (SnapshotEntry) queued[i3];
                                        ObjectSet objectSet = callbackEntry.set;
                                        Function1 callback = callbackEntry.callback;

                                        Object[] objArray3 = objectSet.values;
                                        long[] longArray2 = objectSet.metadata;

                                        // metadata holds one control byte per slot, eight per
                                        // long, and i2 is the last group scanned. With fewer than
                                        // two longs, i2 is negative and nothing is scanned.
                                        int i2 = longArray2.length - 2;
                                        if (i2 >= 0) {
                                            int i4 = 0;
                                            while (true) {
                                                long j3 = longArray2[i4];
                                                // Groups failing this mask test are passed over
                                                // whole without reading their bytes.
                                                if ((((~j3) << 7) & j3 & -9187201950435737472L) != -9187201950435737472L) {
                                                    // count is 8 for every group before i2 and 7 for
                                                    // group i2, since ~(i4 - i2) >>> 31 is 1 only when
                                                    // i4 equals i2. A count of 7 also ends the scan at
                                                    // the break below.
                                                    int count = 8 - (~(i4 - i2) >>> 31);
                                                    for (int i5 = 0; i5 < count; i5++) {
                                                        // A control byte below 128 marks a slot to deliver.
                                                        // Its element sits at index group * 8 + byte
                                                        // position; for example, group 1, byte 3 gives index
                                                        // 11.
                                                        if ((255 & j3) < 128) {
                                                            int i6 = (i4 << 3) + i5;
                                                            callback.invoke(objArray3[i6]);
                                                        }
                                                        // Shifts the next control byte into the low eight
                                                        // bits.
                                                        j3 >>= 8;
                                                    }
                                                    if (count != 8) {
                                                        break;
                                                    }
                                                }
                                                if (i4 != i2) {
                                                    i4++;
                                                } else {
                                                    break;
                                                }
                                            }
                                        }
                                        // Each set is cleared once its callback has seen every
                                        // element, so a later pass delivers only what was added
                                        // after this one.
                                        objectSet.clear();
                                    }
                                } finally {
                                    snapshotNotifier.pending = false;
                                }
                            }
                        }
                        if (!snapshotNotifier.isDirty()) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                case 18: {
                    com.google.mlkit.common.sdkinternal.f_2 modelRequest = (com.google.mlkit.common.sdkinternal.f_2) this.target;
                    String modeName2 = modelRequest.c();
                    RoomDatabase helper2 = (RoomDatabase) modelRequest.z;
                    // Both checks run before the query, so calling this on the main thread or
                    // inside a suspending transaction fails before the database is touched. The
                    // query text is the one returned by c().
                    helper2.assertNotMainThread();
                    helper2.assertNotSuspendingTransaction();
                    return helper2.getOpenHelper().getWritableDatabase().query(modeName2);
                }
                case 19: {
                    Toggle toggle = (Toggle) this.target;
                    // Passes the negation of checked to onToggle; this branch does not change
                    // checked itself.
                    toggle.onToggle.invoke(Boolean.valueOf(!toggle.checked));

                    return Unit.INSTANCE;
                }
                case 20:
                    return ((c2_2) this.target).k(":memory:");
                case 21: {
                    Query query = (Query) this.target;
                    return query.database.execute(query.sql);
                }
                case 22:
                    return ((androidx.compose.ui.text.g_2) this.target);
                case 23:
                    return new ScrollOffset((Orientation) this.target, 0.0f);
                case 24:
                    return ((ActionHandler) this.target).build();
                case 25:
                    return new TimeValue(((TimeSource) this.target).positionUs());
                case 26:
                    // Divides the pixelsPerSecond value by 1,000,000 in double arithmetic and
                    // returns a boxed Double; for example, 250 becomes 0.00025.
                    return ((Number) ((TimelineData) this.target).pixelsPerSecond.getValue()).floatValue() / 1000000.0;
                case 27: {
                    ClasspathScanner classpathScanner = (ClasspathScanner) this.target;
                    ClassLoader loader = classpathScanner.loader;
                    FileSystem rootPath2 = classpathScanner.root;
                    // Collects roots in two passes: directory entries from getResources(""), then
                    // jar archives found through every META-INF/MANIFEST.MF. URLs with other
                    // protocols give no root.
                    Enumeration<URL> resources4 = loader.getResources("");
                    k_2.f(resources4, "getResources(...)");
                    ArrayList list3 = Collections.list(resources4);
                    k_2.f(list3, "list(...)");
                    ArrayList updated = new ArrayList<>();
                    int size = list3.size();
                    int i2 = 0;
                    // Directories on the class path
                    while (i2 < size) {
                        Object element = list3.get(i2);
                        i2++;
                        URL url = (URL) element;
                        k_2.d(url);
                        Pair root;
                        if (!k_2.c(url.getProtocol(), "file")) {
                            root = null;
                        } else {
                            String separator = Path.DIRECTORY_SEPARATOR;
                            URI uri = url.toURI();
                            String path = new File(uri).toString();
                            k_2.f(path, "toString(...)");
                            // Each directory root pairs the scanner's own FileSystem with the
                            // directory path.
                            Path resolved = Path.get(path, false);
                            root = new Pair(rootPath2, resolved);
                        }
                        if (root != null) {
                            updated.add(root);
                        }
                    }
                    Enumeration<URL> manifests = loader.getResources("META-INF/MANIFEST.MF");
                    k_2.f(manifests, "getResources(...)");
                    ArrayList manifestList = Collections.list(manifests);
                    k_2.f(manifestList, "list(...)");
                    ArrayList jarRoots = new ArrayList<>();
                    int manifestCount = manifestList.size();
                    int i = 0;
                    // Jar archives on the class path, found through their manifests
                    while (i < manifestCount) {
                        Object element = manifestList.get(i);
                        i++;
                        URL url = (URL) element;
                        k_2.d(url);
                        String d = url.toString();
                        k_2.f(d, "toString(...)");
                        int d1;
                        Pair root;
                        // For jar:file:/lib/a.jar!/META-INF/MANIFEST.MF with d1 at the "!",
                        // substring(4, d1) drops the leading "jar:" to leave file:/lib/a.jar,
                        // which is turned into a File path. URLs failing either test give no root.
                        if (r_2.r(d, "jar:file:", false) && (d1 = zk.k_2.D(d, "!", 0, false, 6)) != -1) {
                            String separator = Path.DIRECTORY_SEPARATOR;
                            String str = d.substring(4, d1);
                            k_2.f(str, "substring(...)");
                            URI uri = URI.create(str);
                            String of = new File(uri).toString();
                            k_2.f(of, "toString(...)");
                            // Each archive is opened as its own zip FileSystem, filtered by
                            // PathFilterLambda(28), and paired with ClasspathScanner.rootPath.
                            FileSystem zipTree = ZipFilesKt.openZip(Path.get(of, false), rootPath2, new PathFilterLambda(28));
                            Path path2 = ClasspathScanner.rootPath;
                            root = new Pair(zipTree, path2);
                        } else {
                            root = null;
                        }
                        if (root != null) {
                            jarRoots.add(root);
                        }
                    }
                    // Jar roots come first in the result, followed by directory roots.
                    return CollectionsKt.plus(jarRoots, updated);
                }
                case 28: {
                    LifecycleOwner hostAdapter = (LifecycleOwner) this.target;
                    // Registers a new ObserverAdapter bound to the same owner on every call, so
                    // calling this twice adds two observers.
                    hostAdapter.getLifecycle().addObserver(new ObserverAdapter(hostAdapter, 0));
                    return Unit.INSTANCE;
                }
                default:
                    ((FileChangeObserver) this.target).stopWatching();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Catches every Throwable, including runtime exceptions and errors, and rethrows that
            // same object. The throw keyword is there only because sneakyThrow never returns
            // normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them on invoke()
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so the cast is never checked at run time,
        // and the original throwable propagates with its own type.
        throw (T) thrown;
    }
}
