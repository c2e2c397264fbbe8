package share

import android.content.Context
import app.project.Work

/**
 * Shares the work's video (WorkClickAction kind 0: logs the click, then the share sheet).
 */
fun shareWork(context: Context, work: Work) {
    WorkClickAction(work, context, 0).invoke()
}
