/*
 * Coroutine body for three tasks chosen by kind, all bound to one MainActivity. Kind 0 compares
 * this build's version code with a required and a recommended version read through wa_2. When the
 * Play update info task succeeds, it lets UpdateInfoListener decide whether to launch an update.
 * Kinds 1 and 2 run in a produceState scope and subscribe that state to the root component's child
 * stack or child slot through StateUpdater. create copies the lambda with the same kind and a new
 * receiver, and invoke runs that copy's invokeSuspend.
 */
package app.root;

import com.lanvavia.root.MainActivity;

import app.tasks.CompleteListener;
import settings.AppSettings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import androidx.compose.runtime.ProduceStateScope;

import app.support.wa_2;

public final class AppUpdateCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the scope the body runs in: a CoroutineScope for kind 0 and a
     * ProduceStateScope for kinds 1 and 2.
     */
    public Object receiver;
    public final int kind;
    public final MainActivity activity;

    public AppUpdateCheckCoroutine(MainActivity mainActivity, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                AppUpdateCheckCoroutine appUpdateCheckCoroutine = new AppUpdateCheckCoroutine(this.activity, continuation, 0);
                appUpdateCheckCoroutine.receiver = obj;
                return appUpdateCheckCoroutine;
            case 1:
                AppUpdateCheckCoroutine appUpdateCheckCoroutine2 = new AppUpdateCheckCoroutine(this.activity, continuation, 1);
                appUpdateCheckCoroutine2.receiver = obj;
                return appUpdateCheckCoroutine2;
            default:
                AppUpdateCheckCoroutine appUpdateCheckCoroutine3 = new AppUpdateCheckCoroutine(this.activity, continuation, 2);
                appUpdateCheckCoroutine3.receiver = obj;
                return appUpdateCheckCoroutine3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((AppUpdateCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((AppUpdateCheckCoroutine) create((ProduceStateScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AppUpdateCheckCoroutine) create((ProduceStateScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUpdateCheckCoroutine appUpdateCheckCoroutine2 = this;
        switch (appUpdateCheckCoroutine2.kind) {
            case 0:
                ak.a_2.e(obj);
                CoroutineScope coroutineScope = (CoroutineScope) appUpdateCheckCoroutine2.receiver;
                MainActivity mainActivity = appUpdateCheckCoroutine2.activity;
                try {
                    long requiredVersion = wa_2.a().d("required_version");
                    long recommendedVersion = wa_2.a().d("recommended_version");
                    AppSettings appSettings = AppSettings.instance;
                    appSettings.getClass();
                    long skippedVersion = ((Number) AppSettings.skipVersion.getValue(appSettings, AppSettings.properties[3]).get()).longValue();
                    // version code of this build
                    long packageVersionCode = app.support.PackageVersion.get();
                    // For example, build 40 with required 42 sets updateRequired. Recommended 45
                    // with a stored skip version of 45 leaves updateRecommended false, because a
                    // recommended version equal to the skip version is not flagged.
                    boolean updateRequired = packageVersionCode < requiredVersion;
                    boolean updateRecommended = packageVersionCode < recommendedVersion && recommendedVersion != skippedVersion;
                    AppUpdateManager appUpdateManagerB = AppUpdateManagerFactory.create(mainActivity);
                    Intrinsics.checkNotNullExpressionValue(appUpdateManagerB, "create(...)");
                    Task infoTask = appUpdateManagerB.getAppUpdateInfo();
                    Intrinsics.checkNotNullExpressionValue(infoTask, "getAppUpdateInfo(...)");
                    // The listener gets both flags and both thresholds, so the
                    // required-versus-recommended choice is made only once the Play info is known.
                    UpdateInfoListener updateInfoListener = new UpdateInfoListener(updateRequired, requiredVersion, appUpdateManagerB, mainActivity, updateRecommended, recommendedVersion);
                    CompleteListener successListener = new CompleteListener(updateInfoListener, 12);
                    // The success listener runs on TaskExecutors.MAIN_THREAD, where
                    // UpdateInfoListener uses the activity's result launchers. No failure listener
                    // is attached here.
                    infoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
                } catch (Throwable th) {
                    ak.a_2.b(th);
                }
                return Unit.INSTANCE;
            case 1:
                ProduceStateScope mutableState = (ProduceStateScope) appUpdateCheckCoroutine2.receiver;
                ak.a_2.e(obj);
                RootComponent rootComponent = appUpdateCheckCoroutine2.activity.component;
                // The activity's component must be set before this runs; if it is not, the
                // uninitialized-property exception for component is thrown.
                if (rootComponent != null) {
                    // Each new active child of the stack is pushed into the produced state by
                    // StateUpdater kind 0. The body returns right after subscribing.
                    rootComponent.childStack.subscribe(new StateUpdater(mutableState, 0));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            default:
                ProduceStateScope mutableState2 = (ProduceStateScope) appUpdateCheckCoroutine2.receiver;
                ak.a_2.e(obj);
                RootComponent rootComponent2 = appUpdateCheckCoroutine2.activity.component;
                if (rootComponent2 != null) {
                    // Same as kind 1 but for the child slot. StateUpdater kind 1 stores the slot's
                    // PaywallComponent, or null when the slot is empty.
                    rootComponent2.childSlot.subscribe(new StateUpdater(mutableState2, 1));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
        }
    }
}
