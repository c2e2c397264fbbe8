package app.timeline

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.pathcache.ClipPainter
import app.timeline2.Clip
import editor.state.OverrideFade

/**
 * ClipPainter's drawClip as PageHighlightDrawer.kt calls it: the five caches, the fade, the clip,
 * its size and the optional label; the content is drawn opaque (the alpha argument's default).
 */
fun ClipPainter.drawClip(
    scope: DrawScope,
    previews: Map<*, *>,
    drawers: Map<*, *>,
    stickers: Map<*, *>,
    videos: Map<*, *>,
    audios: Map<*, *>,
    overrideFade: OverrideFade?,
    clip: Clip,
    size: Size,
    text: String? = null,
) = ClipPainter.drawClip(this, scope, previews, drawers, stickers, videos, audios, overrideFade, clip, size.packedValue, text, 1024)
