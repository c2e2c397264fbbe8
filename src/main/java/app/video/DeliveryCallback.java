/*
 * Turns Play Core split-install session updates that name the "export" module into one result for
 * a suspended coroutine. An installed session delivers DeliverySuccess, and a failed or canceled
 * one delivers a DeliveryErrorState. A session that needs user action is handed back to the
 * install manager together with the current MainActivity. Every result goes through
 * ResultDelivery.deliver with the BooleanRef and continuation given at construction, and updates
 * for other modules or other statuses are ignored.
 */
package app.video;

import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.lanvavia.DeliveryError;
import com.lanvavia.root.MainActivity;

import kotlinx.coroutines.CancellableContinuationImpl;
import app.support.ResultDelivery;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.List;

public final class DeliveryCallback {

    public final SplitInstallManager deliveryRequest;
    public final Ref.BooleanRef scope;
    public final CancellableContinuationImpl continuation;

    public DeliveryCallback(SplitInstallManager deliveryRequest, Ref.BooleanRef boolRef, CancellableContinuationImpl cacheSnapshot) {
        this.deliveryRequest = deliveryRequest;
        this.scope = boolRef;
        this.continuation = cacheSnapshot;
    }

    public final void onDeliveryResult(Object obj) {
        SplitInstallSessionState event = (SplitInstallSessionState) obj;
        List list = event.moduleNames();
        // A null module list counts as empty, so such an update is ignored.
        if ((list != null ? new ArrayList(list) : new ArrayList()).contains("export")) {
            int result = event.status();
            CancellableContinuationImpl continuation = this.continuation;
            Ref.BooleanRef scope = this.scope;
            if (result == 5) {
                ResultDelivery.deliver(scope, continuation, DeliverySuccess.INSTANCE);
                return;
            }
            if (result == 6) {
                int i = event.errorCode();
                // Error codes map as follows: -100 and -14 become Internal, -10 Storage, -7
                // AccessDenied and -6 Network, while any other code, such as -2, becomes Unknown.
                DeliveryError deliveryError = i != -100 && i != -14 ? i != -10 ? i != -7 ? i != -6 ? DeliveryError.Unknown : DeliveryError.Network : DeliveryError.AccessDenied : DeliveryError.Storage : DeliveryError.Internal;
                ResultDelivery.deliver(scope, continuation, new DeliveryErrorState(deliveryError));
                return;
            }
            if (result == 7) {
                ResultDelivery.deliver(scope, continuation, new DeliveryErrorState(DeliveryError.Canceled));
                return;
            }
            if (result == 8) {
                MainActivity mainActivity = MainActivity.instance;
                DeliveryError deliveryError2 = DeliveryError.RequiresUserAction;
                if (mainActivity == null) {
                    ResultDelivery.deliver(scope, continuation, new DeliveryErrorState(deliveryError2));
                    return;
                }
                // When the manager call returns normally, nothing is delivered yet, and the
                // continuation stays pending until a later update reports a final status.
                try {
                    this.deliveryRequest.handle(event, mainActivity);
                } catch (Throwable ignored) {
                    ResultDelivery.deliver(scope, continuation, new DeliveryErrorState(deliveryError2));
                }
            }
        }
    }
}
