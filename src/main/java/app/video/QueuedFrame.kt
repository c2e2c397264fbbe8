package app.video

/** The frame timer's latched frame (v31.c), under the name RenderLoopJob reads it by. */
typealias QueuedFrame = FrameState
