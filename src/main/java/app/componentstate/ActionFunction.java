/*
 * Runs one of several zero-argument actions chosen by the kind passed to the constructor, each
 * cast from the bound receiver that the superclass stores and invoke reads as z. The branches
 * query whether an activity is changing configuration, trigger a back-press dispatch or a p call,
 * open a content-capture wrapper for a view, shut down a database, settle pending focus-state
 * changes, or forward to an A or k0 call. Kind 0 is the branch whose Boolean result
 * LifecycleAction relies on. Any Throwable raised inside a branch leaves invoke unchanged through
 * sneakyThrow.
 */
package app.componentstate;

import app.anim.q_2;

import ak.y_2;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.node.TailModifierNode;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.LayoutNode;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import cl.d0_2;

import com.google.firebase.crashlytics.internal.common.u_2;

import androidx.room.RoomDatabase;

import java.io.Closeable;

import q.i0_2;

import editor.state.o1_2;

import qk.k_2;

import app.editor.tasks.e0_2;
import modifier.ModifierNode;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActionFunction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke: 0 through 8 have their own cases, and every other value runs
     * the default branch.
     */
    public final int kind;

    /**
     * The first seven arguments go unchanged to FunctionReferenceImpl; the receiver passed here is
     * the object each branch later casts from z.
     */
    public ActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    // This branch returns a Boolean, which LifecycleAction unboxes to decide
                    // whether to skip its lifecycle step.
                    return Boolean.valueOf(((ComponentActivity) this.z).isChangingConfigurations());
                case 1:
                    ((q_2) this.z).g.y().p(o1_2.a);
                    return y_2.a;
                case 2:
                    ((q_2) this.z).g.y().p(o1_2.a);
                    return y_2.a;
                case 3:
                    ((OnBackPressedDispatcher) this.z).h();
                    return y_2.a;
                case 4:
                    ((OnBackPressedDispatcher) this.z).h();
                    return y_2.a;
                case 5:
                    View rootView = (View) this.z;
                    // The SDK level is read once and checked against two independent thresholds:
                    // on 30 and above both steps run, on 29 only the session lookup runs, and
                    // below 29 the branch returns null without touching the view.
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 30) {
                        h2.b_2.g(rootView);
                    }
                    if (sdkInt >= 29) {
                        ContentCaptureSession session = h2.a_2.a(rootView);
                        if (session != null) {
                            // A wrapper is returned only when a session exists; a null session
                            // also ends in the null return below.
                            return new t0.j(session, rootView);
                        }
                    }
                    return null;
                case 6:
                    RoomDatabase target = (RoomDatabase) this.z;
                    // Both database fields are checked before use, and an unset field is reported
                    // by name to k_2.l, so the branch stops before any later step runs.
                    kotlinx.coroutines.CoroutineScope scope = target.a;
                    if (scope == null) {
                        k_2.l("coroutineScope");
                        throw null;
                    }
                    // The scope is cancelled and i is called before any connection part is closed,
                    // so closing comes last in the shutdown.
                    d0_2.h(scope, null);
                    target.i();
                    u_2 connectionManager = target.e;
                    if (connectionManager == null) {
                        k_2.l("connectionManager");
                        throw null;
                    }
                    ((j7.b_2) connectionManager.g).close();
                    // The h part may be absent; it is closed only when present, while the g part
                    // is always closed.
                    Closeable closeable = (r7.c_2) connectionManager.h;
                    if (closeable != null) {
                        closeable.close();
                    }
                    return y_2.a;
                case 7:
                    n1.f_2 manager = (n1.f_2) this.z;
                    // Two pending sets drive this branch: pendingTargets holds targets awaiting
                    // i0, and pendingEvents holds nodes whose state G must set before both sets
                    // are cleared at the end.
                    i0_2 pendingTargets = manager.c;
                    i0_2 pendingEvents = manager.d;
                    n1.i_2 owner = manager.a;
                    n1.q_2 activeTarget = owner.h;
                    FocusStateImpl inactive = FocusStateImpl.Inactive;
                    // With no active target, every node still in pendingEvents is set to Inactive.
                    if (activeTarget == null) {
                        // Every pending event node becomes inactive.
                        Object[] events = pendingEvents.b;
                        long[] slots = pendingEvents.a;
                        // last is the index of the final metadata word to scan; when the array has
                        // fewer than two words it is negative and the scan is skipped.
                        int last = slots.length - 2;
                        if (last >= 0) {
                            int group = 0;
                            while (true) {
                                long word = slots[group];
                                // A word whose masked value equals the constant is skipped whole;
                                // any other word is scanned slot by slot.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // count is 8 for every group before last and 7 for the group
                                    // equal to last; for example, with last 0 the single group
                                    // scans 7 slots and the count check then ends the loop.
                                    int count = 8 - (~(group - last) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        // A slot is visited when the low byte of the shifted word
                                        // is below 128; shifting right by 8 after each slot brings
                                        // the next slot's byte down.
                                        if ((word & 0xffL) < 128L) {
                                            ((n1.d_2) events[(group << 3) + slot]).G(inactive);
                                        }
                                        word >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == last) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if (activeTarget.L) {
                        // If the target is itself pending, i0 runs on it before h0 reads its
                        // state.
                        if (pendingTargets.c(activeTarget)) {
                            activeTarget.i0();
                        }
                        FocusStateImpl activeState = activeTarget.h0();
                        if (!activeTarget.y.L) {
                            // This only reports the unattached node; the walk below still runs.
                            c2.a_2.b("visitAncestors called on an unattached node");
                        }
                        ModifierNode node = activeTarget.y;
                        LayoutNode layoutNode = androidx.compose.ui.node.g_2.v(activeTarget);
                        // focusDepth counts, along the walk up, each node whose kind set has the
                        // 0x400 bit, the first such node giving 1.
                        int focusDepth = 0;
                        // Updates the pending event nodes among the ancestors of the active target.
                        while (layoutNode != null) {
                            // A layout node is scanned only when the B field of its chain's g node
                            // has a 0x1400 bit; otherwise the walk moves on to the parent.
                            if ((((ModifierNode) layoutNode.c0.g).B & 0x1400) != 0) {
                                for (; node != null; node = node.C) {
                                    int kindSet = node.A;
                                    if ((kindSet & 0x1400) != 0) {
                                        if ((kindSet & 0x400) != 0) {
                                            focusDepth++;
                                        }
                                        if (node instanceof n1.d_2 && pendingEvents.c(node)) {
                                            // For example, the first counted node, at depth 1,
                                            // takes activeState, while pending nodes higher up at
                                            // depth 2 or more take ActiveParent.
                                            if (focusDepth > 1) {
                                                ((n1.d_2) node).G(FocusStateImpl.ActiveParent);
                                            } else {
                                                ((n1.d_2) node).G(activeState);
                                            }
                                            // Removing the node from pendingEvents keeps the scan
                                            // that follows from resetting it to Inactive.
                                            pendingEvents.l(node);
                                        }
                                    }
                                }
                            }
                            // The walk climbs to the parent layout node and restarts from its
                            // chain's f node, ending when there is no parent or no chain.
                            layoutNode = layoutNode.v();
                            if (layoutNode != null) {
                                NodeChain chain = layoutNode.c0;
                                if (chain != null) {
                                    node = (TailModifierNode) chain.f;
                                    continue;
                                }
                            }
                            node = null;
                        }
                        // The remaining pending event nodes become inactive.
                        Object[] events = pendingEvents.b;
                        long[] slots = pendingEvents.a;
                        int last = slots.length - 2;
                        if (last >= 0) {
                            int group = 0;
                            while (true) {
                                long word = slots[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int count = 8 - (~(group - last) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            ((n1.d_2) events[(group << 3) + slot]).G(inactive);
                                        }
                                        word >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == last) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    // owner.d runs when there is no active target or when the state that owner.c
                    // reports through h0 is Inactive.
                    if (owner.h == null || owner.c.h0() == inactive) {
                        owner.d();
                    }
                    // Both sets are cleared and e is reset in every case of this branch, including
                    // when the active target's L flag is false.
                    pendingTargets.b();
                    pendingEvents.b();
                    manager.e = false;
                    return y_2.a;
                case 8:
                    // Kind 8 returns whatever A returns on the receiver.
                    return ((r0.d_2) this.z).A();
                default:
                    // Any kind not matched above, such as 9, lands here and returns the result of
                    // k0 on the receiver's T field.
                    return n1.q_2.k0(((e0_2) this.z).T);
            }
        } catch (Throwable thrown) {
            // The caught Throwable is rethrown as is, not wrapped, so callers see the same
            // exception type that the branch raised.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions, such as those from close(), without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
