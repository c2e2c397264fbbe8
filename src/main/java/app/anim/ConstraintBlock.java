/*
 * Fills a ConstraintLayout constrainAs block. invoke receives the constrainAs scope and makes
 * three calls, each pairing one of the scope's fields with a target, 0.0f and 6. One target comes
 * from the scope itself and the other two come from the captured constraints object, so the result
 * depends on that object's state at the time the block runs.
 */
package app.anim;

import ak.y_2;

import androidx.compose.material3.internal.s_2;

import com.google.android.gms.measurement.internal.c2_2;

public final class ConstraintBlock implements kotlin.jvm.functions.Function1 {
    /**
     * Picks a branch, but both branches make the same three calls with the same arguments, so
     * every value gives the same constraints.
     */
    public final int caseIndex;
    public final androidx.constraintlayout.compose.c_2 constraints;

    public ConstraintBlock(androidx.constraintlayout.compose.c_2 constraintBlock, int caseIndex) {
        this.caseIndex = caseIndex;
        this.constraints = constraintBlock;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                androidx.constraintlayout.compose.b_2 constrainAs = (androidx.constraintlayout.compose.b_2) obj;
                qk.k_2.g(constrainAs, "$this$constrainAs");
                // The first target is read from the scope's own c field, not from constraints,
                // unlike the two calls that follow.
                c2_2.P(constrainAs.d, constrainAs.c.c, 0.0f, 6);
                s_2.o(constrainAs.e, this.constraints.d, 0.0f, 6);
                androidx.constraintlayout.compose.c_2 constraintRefs = this.constraints;
                s_2.o(constrainAs.g, constraintRefs.f, 0.0f, 6);
                return y_2.a;
            default:
                androidx.constraintlayout.compose.b_2 constrainAs2 = (androidx.constraintlayout.compose.b_2) obj;
                qk.k_2.g(constrainAs2, "$this$constrainAs");
                c2_2.P(constrainAs2.d, constrainAs2.c.c, 0.0f, 6);
                s_2.o(constrainAs2.e, this.constraints.d, 0.0f, 6);
                androidx.constraintlayout.compose.c_2 constraintRefs2 = this.constraints;
                s_2.o(constrainAs2.g, constraintRefs2.f, 0.0f, 6);
                return y_2.a;
        }
    }
}
