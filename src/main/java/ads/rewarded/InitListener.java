package ads.rewarded;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The ad SDK's init callback: hands the status to RewardedLoader, which sets the init state.
 */
public final class InitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        RewardedLoader.applyInitResult(status);
    }
}
