package app.timeline

/** The timeline whose clip waveforms SuspendTask kind 6 extracts, with the store they go to. */
class TimelineState(@JvmField val waveformStore: Any?)
