package overlay

/**
 * A handle drawn at a corner of the selected overlay: its icon and what a tap on it does.
 */
class OverlayHandle(
    @JvmField val icon: Int,
    @JvmField val action: (() -> Unit)?
)
