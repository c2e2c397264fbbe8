package render

/** The video processor under the name MediaJob kind 7 (its render loop) reads it by. */
internal typealias ClipRenderer = transcode.VideoProcessor
