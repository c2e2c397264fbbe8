// Stand-in for Compose foundation's LazyColumn under the decompiled name app.core.o7_2.a (modifier,
// state, content padding, vertical arrangement, horizontal alignment, fling behaviour, user scroll
// enabled, overscroll effect, content, then the composer, changed flags and defaults mask): a plain
// function (the decompiled Kotlin callers pass the composer too) that hands on to the stand-in's
// LazyColumn; the content is the LazyListScope block.
@file:Suppress("UNCHECKED_CAST")
package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object o7_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        verticalArrangement: Any?,
        horizontalAlignment: Any?,
        flingBehavior: Any?,
        userScrollEnabled: Boolean,
        overscrollEffect: Any?,
        content: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val list: @Composable () -> Unit = {
            LazyColumn(
                modifier ?: Modifier,
                state ?: rememberLazyListState(),
                contentPadding ?: PaddingValues(),
            ) {
                content(this as LazyListScope)
            }
        }
        (list as Function2<Composer, Int, Any?>)(composer, 0)
    }

    /** LazyRow under the decompiled name b, the same way (SheetLambda's blend modes). */
    @JvmStatic
    fun b(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        horizontalArrangement: Any?,
        verticalAlignment: Any?,
        flingBehavior: Any?,
        userScrollEnabled: Boolean,
        overscrollEffect: Any?,
        content: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val list: @Composable () -> Unit = {
            LazyRow(
                modifier ?: Modifier,
                state ?: rememberLazyListState(),
                contentPadding ?: PaddingValues(),
            ) {
                content(this as LazyListScope)
            }
        }
        (list as Function2<Composer, Int, Any?>)(composer, 0)
    }
}
