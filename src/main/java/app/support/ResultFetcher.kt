@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support

import app.anim.ComposeCallback
import app.video.DeliveryCallback
import app.video.DeliverySuccess
import app.video.ResultState
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Makes sure the "export" feature module is installed before an export starts.
 */
object ResultFetcher {

    /**
     * DeliverySuccess when the module is (or becomes) installed, otherwise the DeliveryErrorState
     * that DeliveryCallback maps the install session's failure to.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetch(): ResultState {
        val manager = SplitInstallManagerFactory.create(AppContext.get())
        if (manager.installedModules.contains("export")) return DeliverySuccess.INSTANCE
        return suspendCancellableCoroutine { continuation ->
            val callback = DeliveryCallback(manager, Ref.BooleanRef(), continuation as CancellableContinuationImpl<*>)
            manager.registerListener(SplitInstallStateUpdatedListener { callback.onDeliveryResult(it) })
            continuation.invokeOnCancellation(ComposeCallback(7, manager, callback) as (Throwable?) -> Unit)
            manager.startInstall(SplitInstallRequest.newBuilder().addModule("export").build())
        }
    }
}
