package app.bitmap2;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * A reducer of the waveforms state (R8 merged several under this name, by kind; kind 2, the only
 * one a caller builds: OverlayTask, after storing a source's new peak levels) that replaces the
 * waveforms with the captured map.
 */
public final class WaveformsUpdate implements Function1<WaveformsState, WaveformsState> {
    public final Object captured;
    public final int kind;

    public WaveformsUpdate(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final WaveformsState invoke(WaveformsState state) {
        return new WaveformsState((Map) this.captured);
    }
}
