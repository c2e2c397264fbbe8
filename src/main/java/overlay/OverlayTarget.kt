package overlay

/**
 * What an overlay's events are delivered to (SessionWorker kind 22, through
 * [handlers.EventHandler]). The first commit names it only there; nothing in the tree builds one.
 */
class OverlayTarget
