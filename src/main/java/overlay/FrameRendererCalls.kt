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
