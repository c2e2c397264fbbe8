/*
 * Runs process-wide startup when the application is created. It initializes Firebase, publishes
 * the application object through a static field, and records the installer package and the SHA-256
 * of the signing certificate as crash-log keys. It then applies remote config settings, loads the
 * in-app defaults from an XML resource, installs split support and hands several coroutine jobs to
 * the shared app scope. The steps run in order on the thread that calls onCreate. Lookup and parse
 * failures in the installer, signing and XML steps become fallback values or log lines and do not
 * stop startup.
 */
package com.lanvavia;

import app.media.MediaLoadCoroutine;

import ak.a_2;
import kotlin.Result.Failure;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import cl.d0_2;
import kotlin.collections.ArraysKt;
import app.core.CrashLogger;
import kotlinx.coroutines.Dispatchers;
import app.processtext.ProcessTextLambda;
import app.root.PaywallInitLambda;
import app.root.RemoteConfigHelper;
import kotlinx.coroutines.CoroutineScope;
import app.support.RemoteConfigProvider;
import app.video.AppScope;
import app.video.TaskSuspend;
import app.video.UserIdLoader;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.concurrent.FirebaseExecutors;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.lanvavia.app.R;
import com.lanvavia.editor.dto.EffectConfig;

import com.google.android.play.core.splitcompat.SplitCompat;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import qk.k_2;

public final class LanvaviaApp extends Application {
    /**
     * Set in onCreate, so it is null until the application object has been created; also read
     * through instance().
     */
    public static LanvaviaApp instance;

