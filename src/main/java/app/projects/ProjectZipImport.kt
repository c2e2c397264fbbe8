package app.projects

import android.content.Context
import android.net.Uri
import app.root.PlayheadState
import app.root.RootComponent
import app.tasks3.SuspendTask
import com.lanvavia.app.R
import crash.CrashReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The settings' "Import project" result (selection.b0_2 kind 12, built with the screen's scope, the
 * context and the root): the picked zip is imported as a project (SuspendTask kind 23: unzipped,
 * project.json read, the files copied, the row inserted), which the projects grid then lists. No
 * pick does nothing; a failed import (a zip that is not a project, say) is logged and the root shows
 * its error message.
 */
fun importProjectZip(scope: CoroutineScope, context: Context, root: RootComponent, uri: Uri?) {
    if (uri == null) return
    scope.launch {
        try {
            withContext(Dispatchers.IO) {
                context.contentResolver.openInputStream(uri)!!.use { SuspendTask(it, 23).invoke(null) }
            }
        } catch (e: Exception) {
            CrashReporter.get().log("Settings: Failed to import project")
            CrashReporter.get().recordException(e)
            root.publish(PlayheadState(R.string.something_went_wrong))
        }
    }
}
