package app.ui

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.AbstractComposeView
import app.root.ComponentActions
import com.lanvavia.root.MainActivity
import java.util.Locale
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings' language action opens the language list: one item a locale of locales_config (b0_2 kind 14, ScreenContentLambda kind 0). */
@RunWith(RobolectricTestRunner::class)
class LanguageListTest {
    @Test
    fun languageListShowsTheConfiguredLocales() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        ComponentActions(activity.component, 10).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val screen = (content.getChildAt(0) as AbstractComposeView).dump()
        // locales_config lists English alone: its item shows the name in the display locale and its own.
        val list = screen.substringAfter("LazyColumn")
        assertTrue(list.contains("Row actions=click"))
        assertTrue(list.contains("text=\"" + Locale.ENGLISH.getDisplayName(Locale.ENGLISH) + "\""))
    }
}
