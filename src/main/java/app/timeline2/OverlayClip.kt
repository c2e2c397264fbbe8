package app.timeline2

/** The overlay clips that OverlayTask drops onto a layer: Clip2, what ReorderOverlay moves. */
typealias OverlayClip = Clip2
