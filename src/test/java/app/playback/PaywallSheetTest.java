package app.playback;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AbstractComposeView;

import app.editor.OpenedEditor;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.lanvavia.paywall.PaywallRepository;
import com.lanvavia.root.MainActivity;

import java.util.Collections;

import paywall.billing.EntitlementManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The projects tab's Pro button opens the paywall in its sheet with the billing stand-in's offers;
 * a purchase ends unpaid and Pro stays off.
 */
@RunWith(RobolectricTestRunner.class)
public class PaywallSheetTest {
    private static String screen(MainActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((AbstractComposeView) content.getChildAt(0)).dump();
    }

    private static void tap(MainActivity activity, String label) throws InterruptedException {
        ViewGroup content = activity.findViewById(android.R.id.content);
        LayoutNode node = ((AbstractComposeView) content.getChildAt(0)).getRoot().findClickable(label);
        assertTrue(label + "\n" + screen(activity), node != null && node.performClick());
        OpenedEditor.idle(100);
    }

    /** The paywall from the Pro button, once its offers are shown. */
    private static MainActivity openPaywall() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity, "Pro");
        OpenedEditor.await(() -> screen(activity).contains("Continue"));
        return activity;
    }

    @Test
    public void paywallShowsTheOffersAndAPurchaseEndsUnpaid() throws InterruptedException {
        MainActivity activity = openPaywall();
        String paywall = screen(activity);
        assertTrue(paywall, paywall.contains("Get Pro") && paywall.contains("Yearly: $59.99/year") && paywall.contains("Only USD 5.00/month")
                && paywall.contains("Monthly: $9.99/month") && paywall.contains("Lifetime: $99.99"));

        // The yearly plan is preselected: the button launches its billing flow, which the user cancels.
        long before = PaywallRepository.INSTANCE.getLastAttemptTime();
        tap(activity, "Continue");
        OpenedEditor.await(() -> PaywallRepository.INSTANCE.getLastAttemptTime() > before);
        OpenedEditor.idle(500);
        assertNull(EntitlementManager.subscription.getValue());
        assertTrue(screen(activity).contains("Continue"));

        // Restore finds no purchase: the paywall shows its error for an unavailable purchase.
        tap(activity, "Restore purchase");
        OpenedEditor.await(() -> screen(activity).contains("重试"));
        assertTrue(screen(activity), screen(activity).contains("重试"));
        assertNull(EntitlementManager.subscription.getValue());
    }

    @Test
    public void aReportedPurchaseWithoutAValidStampGivesNoPro() throws Exception {
        MainActivity activity = openPaywall();
        BillingClient.setPurchasesForTest(Collections.singletonList(new Purchase(
                "{\"productId\":\"pro\",\"purchaseToken\":\"test-token\",\"purchaseTime\":" + System.currentTimeMillis() + ",\"purchaseState\":1}", "")));
        try {
            // The flow reports the purchase to the app's listener; restore then queries it and
            // hands it to the entitlement checks.
            tap(activity, "Continue");
            OpenedEditor.idle(500);
            tap(activity, "Restore purchase");
            OpenedEditor.await(() -> screen(activity).contains("重试"));
            assertNull(EntitlementManager.subscription.getValue());
            assertTrue(screen(activity), screen(activity).contains("Get Pro") && screen(activity).contains("重试"));
        } finally {
            BillingClient.setPurchasesForTest(Collections.emptyList());
        }
    }
}
