package app.session

/** The overlay presenter under the name the tracking loop takes it by: the points it draws. */
typealias TrackingContext = TrackingOverlayView
