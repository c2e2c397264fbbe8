package app.timeline

import app.bitmap2.WaveformsViewModel
import app.timeline2.MediaSource

/** The timeline whose clip waveforms SuspendTask kind 6 extracts, with the store they go to. */
class TimelineState(@JvmField val waveformStore: Any?)

/** Where an extraction's samples go (l6_2 kind 26): the waveforms view model, under the source. */
class WaveformStore(@JvmField val viewModel: WaveformsViewModel, @JvmField val source: MediaSource)
