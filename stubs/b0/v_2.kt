// Stand-in for Compose foundation's ColumnScope.weight(modifier, 1f, fill = true) under the
// decompiled name b0.v_2.c (scope, modifier): the callers give the child the column's remaining
// height. (The callers' `as b0.v_2` scope casts are edited to ColumnScope.)
package b0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

object v_2 {
    @JvmStatic
    fun c(scope: ColumnScope, modifier: Modifier): Modifier = with(scope) { modifier.weight(1f, true) }
}
