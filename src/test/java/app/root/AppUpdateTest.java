package app.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.editor.OpenedEditor;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvavia.root.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import settings.AppSettings;

/**
 * On start the app compares its own version with Remote Config's recommended one: when the store
 * has that update, its update prompt is started, and skipping it stores the skipped version.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    @Test
    public void aRecommendedUpdatePromptsOnStartAndItsSkipIsStored() throws Exception {
        // The test's own calls: the store offers version 180 and Remote Config recommends it.
        AppUpdateManager.setUpdateAvailableForTests(180);
        FirebaseRemoteConfig.getInstance().defaultsCache.getBlocking().getConfigs().put("recommended_version", "180");
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            OpenedEditor.await(() -> shadowOf(activity).getLastIntentSenderRequest() != null);
            ShadowActivity.IntentSenderRequest prompt = shadowOf(activity).getLastIntentSenderRequest();
            assertNotNull(prompt);

            // The user skips the update in the prompt.
            shadowOf(activity).callOnActivityResult(prompt.requestCode, Activity.RESULT_CANCELED, null);
            OpenedEditor.await(() -> AppSettings.skipVersion.get() == 180L);
            assertEquals(180L, (long) AppSettings.skipVersion.get());
            // The write to the settings' store runs its edit on the main looper (the activity's
            // scope): let it finish, or the store waits on this test's looper after it ends.
            OpenedEditor.idle(500);
        } finally {
            AppUpdateManager.setUpdateAvailableForTests(0);
        }
    }
}