    /** instance, under the call the Kotlin renderers write */
    public static LanvaviaApp instance() {
        return instance;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Firebase is initialized before the instance is published and before the crash-log keys
        // and remote config below are touched.
        FirebaseApp.initializeApp(this);
        instance = this;
        d0_2.A(AppScope.scope, null, null, new UserIdLoader(2, null), 3);
        PackageManager pm = getPackageManager();
        Object installer;
        try {
            // getInstallSourceInfo exists from API 30 on, and older versions use
            // getInstallerPackageName; a throw from either, such as a name that is not found, is
            // absorbed by the catch.
            if (Build.VERSION.SDK_INT >= 30) {
                installer = pm.getInstallSourceInfo(getPackageName()).getInstallingPackageName();
            } else {
                installer = pm.getInstallerPackageName(getPackageName());
            }
        } catch (Throwable t) {
            installer = a_2.b(t);
        }
        // A Failure stored by the catch and a null installer name both end up as "unknown", so the
        // Installer key is never null.
        String installerName = (String) (installer instanceof Failure ? null : installer);
        if (installerName == null) {
            installerName = "unknown";
        }
        String finalInstaller = installerName;
        CrashLogger.getInstance().setCustomKey("Installer", finalInstaller);
        PackageManager pm2 = getPackageManager();
        Object hash;
        try {
            // The chain from signingInfo to the first signer's bytes can be null at each step, and
            // every null step yields "error" instead of a hash.
            SigningInfo sg = pm2.getPackageInfo(getPackageName(),
                    134217728 /* 0x08000000: PackageManager.GET_SIGNING_CERTIFICATES */).signingInfo;
            if (sg != null) {
                Signature[] sigs = sg.getApkContentsSigners();
                if (sigs != null) {
                    // Only the first signer is hashed; any further signers in the array are
                    // ignored.
                    Signature sig = (Signature) kotlin.collections.ArraysKt.firstOrNull(sigs);
                    if (sig != null) {
                        byte[] byteArray = sig.toByteArray();
                        if (byteArray != null) {
                            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                            byte[] digest = messageDigest.digest(byteArray);
                            k_2.f(digest, "digest(...)");
                            // A limit of -1 means no truncation, so every digest byte is formatted
                            // by ProcessTextLambda(1) and the pieces are joined with no separator,
                            // prefix or postfix.
                            hash = ArraysKt.joinToString(digest, "", "", "", -1, "...", new ProcessTextLambda(1));
                        } else {
                            hash = "error";
                        }
                    } else {
                        hash = "error";
                    }
                } else {
                    hash = "error";
                }
            } else {
                hash = "error";
            }
        } catch (Throwable t) {
            hash = a_2.b(t);
        }
        // Any exception in the block, such as a missing package or digest algorithm, goes through
        // Failure to null and then to "error", so currentHash is never null.
        String currentHash = (String) (hash instanceof Failure ? null : hash);
        if (currentHash == null) {
            currentHash = "error";
        }
        String expectedHash = "4C774BF9D788697A5EA3738E57353A7877FB16EFF12506B1E568FAB222A9C827";
        // The comparison ignores case, so a digest formatted in lower case still matches, while
        // "error" never matches; both the raw hash and the boolean are recorded.
        CrashLogger.getInstance().setCustomKey("SigningSHA256", currentHash);
        CrashLogger.getInstance().setCustomKey("SignatureMatches",
            currentHash.equalsIgnoreCase(expectedHash));
        
        EffectConfig[] configs = EffectConfig.values();
        RemoteConfigHelper remoteConfigHelper = RemoteConfigHelper.instance;
        FirebaseRemoteConfig remoteConfig = RemoteConfigProvider.getInstance();
        // The builder's values are copied into a second builder, and only the copy is built and
        // applied; setConfigSettingsAsync returns a Task that onCreate does not wait on.
        FirebaseRemoteConfigSettings.Builder settings = new FirebaseRemoteConfigSettings.Builder();
        settings.a = 60;
        settings.b = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
        if (0 < 0)
            throw new IllegalArgumentException(new StringBuilder("Minimum interval between fetches has to be a non-negative number. ").append(0).append(" is an invalid argument").toString());
        settings.b = 0;
        FirebaseRemoteConfigSettings.Builder copy = new FirebaseRemoteConfigSettings.Builder();
        copy.a = settings.a;
        copy.b = settings.b;
        Executor executor = remoteConfig.executor;
        remoteConfig.setConfigSettingsAsync(copy.build());
        
        Context context = remoteConfig.context;
        // Collects key/value strings from the defaults XML; a repeated key keeps the later value
        // because HashMap.put overwrites.
        HashMap hashMap = new HashMap();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                int tagType = xml.getEventType();
                String key = null;
                String entryKey = null;
                String text;
                String entryValue = null;
                // The event codes are the XmlPullParser ones: 1 END_DOCUMENT, 2 START_TAG, 3
                // END_TAG, 4 TEXT. key holds the current tag name and is cleared at every end tag,
                // so text is only attributed while it sits inside a tag.
                while (tagType != 1) {
                    if (tagType == 2) {
                        text = xml.getName();
                        key = text;
                    } else if (tagType == 3) {
                        // Closing an entry commits the pair and resets both halves, so nothing
                        // carries into the next entry. For example,
                        // <entry><key>a</key><value>b</value></entry> puts a=b, while an entry
                        // with only <key>a</key> logs a warning and adds nothing.
                        if (xml.getName().equals("entry")) {
                            if (entryKey == null || entryValue == null) {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            } else {
                                hashMap.put(entryKey, entryValue);
                            }
                            entryKey = null;
                            entryValue = null;
                        }
                        key = null;
                    } else if (tagType == 4 && key != null) {
                        int tagHash = key.hashCode();
                        // Each hash match is confirmed with equals, so only text inside a tag
                        // named exactly key or value is kept; text in any other tag logs a warning
                        // and is dropped.
                        if (tagHash != 106079) {
                            if (tagHash == 111972721 && key.equals("value")) {
                                text = xml.getText();
                                entryValue = text;
                            } else {
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                            }
                        } else if (key.equals("key")) {
                            text = xml.getText();
                            entryKey = text;
                        } else {
                            Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                        }
                    }
                    tagType = xml.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse error stops the loop but keeps the pairs already collected, and they are
            // still written as defaults below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        try {
            ConfigContainer.Builder builder = ConfigContainer.newBuilder();
            // The map becomes a JSONObject for the defaults container, which is put into
            // defaultsCache; the chained task only maps success to a null result, and onCreate
            // does not wait on it.
            builder.b = new JSONObject(hashMap);
            ConfigContainer defaultsConfig = builder.a();
            remoteConfig.defaultsCache.put(defaultsConfig).onSuccessTask(FirebaseExecutors.directExecutor(), container -> Tasks.forResult(null));
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult(null);
        }
        
        // SplitCompat.install lets this context reach code and resources from installed split
        // APKs; it runs after the remote config setup and before the coroutine jobs below.
        SplitCompat.install(this);
        CoroutineScope scope = AppScope.scope;
        // Four jobs go to d0_2.A on the shared AppScope.scope; only this first call passes
        // Dispatchers.getDefault(), the rest pass null, and the last int argument differs with it
        // (2 here, 3 for the others).
        d0_2.A(scope, kotlinx.coroutines.Dispatchers.getDefault(), null, new PaywallInitLambda(2, null, 4), 2);
        d0_2.A(scope, null, null, new TaskSuspend(2, null, 0), 3);
        d0_2.A(scope, null, null, new PaywallInitLambda(2, null, 5), 3);
        d0_2.A(scope, null, null, new MediaLoadCoroutine(2, null, 6), 3);
    }
}
