package app.support

import android.content.Context
import android.graphics.drawable.Drawable
import com.lanvavia.LanvaviaApp

/** The running app, as the frame renderer imports it. */
fun instance(): LanvaviaApp = LanvaviaApp.instance

/** DrawableLoader.load, as the frame renderer calls it. */
fun loadDrawable(context: Context, resId: Int): Drawable? = DrawableLoader.load(context, resId)
