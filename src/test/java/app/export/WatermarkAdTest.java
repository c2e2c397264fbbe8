package app.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.editor.OpenedEditor;

import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import settings.AppSettings;

/**
 * The export sheet of an unpaid user shows the watermark banner. Its Watch ad ends in the app's
 * no-ad message while the ads SDK has no fill; with an ad that fills (the test's own call), the
 * watched ad's reward counts, and the banner, shown again, is ready to export without the watermark.
 */
@RunWith(RobolectricTestRunner.class)
public class WatermarkAdTest {
    private static void tap(OpenedEditor opened, String label) throws InterruptedException {
        OpenedEditor.await(() -> opened.root().findClickable(label) != null);
        assertTrue(label + " in\n" + opened.root().dump(), opened.root().findClickable(label).performClick());
        OpenedEditor.idle(100);
    }

    @Test
    public void watchAdShowsNoAdThenAFilledAdsRewardReadiesTheExport() throws Exception {
        OpenedEditor opened = new OpenedEditor();
        try {
            OpenedEditor.await(() -> opened.root().find("Export") != null);
            tap(opened, "Export");
            OpenedEditor.await(() -> opened.root().find("Watch ad") != null);
            String sheet = opened.root().dump();
            assertTrue(sheet, sheet.contains("Remove watermark") && sheet.contains("Watch an ad to export without the watermark") && sheet.contains("Get Pro"));

            tap(opened, "Watch ad");
            OpenedEditor.await(() -> opened.root().find("No ad is available right now.") != null);
            assertTrue(opened.root().dump(), opened.root().find("No ad is available right now.") != null);
            OpenedEditor.await(() -> opened.root().find("No ad is available right now.") == null);

            RewardedAd.setFillForTests(true);
            tap(opened, "Watch ad");
            OpenedEditor.await(() -> AppSettings.adsRewards.get() == 1);
            assertEquals(1, (int) AppSettings.adsRewards.get());
            opened.activity.getOnBackPressedDispatcher().onBackPressed();
            OpenedEditor.idle(200);
            tap(opened, "Export");
            OpenedEditor.await(() -> opened.root().find("Ready to export without the watermark") != null);
            assertTrue(opened.root().dump(), opened.root().find("Ready to export without the watermark") != null);
        } finally {
            RewardedAd.setFillForTests(false);
            // Back to none watched for the tests after this one (the setting's cache is set at once;
            // its store is written when it can).
            AppSettings.adsRewards.c(new kotlin.coroutines.Continuation<Object>() {
                @Override
                public kotlin.coroutines.CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(Object result) {
                }
            }, -1);
            opened.delete();
        }
    }
}
