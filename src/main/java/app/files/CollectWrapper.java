/*
 * A Flow that wraps each downstream collector in a MappingCollector carrying the stored transform
 * and a mode, then collects the upstream flow into that wrapper. Values therefore travel from
 * upstream through MappingCollector before they reach the caller's collector. The four branches of
 * collect differ only in the mode number handed to MappingCollector.
 */
package app.files;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class CollectWrapper implements kotlinx.coroutines.flow.Flow {
    /**
     * Chooses the MappingCollector mode: 0, 1 and 2 pass through as they are, and any other value,
     * negative ones included, becomes 3.
     */
    public final int mode;
    public final kotlinx.coroutines.flow.Flow upstream;
    public final Function1 transform;

    public CollectWrapper(kotlinx.coroutines.flow.Flow upstream, Function1 transform, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        // For example, a mode of 7 falls to the default branch and builds a MappingCollector with
        // mode 3.
        switch (this.mode) {
            case 0: {
                MappingCollector mappingCollector = new MappingCollector(collector, this.transform, 0);
                Object collected = this.upstream.collect(mappingCollector, continuation);
                // When upstream collection suspends, the marker is handed back unchanged so the
                // caller suspends too and is resumed later through the same continuation. Any
                // other return means upstream finished, so Unit is returned instead of the
                // upstream result.
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MappingCollector mappingCollector = new MappingCollector(collector, this.transform, 1);
                Object collected = this.upstream.collect(mappingCollector, continuation);
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MappingCollector mappingCollector = new MappingCollector(collector, this.transform, 2);
                Object collected = this.upstream.collect(mappingCollector, continuation);
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return Unit.INSTANCE;
            }
            default: {
                MappingCollector mappingCollector = new MappingCollector(collector, this.transform, 3);
                Object collected = this.upstream.collect(mappingCollector, continuation);
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
