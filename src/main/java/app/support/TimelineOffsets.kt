package app.support

import app.editor.screen.TimelineData

/**
 * The timeline's scroll offset in pixels that puts the position (microseconds) at the playhead: the
 * timeline scrolls left (a negative offset) as the position grows, as a drag scrolls it.
 */
fun TimelineData.toOffsetPx(positionUs: Long): Float =
    -positionUs / 1_000_000f * (pixelsPerSecond.value as Number).toFloat()
