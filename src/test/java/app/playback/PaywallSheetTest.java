package app.playback;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AbstractComposeView;

import com.lanvavia.root.MainActivity;

import paywall.billing.EntitlementManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The projects tab's Pro button opens the paywall in its sheet; with billing unpaid nothing is bought. */
@RunWith(RobolectricTestRunner.class)
public class PaywallSheetTest {
    private static LayoutNode root(MainActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((AbstractComposeView) content.getChildAt(0)).getRoot();
    }

    private static String screen(MainActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((AbstractComposeView) content.getChildAt(0)).dump();
    }

    @Test
    public void proButtonOpensThePaywallSheetAndNothingIsBought() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        root(activity).findClickable("Pro").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // PaywallSheet: a dialog holding the sheet's surface, with the offer in it.
        String paywall = screen(activity);
        assertTrue(paywall, paywall.contains("Dialog") && paywall.contains("Surface") && paywall.contains("Get Pro"));

        root(activity).findClickable("Restore purchase").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(EntitlementManager.subscription.getValue());
        String after = screen(activity);
        assertTrue(after, after.contains("Get Pro"));
    }
}
