// Name the first commit gives Compose's OverscrollEffect where a drop flings through it
// (app.scroll.FlingHandler; its `fling` is applyToFling, see Overscroll.kt).
package app.scroll

import androidx.compose.foundation.OverscrollEffect

typealias FlingHandler = OverscrollEffect
