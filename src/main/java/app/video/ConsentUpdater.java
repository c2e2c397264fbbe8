/*
 * Suspend lambda that turns three Boolean flags into Firebase Analytics settings: it switches
 * analytics collection on or off, builds a consent map from the flags and passes it to setConsent,
 * then returns a Pair of the analytics and ad storage flags. invoke copies its arguments into a
 * fresh instance and runs that instance's body straight away, so separate calls never share the
 * three fields.
 */
package app.video;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConsentUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public boolean analyticsEnabled;
    public boolean adStorageEnabled;
    public boolean adUserDataEnabled;

    /**
     * invoke always builds instances with arity 4, the three flags plus the caller's continuation
     * passed as completion.
     */
    public ConsentUpdater(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object analyticsValue, Object adStorageValue, Object adUserDataValue, Object completion) {
        // Each argument is cast and unboxed, so a null or non-Boolean flag throws before any
        // consent is changed.
        boolean analytics = (Boolean) analyticsValue;
        boolean adStorage = (Boolean) adStorageValue;
        boolean adUserData = (Boolean) adUserDataValue;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;

        app.video.ConsentUpdater invoke = new app.video.ConsentUpdater(4, continuation);
        invoke.analyticsEnabled = analytics;
        invoke.adStorageEnabled = adStorage;
        invoke.adUserDataEnabled = adUserData;

        return invoke.invokeSuspend(ak.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        boolean analytics = this.analyticsEnabled;
        boolean adStorage = this.adStorageEnabled;
        boolean adUserData = this.adUserDataEnabled;
        ak.a_2.e(invokeSuspend);

        // Analytics collection follows only the first flag; the ad flags play no part here.
        qd.a_2.a().setAnalyticsCollectionEnabled(analytics);

        FirebaseAnalytics firebaseAnalytics = qd.a_2.a();

        // LinkedHashMap keeps the four consent types in insertion order; setConsent receives
        // exactly these four entries.
        Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consentMap = new LinkedHashMap<>();

        // Ad consent is granted only when ad storage is allowed and the third flag is off.
        FirebaseAnalytics.ConsentStatus adStorageStatus = adStorage && !adUserData
                ? FirebaseAnalytics.ConsentStatus.GRANTED
                : FirebaseAnalytics.ConsentStatus.DENIED;

        consentMap.put(FirebaseAnalytics.ConsentType.AD_STORAGE, adStorageStatus);

        // Analytics storage depends only on the first flag, so it can be granted while every ad
        // consent is denied.
        FirebaseAnalytics.ConsentStatus analyticsStatus = analytics
                ? FirebaseAnalytics.ConsentStatus.GRANTED
                : FirebaseAnalytics.ConsentStatus.DENIED;
        consentMap.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, analyticsStatus);

        // Ad user data and, below, ad personalization copy the ad storage status, so the three ad
        // consents always agree. Example: flags true, true, false grant all four; true, true, true
        // grant analytics storage and deny the three ad types; false, false, false deny all four.
        FirebaseAnalytics.ConsentStatus adUserDataStatus = adStorageStatus;
        consentMap.put(FirebaseAnalytics.ConsentType.AD_USER_DATA, adUserDataStatus);

        FirebaseAnalytics.ConsentStatus adPersonalizationStatus = adUserDataStatus;
        consentMap.put(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION, adPersonalizationStatus);

        Bundle consentBundle = new Bundle();

        FirebaseAnalytics.ConsentStatus adStorageValue = consentMap.get(FirebaseAnalytics.ConsentType.AD_STORAGE);
        if (adStorageValue != null) {
            int adStorageOrdinal = adStorageValue.ordinal();
            if (adStorageOrdinal == 0) {
                consentBundle.putString("ad_storage", "granted");
            } else if (adStorageOrdinal == 1) {
                consentBundle.putString("ad_storage", "denied");
            }
        }
        FirebaseAnalytics.ConsentStatus analyticsValue = consentMap.get(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE);
        if (analyticsValue != null) {
            int analyticsOrdinal = analyticsValue.ordinal();
            if (analyticsOrdinal == 0) {
                consentBundle.putString("analytics_storage", "granted");
            } else if (analyticsOrdinal == 1) {
                consentBundle.putString("analytics_storage", "denied");
            }
        }
        FirebaseAnalytics.ConsentStatus adUserDataValue = consentMap.get(FirebaseAnalytics.ConsentType.AD_USER_DATA);
        if (adUserDataValue != null) {
            int adUserDataOrdinal = adUserDataValue.ordinal();
            if (adUserDataOrdinal == 0) {
                consentBundle.putString("ad_user_data", "granted");
            } else if (adUserDataOrdinal == 1) {
                consentBundle.putString("ad_user_data", "denied");
            }
        }
        FirebaseAnalytics.ConsentStatus adPersonalizationValue = consentMap.get(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION);
        if (adPersonalizationValue != null) {
            int adPersonalizationOrdinal = adPersonalizationValue.ordinal();
            if (adPersonalizationOrdinal == 0) {
                consentBundle.putString("ad_personalization", "granted");
            } else if (adPersonalizationOrdinal == 1) {
                consentBundle.putString("ad_personalization", "denied");
            }
        }

        // Consent takes effect only here, after all four entries are set.
        firebaseAnalytics.setConsent(consentMap);

        // Returns the analytics and ad storage flags as given, not the derived statuses, so a true
        // second value can come with denied ad consent.
        return new kotlin.Pair(
                Boolean.valueOf(analytics),
                Boolean.valueOf(adStorage)
        );
    }
}
