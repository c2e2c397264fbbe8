// Stand-in for Compose foundation's ColumnScope.weight(modifier, 1f, fill = true) under the
// decompiled name b0.v_2.c (scope, modifier): the callers give the child the column's remaining
// height. (The callers' `as b0.v_2` scope casts are edited to ColumnScope.) `a` is the column's scope
// itself (ColumnScopeInstance) for Java callers that keep it in a b0.v_2 local; `b(modifier, fill)`
// is weight(1f, fill) on it.
package b0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

object v_2 : ColumnScope {
    @JvmField
    val a: v_2 = this

    fun b(modifier: Modifier, fill: Boolean): Modifier = modifier.weight(1f, fill)

    @JvmStatic
    fun c(scope: ColumnScope, modifier: Modifier): Modifier = with(scope) { modifier.weight(1f, true) }
}
