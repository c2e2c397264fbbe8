package overlay

/**
 * The scope an overlay's effects run in (SessionWorker kind 24). The first commit names it only
 * there; nothing in the tree builds one.
 */
class OverlayScope
