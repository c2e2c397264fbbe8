package overlay

import android.view.Surface
import app.render2.FrameRenderer
import com.lanvavia.presentation.decoder.configureSurface
import com.lanvavia.presentation.decoder.createSurface
import com.lanvavia.presentation.decoder.releaseSurface

// The renderer's suspending calls under the names the overlay presenters use; each hands on to
// the video presenter's (com.lanvavia.presentation.decoder.FrameRendererCalls): release hands out
// a surface, attachSurface takes it back, resize sizes it.

internal suspend fun FrameRenderer.release(): Surface = createSurface()

internal suspend fun FrameRenderer.attachSurface(surface: Surface) = releaseSurface(surface)

internal suspend fun FrameRenderer.resize(surface: Surface, width: Int, height: Int) = configureSurface(surface, width, height)

/** A frame of [clip] drawn into [surface], under the argument names the sticker presenter gives. */
internal fun SurfaceFrame(clip: app.timeline2.Clip2, surface: Surface, offsetUs: Long, globalUs: Long, timestampNs: Long, width: Int, height: Int) =
    app.render2.SurfaceFrame(clip, surface, offsetUs, globalUs, timestampNs, width, height)
