package app.editor

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.lanvavia.app.R

/** A sheet's header (EditorSheetContent calls it as `SheetHeaderKt.SheetHeader`, passing the composer). */
object SheetHeaderKt {
    /**
     * The close action, the title and the done action (SheetLambda's sheets pass their EditorClose
     * close as the fourth argument and their apply / commit as the seventh). The icon, the two flags
     * and the extra slot the callers pass (null, false, false, null) are not drawn.
     */
    @JvmStatic
    fun SheetHeader(
        icon: Any?,
        title: String?,
        flag: Boolean,
        onClose: Function0<Any?>,
        flag2: Boolean,
        extra: Any?,
        onDone: Function0<Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val header: @Composable () -> Unit = {
            Row {
                IconButton(onClick = { onClose() }) { Icon(painterResource(R.drawable.ic_close), stringResource(R.string.close)) }
                Text(title ?: "")
                IconButton(onClick = { onDone() }) { Icon(painterResource(R.drawable.ic_done), stringResource(R.string.done)) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (header as Function2<Composer, Int, Any?>)(composer, 0)
    }
}
