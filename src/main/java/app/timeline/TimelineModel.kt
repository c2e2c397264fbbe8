package app.timeline

/** The clips timeline state under the name PageHighlightDrawer.kt reads it by. */
typealias TimelineModel = ClipsTimelineState
