/*
 * Supplies stock three-argument callbacks that ignore their inputs and return Unit.INSTANCE. Each
 * instance casts the first argument to Throwable, the second to a type chosen by its variant and
 * the third to Continuation, then rejects nulls through Intrinsics checks. The second-argument
 * types are DeliverySuccess for variant 0, ResultState for 1, Unit for 2, Bitmap for 4 and Void
 * for 3 and every other variant. The six shared constants cover variants 0 to 5.
 */
package app.video;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultCallbacks implements Function3 {
    /**
     * Shared, stateless instances. NOOP_5, and any variant outside 0 to 4, falls to the default
     * branch, which behaves exactly like variant 3.
     */
    public static final DefaultCallbacks NOOP_0 = new DefaultCallbacks(0);
    public static final DefaultCallbacks NOOP_1 = new DefaultCallbacks(1);
    public static final DefaultCallbacks NOOP_2 = new DefaultCallbacks(2);
    public static final DefaultCallbacks NOOP_3 = new DefaultCallbacks(3);
    public static final DefaultCallbacks NOOP_4 = new DefaultCallbacks(4);
    public static final DefaultCallbacks NOOP_5 = new DefaultCallbacks(5);
    public final int variant;

    public DefaultCallbacks(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A wrong argument type fails with ClassCastException at the cast, and a null argument
        // fails in the check that follows, before Unit is returned.
        switch (this.variant) {
            case 0: {
                Throwable error = (Throwable) obj;
                DeliverySuccess deliverySuccess = (DeliverySuccess) obj2;
                Intrinsics.checkNotNullParameter(error, "<unused var>");
                Intrinsics.checkNotNullParameter(deliverySuccess, "<unused var>");
                Intrinsics.checkNotNullParameter((Continuation) obj3, "<unused var>");
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                ResultState resultState = (ResultState) obj2;
                Intrinsics.checkNotNullParameter(error, "<unused var>");
                Intrinsics.checkNotNullParameter(resultState, "<unused var>");
                Intrinsics.checkNotNullParameter((Continuation) obj3, "<unused var>");
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable error = (Throwable) obj;
                Unit unit = (Unit) obj2;
                Intrinsics.checkNotNullParameter(error, "<unused var>");
                Intrinsics.checkNotNullParameter(unit, "<unused var>");
                Intrinsics.checkNotNullParameter((Continuation) obj3, "<unused var>");
                return Unit.INSTANCE;
            }
            case 3: {
                Throwable error = (Throwable) obj;
                // Void has no instances, so this cast lets only null through, and the second
                // argument is therefore not null-checked here, unlike in variants 0, 1, 2 and 4.
                Void value = (Void) obj2;
                Intrinsics.checkNotNullParameter(error, "<unused var>");
                Intrinsics.checkNotNullParameter((Continuation) obj3, "<unused var>");
                return Unit.INSTANCE;
            }
            case 4: {
                Throwable error = (Throwable) obj;
                Bitmap bitmap = (Bitmap) obj2;
                Intrinsics.checkNotNullParameter(error, "<unused var>");
                Intrinsics.checkNotNullParameter(bitmap, "<unused var>");
                Intrinsics.checkNotNullParameter((Continuation) obj3, "<unused var>");
                return Unit.INSTANCE;
            }
            default: {
                Throwable error = (Throwable) obj;
                Void value = (Void) obj2;
                Intrinsics.checkNotNullParameter(error, "<unused var>");
                Intrinsics.checkNotNullParameter((Continuation) obj3, "<unused var>");
                return Unit.INSTANCE;
            }
        }
    }
}
