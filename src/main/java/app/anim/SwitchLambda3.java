/*
 * Packs eight small lambdas into one Function1 that picks its behaviour from an integer variant
 * and works on a single captured target. The branches cover anchoring a constrained element,
 * toggling a pointer-input flag, storing layout coordinates, applying a transform, queuing a video
 * task, producing a disposable-effect result, matching clips by id and copying preview data.
 * invoke casts the argument and target to whatever the chosen branch expects.
 */
package app.anim;

import app.task.TaskRunnable;

import kotlin.Unit;

import androidx.compose.material3.internal.s_2;
import androidx.compose.ui.input.pointer.a0_2;
import androidx.compose.ui.layout.v_2;
import androidx.compose.ui.layout.w_2;

import com.google.android.gms.measurement.internal.c2_2;

import java.util.LinkedHashMap;
import java.util.Map;

import app.compose.handlers.HandleHolder;
import textfield.SelectionLayout;
import app.video.VideoView;

import app.timeline2.Clip;
import app.timeline2.Clip2;

import app.bitmap2.PreviewsData;

import app.base.BaseViewModel;

import kotlin.collections.MapsKt;

import androidx.compose.ui.graphics.Matrix;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import androidx.compose.runtime.DisposableEffectScope;

public final class SwitchLambda3 implements Function1 {
    public final int variant;
    /**
     * Not final, so a target can be assigned after construction; the no-argument constructor
     * leaves it null.
     */
    public Object target;

    /**
     * Always creates variant 1, whose branch tolerates the null target by doing nothing.
     */
    public SwitchLambda3() {
        this.variant = 1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // Anchors three sides like ComposeCallback variant 0, but the third link goes to the
            // parent's d with margin 0 instead of a second captured reference.
            case 0:
                androidx.constraintlayout.compose.b_2 constrainAs = (androidx.constraintlayout.compose.b_2) obj;
                Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
                c2_2.P(constrainAs.d, (androidx.constraintlayout.compose.e_2) this.target, 16, 4);
                androidx.constraintlayout.compose.b_2.Anchorable anchor = constrainAs.f;
                androidx.constraintlayout.compose.c_2 parentRef = constrainAs.c;
                c2_2.P(anchor, parentRef.e, 0.0f, 6);
                s_2.o(constrainAs.e, parentRef.d, 0.0f, 6);
                androidx.constraintlayout.compose.k_2 predicate = new androidx.constraintlayout.compose.k_2("spread");
                androidx.constraintlayout.compose.a_2 delegate = constrainAs.h;
                KProperty property = androidx.constraintlayout.compose.b_2.i[0];
                delegate.getClass();
                Intrinsics.checkNotNullParameter(property, "property");
                Object oldValue = delegate.z;
                delegate.z = predicate;
                delegate.O(property, oldValue, predicate);
                return Unit.INSTANCE;
            case 1:
                // Unboxing means a null argument throws a NullPointerException before the target
                // is checked.
                boolean enabled = (Boolean) obj;
                a0_2 pointerInput = (a0_2) this.target;
                if (pointerInput != null) {
                    pointerInput.d = enabled;
                }
                return Unit.INSTANCE;
            case 2:
                v_2 coordinates = (v_2) obj;
                // Coordinates are stored only when the holder currently has a slot; otherwise they
                // are dropped.
                SelectionLayout slot = ((HandleHolder) this.target).getSlot();
                if (slot != null) {
                    slot.coordinates = coordinates;
                }
                return Unit.INSTANCE;
            case 3:
                float[] matrixValues = ((Matrix) obj).values;
                v_2 layoutCoordinates = (v_2) this.target;
                // The transform is written into the matrix values only while g() is true.
                if (layoutCoordinates.g()) {
                    w_2.i(layoutCoordinates).r(layoutCoordinates, matrixValues);
                }
                return Unit.INSTANCE;
            case 4:
                // The throwable is ignored; the task is always queued on the video view's own
                // event queue.
                Throwable th = (Throwable) obj;
                VideoView videoView = (VideoView) this.target;
                videoView.queueEvent(new TaskRunnable(videoView, 17));
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                final BaseViewModel baseViewModel = (BaseViewModel) this.target;
                // The returned w_2 is the result of the effect and wraps the view model.
                return new androidx.compose.material3.internal.w_2(baseViewModel, 11);
            case 6:
                // True when the clip's id equals the target's id.
                return Boolean.valueOf(Intrinsics.areEqual(((Clip) obj).getId(), ((Clip2) this.target).getId()));
            default:
                PreviewsData reduce = (PreviewsData) obj;
                Intrinsics.checkNotNullParameter(reduce, "$this$reduce");
                // The receiver is only checked for null; the new PreviewsData is built solely from
                // a copy of the target map, so later changes to that map do not reach it.
                Map copyOf = MapsKt.toMap((LinkedHashMap) this.target);
                return new PreviewsData(copyOf);
        }
    }

    public SwitchLambda3(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }
}
