// Stand-in for Compose foundation's LazyLayoutAnimateItemElement (the element Modifier.animateItem
// adds to a lazy item): it keeps the fade-in, placement and fade-out specs; nothing is animated.
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.Modifier

class LazyLayoutAnimateItemElement(
    @JvmField val fadeInSpec: Any?,
    @JvmField val placementSpec: Any?,
    @JvmField val fadeOutSpec: Any?,
) : Modifier.Element
