/*
 * Function0 that builds one value, chosen by a selector fixed at construction. Selectors 0 to 28
 * cover initial lazy list and grid states, kotlinx serializers for the root configuration types, a
 * random int, removal of a cached proxies directory, ML Kit subject segmentation setup, fixed
 * values such as Unit, true and null, and a ClipsTimelineState. Any other selector throws
 * IllegalStateException.
 */
package app.lazylist;

import com.google.mlkit.vision.segmentation.subject.SubjectSegmentation;
import com.google.mlkit.vision.segmentation.subject.SubjectSegmenterOptions;
import com.lanvavia.LanvaviaApp;
import com.lanvavia.paywall.PaywallSource;

import app.root.ConfigBase;
import app.root.DefaultLocals;
import app.root.EditorConfig;
import app.root.EditorConfigSerializer;
import app.root.LanguagesConfig;
import app.root.ProjectsConfig;
import app.root.SettingsConfig;
import app.root.ShareConfig;
import app.root.ShareConfigSerializer;
import app.root.WorksConfig;

import app.editor.screen.TrackEditorComposables;
import androidx.compose.foundation.lazy.LazyListState;

import app.support.AppContext;

import app.bitmap2.CacheFiles;

import app.timeline.ClipsTimelineState;

import app.session.SubjectSegmentInitializer;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.sequences.SequencesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.support.g0_2;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ServiceConfigurationError;

public final class ProvidersFactory implements Function0 {
    /**
     * Read on every invoke to pick the branch; it never changes after construction.
     */
    public final int selector;

