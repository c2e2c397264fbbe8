package common

/**
 * What an overlay shows, as SessionWorker kind 24 hands it to [effects.OverlayEffects.run]. The
 * first commit names it only there; nothing in the tree builds one.
 */
class OverlayContent
