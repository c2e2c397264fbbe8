package widgets

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A tab item set as an activity's content shows its label, and a click on it recomposes the label. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TabItemTest {
    @Test
    fun clickRecomposesLabel() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setContent {
            var clicks by remember { mutableIntStateOf(0) }
            TabItem("Clicked $clicks", DefaultColors, Modifier, null) { clicks++ }
        }
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        assertTrue(view.dump(), view.dump().contains("Text text=\"Clicked 0\""))

        assertTrue(view.root.findClickable("Clicked 0")!!.performClick())
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(view.dump(), view.root.find("Clicked 1"))
        assertNull(view.root.find("Clicked 0"))
    }
}
