package textstyle

import app.timeline2.StylePresets

// The names TextStyleEditorKt.kt gives the timeline's text style classes (its Java callers pass these).
typealias LayoutStyle = app.timeline2.TextLayout
typealias OutlineStyle = app.timeline2.Stroke2
typealias ShadowStyle = app.timeline2.Shadow
typealias TextClipState = app.timeline2.TextClip
typealias TextStyleSpec = app.timeline2.TextStyle

/** The preset text styles (StylePresets.presets). */
@Suppress("UNCHECKED_CAST")
val textStylePresets: List<app.timeline2.TextStyle>
    get() = StylePresets.presets as List<app.timeline2.TextStyle>
