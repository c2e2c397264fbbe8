package theme

import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Content inside AppColors.themedContent reads the app's colour scheme and typography. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppColorsTest {
    @Test
    fun themedContentProvidesTheAppScheme() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content: @Composable () -> Unit = {
            Text(Integer.toHexString(MaterialTheme.colorScheme.background.toArgb()))
            Text(MaterialTheme.typography.bodyLarge.fontSize.value.toString())
        }
        activity.setContent {
            AppColors.themedContent(ComposableLambda(0, true, content), currentComposer, 0)
        }
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        assertNotNull(view.dump(), view.root.find("ff161819"))
        assertNotNull(view.dump(), view.root.find("16.0"))
    }
}
