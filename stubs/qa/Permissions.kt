// Stand-ins for Accompanist permissions (its state is Compose-tied, so it is not the library) under
// the decompiled names the export sheet (SheetLambda) uses: PermissionState the library's
// interface (status, launchPermissionRequest), d_2 PermissionStatus.Granted (a its instance), a_2
// MutablePermissionState(context, activity) (the permission name is not in the call: R8 folded
// the constant into the library's code, so the stand-in cannot ask the platform and answers
// granted; launcher is the request launcher the sheet attaches while composed).
package qa

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResultLauncher

interface PermissionState {
    val status: Any

    fun launchPermissionRequest()
}

class d_2 private constructor() {
    override fun toString(): String = "Granted"

    companion object {
        @JvmField val a = d_2()
    }
}

class a_2(@JvmField val context: Context, @JvmField val activity: Activity) : PermissionState {
    override var status: Any = d_2.a
        private set

    @JvmField var launcher: ActivityResultLauncher<Any?>? = null

    /** Reads the status again (the library asks the platform; the stand-in keeps granted). */
    fun refreshPermissionStatus() {
        status = d_2.a
    }

    override fun launchPermissionRequest() {
        launcher?.launch(null)
    }
}