    public ProvidersFactory(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.selector;
        Object result = null;
        switch (i) {
            case 0:
                // Both states start at item 0 with offset 0.
                return new LazyListState(0, 0);
            case 1:
                return new androidx.compose.foundation.lazy.grid.LazyGridState(0, 0);
            case 2: {
                DynamicProvidableCompositionLocal local = DefaultLocals.compositionLocal;
                return null;
            }
            case 3: {
                KClass baseClass = Reflection.getOrCreateKotlinClass(ConfigBase.class);
                // The subclasses array and the serializer array are matched by position, so
                // EditorConfig pairs with EditorConfigSerializer, LanguagesConfig with its object
                // serializer, and so on. Adding or reordering a config type means changing both
                // arrays together.
                KClass[] subclasses = {Reflection.getOrCreateKotlinClass(EditorConfig.class), Reflection.getOrCreateKotlinClass(LanguagesConfig.class), Reflection.getOrCreateKotlinClass(ProjectsConfig.class), Reflection.getOrCreateKotlinClass(SettingsConfig.class), Reflection.getOrCreateKotlinClass(ShareConfig.class), Reflection.getOrCreateKotlinClass(WorksConfig.class)};
                LanguagesConfig languagesConfig = LanguagesConfig.INSTANCE;
                return new SealedClassSerializer("com.lanvavia.root.RootComponent.Config", baseClass, subclasses, new KSerializer[]{EditorConfigSerializer.INSTANCE, new ObjectSerializer("com.lanvavia.root.RootComponent.Config.Languages", languagesConfig, new Annotation[0]), new ObjectSerializer("com.lanvavia.root.RootComponent.Config.Projects", ProjectsConfig.INSTANCE, new Annotation[0]), new ObjectSerializer("com.lanvavia.root.RootComponent.Config.Settings", SettingsConfig.INSTANCE, new Annotation[0]), ShareConfigSerializer.INSTANCE, new ObjectSerializer("com.lanvavia.root.RootComponent.Config.Works", WorksConfig.INSTANCE, new Annotation[0])}, new Annotation[0]);
            }
            case 4:
                // Cases 4 to 7 return standalone object serializers whose serial names match the
                // entries for the same objects inside case 3.
                return new ObjectSerializer("com.lanvavia.root.RootComponent.Config.Languages", LanguagesConfig.INSTANCE, new Annotation[0]);
            case 5:
                return new ObjectSerializer("com.lanvavia.root.RootComponent.Config.Projects", ProjectsConfig.INSTANCE, new Annotation[0]);
            case 6:
                return new ObjectSerializer("com.lanvavia.root.RootComponent.Config.Settings", SettingsConfig.INSTANCE, new Annotation[0]);
            case 7:
                return new ObjectSerializer("com.lanvavia.root.RootComponent.Config.Works", WorksConfig.INSTANCE, new Annotation[0]);
            case 8:
                return PaywallSource.Companion.serializer();
            case 9: {
                kotlin.random.Random random = kotlin.random.Random.Default;
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 to
                // 2147483647 (Integer.MAX_VALUE) without overflow; values below 65536 never occur.
                return random.nextInt(2147418112) + 65536;
            }
            case 10: {
                Map map = CacheFiles.cache;
                LanvaviaApp instance = LanvaviaApp.instance;
                File cacheDir = AppContext.getApp().getCacheDir();
                // Only an existing directory named proxies under the cache dir is deleted,
                // recursively. A missing path or a plain file is left alone, and Unit is returned
                // in every case.
                File file = new File(cacheDir, "proxies");
                if (file.isDirectory()) {
                    FilesKt.deleteRecursively(file);
                }
                return unit;
            }
            case 11: {
                Object position = g0.x_2.x;
                return new g0.x_2(new int[]{0}, new int[]{0});
            }
            case 12:
                return new g1.e_2(new LinkedHashMap());
            case 13: {
                ProvidableCompositionLocal local = g1.i_2.a;
                return null;
            }
            case 14:
                return unit;
            case 15:
                return Boolean.TRUE;
            case 16: {
                DynamicProvidableCompositionLocal local = TrackEditorComposables.valueCache;
                return null;
            }
            case 17:
                return unit;
            case 18: {
                ProvidableCompositionLocal local = i1.c_2.a;
                return null;
            }
            case 19: {
                ProvidableCompositionLocal local = i1.d_2.a;
                return null;
            }
            case 20: {
                Iterator it;
                try {
                    // Any Throwable raised while building the iterator is rethrown as
                    // ServiceConfigurationError with the same message and cause. The items then
                    // pass through a sequence into a list that goes to g0_2.a.
                    it = Arrays.asList(new coil3.util.FetcherServiceLoaderTarget[]{new k9.b_2(), new coil3.network.okhttp.internal.OkHttpNetworkFetcherServiceLoaderTarget()}).iterator();
                } catch (Throwable th) {
                    String message = th.getMessage();
                    throw new ServiceConfigurationError(message, th);
                }
                return g0_2.a(SequencesKt.toList(SequencesKt.asSequence(it)));
            }
            case 21: {
                Iterator it2;
                try {
                    // Same pattern as case 20, applied to the two decoder targets.
                    it2 = Arrays.asList(new coil3.util.DecoderServiceLoaderTarget[]{new v8.b_2(), new k9.c_2()}).iterator();
                } catch (Throwable th2) {
                    String message2 = th2.getMessage();
                    throw new ServiceConfigurationError(message2, th2);
                }
                return g0_2.a(SequencesKt.toList(SequencesKt.asSequence(it2)));
            }
            case 22:
                // Cases 22 to 24 catch Exception, hand the message and exception to h1.r_2.B, and
                // return null, so callers get null rather than an exception when setup fails.
                try {
                    LanvaviaApp lanvaviaApp = LanvaviaApp.instance;
                    LanvaviaApp app = AppContext.getApp();
                    // Obtains the Play services ModuleInstall client for the application context.
                    result = com.google.android.gms.common.moduleinstall.ModuleInstall.getClient(app);
                } catch (Exception e) {
                    h1.r_2.B("SubjectSegmentInitializer: Error initializing module install client", e);
                }
                return result;
            case 23:
                try {
                    SubjectSegmenterOptions.Builder builder = new SubjectSegmenterOptions.Builder();
                    builder.b = true;
                    result = new SubjectSegmenterOptions(builder);
                } catch (Exception e2) {
                    h1.r_2.B("SubjectSegmentInitializer: Error initializing options", e2);
                }
                return result;
            case 24:
                try {
                    SubjectSegmenterOptions value = (SubjectSegmenterOptions) SubjectSegmentInitializer.options.getValue();
                    // A null options value also yields null, without calling getClient.
                    if (value != null) {
                        result = SubjectSegmentation.getClient(value);
                    }
                } catch (Exception e3) {
                    h1.r_2.B("SubjectSegmentInitializer: Error initializing subject segmenter", e3);
                }
                return result;
            case 25: {
                ProvidableCompositionLocal local = k0.t_2.a;
                return null;
            }
            case 26:
                return x2.k_2.box_impl(0L);
            case 27:
                return x2.k_2.box_impl(0L);
            case 28:
                return new ClipsTimelineState(null, null, 0L, 0, null, null, null, null, 4095);
            default:
                // Reached for any selector outside 0 to 28; the message names LocalLifecycleOwner
                // whatever the selector was.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
        }
    }

    public ProvidersFactory(androidx.room.InvalidationTracker source) {
        // Delegates to selector 14, so invoke returns Unit; the tracker argument is not stored.
        this(14);
    }
}
