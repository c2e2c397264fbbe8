package overlay

import com.lanvavia.editor.dto.Resolution

internal class ResolutionOverlayJob(
    private val controller: OverlayController,
    private val threshold: Float
) {
    public suspend operator fun invoke(resolution: Resolution, time: Long) {
        val needsExtra = controller.resizeSurface(resolution, threshold)
        // One extra frame is drawn when the resize reports true
        repeat(if (needsExtra) 2 else 1) {
            controller.drawFrame(time)
        }
    }
}
