package app.bitmap2

/**
 * The state update that stores a waveform map (OverlayTask.storeWaveform): a WaveformsMapper over
 * the map, typed as the reducer the view model dispatches.
 */
@Suppress("UNCHECKED_CAST")
fun WaveformsUpdate(waveforms: Map<*, *>, index: Int): (WaveformsState) -> WaveformsState =
    WaveformsMapper(waveforms, index) as (WaveformsState) -> WaveformsState
