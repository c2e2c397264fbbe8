package view

import app.render2.BasePresenter

/**
 * An overlay view as TimelineEffectLambda kind 1 writes it (BaseOverlayView extends it): the start
 * and end values the overlay controller hands it, and refresh after each. The presenters are
 * redrawn every frame, so refresh has nothing to do.
 */
abstract class CanvasView : BasePresenter() {
    @JvmField var startValue: Any? = null
    @JvmField var endValue: Any? = null

    fun refresh() {
    }
}
