/*
 * State mapper that ignores the incoming state and returns a new WaveformsState over its own map;
 * all three index branches produce the same result.
 */
package app.bitmap2;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public final class WaveformsMapper implements Function1 {
    public final int index;
    public final LinkedHashMap waveforms;

    public WaveformsMapper(LinkedHashMap waveforms, int index) {
        this.index = index;
        this.waveforms = waveforms;
    }

    /** The constructor for any map (OverlayTask passes a MutableMap): a LinkedHashMap is kept as it is. */
    public WaveformsMapper(java.util.Map waveforms, int index) {
        // A LinkedHashMap argument is shared, so later edits to it show in every returned state.
        // Any other map is copied once here, and later edits to that map are not seen.
        this(waveforms instanceof LinkedHashMap ? (LinkedHashMap) waveforms : new LinkedHashMap(waveforms), index);
    }

    @Override
    public final Object invoke(Object state) {
        int index = this.index;
        switch (index) {
            case 0:
                {
                    return new WaveformsState(waveforms);
                }
            case 1:
                {
                    return new WaveformsState(waveforms);
                }
            default:
                {
                    return new WaveformsState(waveforms);
                }
        }
    }
}
