package app.render2

/** A decoded frame queued on a decoder surface, under the name RenderLoopJob builds it by. */
typealias ScrollFrame = SurfaceFrame
