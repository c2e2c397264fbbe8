package core

import android.content.Intent
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import app.root.OpenBrowserAction
import app.root.OpenEmailAction
import app.root.PlayheadState
import com.lanvavia.root.MainActivity
import kotlin.coroutines.Continuation

/**
 * Suspend blocks by kind. Kind 7 handles one event the root component publishes to its activity:
 * a message goes to the snackbar (suspending while it shows), a link opens in the browser, an
 * address in the mail app. Events it does not name are left to their own collectors.
 */
class UiTask private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    constructor(snackbarHostState: SnackbarHostState, activity: MainActivity, completion: Continuation<*>?, kind: Int) :
        this(snackbarHostState as Any?, activity as Any?, null as Any?, kind)

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) :
        this(first, second, third, kind)

    override suspend fun invoke(event: Any?) {
        when (kind) {
            7 -> {
                val snackbarHostState = first as SnackbarHostState
                val activity = second as MainActivity
                when (event) {
                    is PlayheadState -> snackbarHostState.showSnackbar(activity.getString(event.messageRes))
                    is OpenBrowserAction -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
                    is OpenEmailAction -> activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + event.address)))
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
