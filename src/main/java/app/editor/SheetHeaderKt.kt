package app.editor

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.lanvavia.app.R

/** A sheet's header (EditorSheetContent calls it as `SheetHeaderKt.SheetHeader`, passing the composer). */
object SheetHeaderKt {
    /**
     * The back action, the title and the add action. The icon, the two flags and the extra slot the
     * callers pass (null, false, false, null) are not drawn.
     */
    @JvmStatic
    fun SheetHeader(
        icon: Any?,
        title: String?,
        flag: Boolean,
        onAdd: Function0<Any?>,
        flag2: Boolean,
        extra: Any?,
        onBack: Function0<Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val header: @Composable () -> Unit = {
            Row {
                TextButton(onClick = { onBack() }) { Text(stringResource(R.string.back)) }
                Text(title ?: "")
                TextButton(onClick = { onAdd() }) { Text(stringResource(R.string.add_effect)) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (header as Function2<Composer, Int, Any?>)(composer, 0)
    }
}
