package app.session

/**
 * The named-argument copy Kotlin callers use on a tracking circle: each value left out keeps the
 * circle's own, as [TrackingCircle.copy] does for each set flag bit.
 */
fun TrackingCircle.copy(
    x: Float = this.x,
    y: Float = this.y,
    innerRadius: Float = this.innerRadius,
    outerScale: Float = this.outerScale,
): TrackingCircle = TrackingCircle(x, y, innerRadius, outerScale)
