/*
 * Records ads SDK initialization in AdsRepository.initState: READY when the result carries an
 * adapter status map, FAILED otherwise. Only the READY path also hands a new MediaLoadCoroutine to
 * cl.d0_2.A with AppScope.scope.
 */
package ads.rewarded;

import app.media.MediaLoadCoroutine;

import app.video.AppScope;

import com.lanvavia.paywall.InitState;

public final class RewardedLoader {
    public static final void applyInitResult(com.google.android.gms.ads.initialization.InitializationStatus result) {
        if (result.getAdapterStatusMap() != null) {
            AdsRepository.initState.setValue(InitState.READY);
            cl.d0_2.A(AppScope.scope, null, null, new MediaLoadCoroutine(2, null, 9), 3);
        } else {
            AdsRepository.initState.setValue(InitState.FAILED);
        }
    }
}
