/*
 * Turns the result of an in-app update flow into an outcome named by an event. Kind 0 handles the
 * required-update result and any other kind handles the recommended-update result. RESULT_OK (-1)
 * logs the plain event. RESULT_CANCELED (0) passes the cancelled event to
 * Tracker.firebaseAnalytics.a and then acts on the activity. Any other code logs the failed event.
 */
package app.root;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanvavia.root.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultListener implements ActivityResultCallback<ActivityResult> {
    /**
     * Selects the branch in onActivityResult: 0 means the required update, and every other value
     * means the recommended one.
     */
    public final int kind;
    public final MainActivity activity;

    public ActivityResultListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        String str;
        FirebaseAnalytics firebaseAnalytics;
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (i) {
            case 0:
                MainActivity current = MainActivity.instance;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                int resultCode = activityResult.getResultCode();
                if (resultCode != -1) {
                    // Cancelling a required update finishes the activity right after the cancelled
                    // event, and returns before the shared logEvent call below.
                    if (resultCode == 0) {
                        Tracker.firebaseAnalytics.a("app_update_required_cancelled", new Bundle());
                        mainActivity.finish();
                        return;
                    } else {
                        firebaseAnalytics = Tracker.firebaseAnalytics;
                        str = "app_update_required_failed";
                    }
                } else {
                    firebaseAnalytics = Tracker.firebaseAnalytics;
                    str = "app_update_required";
                }
                // Reached only for RESULT_OK or a code other than 0. For example, code 1 leaves
                // str as app_update_required_failed.
                firebaseAnalytics.logEvent(str, new Bundle());
                return;
            default:
                MainActivity current2 = MainActivity.instance;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                int resultCode2 = activityResult.getResultCode();
                if (resultCode2 != -1) {
                    if (resultCode2 == 0) {
                        Tracker.firebaseAnalytics.a("app_update_recommended_cancelled", new Bundle());
                        // Unlike the required case, cancelling here leaves the activity open. It
                        // hands a PaywallInitLambda to cl.d0_2.A together with the activity's
                        // lifecycle scope.
                        cl.d0_2.A(LifecycleOwnerKt.getLifecycleScope(mainActivity), null, null, new PaywallInitLambda(2, null, 0), 3);
                        return;
                    } else {
                        firebaseAnalytics = Tracker.firebaseAnalytics;
                        str = "app_update_recommended_failed";
                    }
                } else {
                    firebaseAnalytics = Tracker.firebaseAnalytics;
                    str = "app_update_recommended";
                }
                firebaseAnalytics.logEvent(str, new Bundle());
                return;
        }
    }
}
