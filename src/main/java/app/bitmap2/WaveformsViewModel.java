/*
 * View model whose waveform state starts as an empty map. If the base class supplies a scope,
 * EditorTasks with index 4 is passed to d0_2.A. buildPeakLevels turns a sample list into ten
 * arrays, each a coarser peak view of the one before.
 */
package app.bitmap2;

import app.editor.tasks.EditorTasks;
import app.root.CoroutineScopeHolder;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import com.google.android.gms.internal.ads.t_2;

import cl.d0_2;
import kotlinx.coroutines.Dispatchers;

import editor.state.PlaybackComponent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import app.base.BaseViewModel;

public final class WaveformsViewModel extends BaseViewModel<WaveformsState> {
    public final PlaybackComponent host;
    public final LinkedHashMap cache;
    public final Mutex mutex;
    public final t_2 rateLimiter;

    public WaveformsViewModel(PlaybackComponent host) {
        super(host, new WaveformsState(MapsKt.emptyMap()), 0);
        this.host = host;
        cache = new LinkedHashMap<>();
        // Mutex(false) starts unlocked. These fields are assigned before the task is handed over
        // below, so they are already set by the time it can run.
        mutex = MutexKt.Mutex(false);
        rateLimiter = new t_2(25000L, 50L);
        CoroutineScopeHolder scope = this.scope;
        if (scope != null) {
            d0_2.A(scope, kotlinx.coroutines.Dispatchers.getDefault(), null, new EditorTasks(this, null, 4), 2);
        }
    }

    /** buildPeakLevels under the name OverlayTask calls. */
    public final ArrayList convert(List samples) {
        return buildPeakLevels(this, samples);
    }

    /**
     * Builds ten levels of peak values; each level shrinks the previous one by a factor of 1.5,
     * and the last level is repeated once it can shrink no further.
     */
    public static final ArrayList buildPeakLevels(WaveformsViewModel viewModel, List samples) {
        float[][] initial = new float[1][];
        float[] current = kotlin.collections.CollectionsKt.toFloatArray((Collection) samples);
        initial[0] = current;
        ArrayList levels = kotlin.collections.CollectionsKt.arrayListOf(initial);
        float[] next;
        for (; levels.size() < 10 && current.length > 1; current = next) {
            // ceil(n / 1.5): 4 samples give 3, 3 give 2, and 2 give 2 again. So once a level has
            // two entries every later level does too, and the loop runs on until there are ten
            // levels.
            int size = (int) Math.ceil(current.length / 1.5);
            next = new float[size];
            int nextIndex;
            for (int i = 0; i < size; i = nextIndex) {
                int length = current.length;
                nextIndex = i + 1;
                int end = Math.min(length, (int) (nextIndex * 1.5));
                float max = 0.0F;
                // Entry i takes the largest absolute value over source indices floor(1.5i) up to
                // floor(1.5(i+1)) - 1; for 4 samples that is {0}, {1,2}, {3}. Level 0 keeps the
                // signed samples, while every later level is non-negative.
                for (int j = (int) (i * 1.5); j < end; j++) {
                    float abs = Math.abs(current[j]);
                    if (max < abs) {
                        max = abs;
                    }
                }
                next[i] = max;
            }
            levels.add(next);
        }
        // This adds entries only when samples had zero or one values. The same array is then added
        // repeatedly, e.g. an empty list yields ten references to one empty array.
        while (levels.size() < 10) {
            levels.add(current);
        }
        return levels;
    }
}
