/*
 * Bundles a target object and an integer kind into one Runnable, so many unrelated deferred
 * actions can share one class. The constructors only store the two values; run then compares kind
 * with 0 through 28 in order and casts target to the type that branch expects, so the pair must
 * match when the task is built. Branches drive a worker, replay or animate view state, notify
 * remote listeners and log their failures, release per-queue resources and start a realtime config
 * refresh through refreshToken. Any kind without its own branch reaches the final call on s1_2.
 */
package app.task;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.e0_2;
import androidx.lifecycle.y_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.work.Worker;
import androidx.work.j;
import androidx.work.k_2;
import androidx.work.m_2;
import androidx.work.n_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.vs;
import com.google.android.gms.internal.ads.zm;
import com.google.android.gms.measurement.internal.s1_2;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import g5.p0_2;
import g5.u0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import app.video.VideoView;

import m.n1_2;

import mb.l2_2;
import mb.n2_2;
import mb.o2_2;

import app.core.x7_2;

/**
 * Runnable that performs one of several deferred tasks, selected by {@code kind}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run. Values 0 to 28 have their own branches, and every other value,
     * negative ones included, falls through to the last statement.
     */
    public final int kind;
    /**
     * Stored as Object and cast only inside run, so a target of the wrong type is accepted here
     * and fails later with a ClassCastException when the task runs.
     */
    public final Object target;

    /**
     * No validation happens here. Callers must pass a target whose class matches the cast in the
     * branch for this kind.
     */
    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Always creates a task of kind 13.
    public TaskRunnable(hc.j source, y9.m_2 target) {
        this.kind = 13;
        this.target = target;
    }

    /**
     * Starts a refresh only if client.a() returns true under the client's monitor. In that case b
     * is also set while the lock is held. The nested synchronized on the same object re-enters the
     * monitor, since Java monitors are reentrant.
     */
    private final void refreshToken() {
        ConfigRealtimeHttpClient client = (ConfigRealtimeHttpClient) target;
        boolean acquired;
        synchronized (client) {
            acquired = client.a();
            if (acquired) {
                synchronized (client) {
                    client.b = true;
                }
            }
        }
        if (acquired) {
            // Reads the back-off metadata after the lock is released. Its field b is compared with
            // the current time just below.
            ConfigMetadataClient.RealtimeBackoffMetadata metadata = client.q.c();
            client.p.getClass();
            // Still inside the back-off window: skip this attempt.
            if (new Date(System.currentTimeMillis()).before(metadata.b)) {
                client.h();
                return;
            }
            // Requests e() and c() from the installations API, joins both tasks through x7_2.k,
            // and continues with bb.e_2 on executor client.h. A completion listener on the same
            // executor then receives the combined task.
            FirebaseInstallationsApi installations = (FirebaseInstallationsApi) client.k;
            Task firstTask = installations.e();
            Task secondTask = installations.c();
            Task combinedTask = x7_2.k(firstTask, secondTask).continueWithTask(client.h, new bb.e_2(client, firstTask, secondTask, 5));
            x7_2.k(combinedTask).addOnCompleteListener(client.h, new a5.c_2(11, client, combinedTask));
        }
    }

    @Override
    public final void run() {
        int taskKind = this.kind;
        // Runs doWork synchronously on the current thread. A normal result goes to worker.D.j, and
        // any Throwable, including Errors, goes to worker.D.k instead of propagating.
        if (taskKind == 0) {
            Worker worker = (Worker) this.target;
            try {
                m_2 result = worker.doWork();
                worker.D.j(result);
                return;
            } catch (Throwable error) {
                worker.D.k(error);
                return;
            }
        }
        if (taskKind == 1) {
            androidx.fragment.app.k_2 fragment = (androidx.fragment.app.k_2) this.target;
            fragment.q0.onDismiss(fragment.y0);
            return;
        }
        if (taskKind == 2) {
            ((e0_2) this.target).x(true);
            return;
        }
        if (taskKind == 3) {
            y_2 liveData = (y_2) this.target;
            Object pending;
            // Takes the pending value f and replaces it with the static y_2.k while holding the
            // lock on a, so a concurrent writer cannot interleave with this read-and-reset. The
            // counter g, field e and c(null) are then updated outside the lock.
            synchronized (liveData.a) {
                pending = liveData.f;
                liveData.f = y_2.k;
            }
            y_2.a("setValue");
            liveData.g++;
            liveData.e = pending;
            liveData.c(null);
            return;
        }
        if (taskKind == 4) {
            AppStartTrace appStartTrace = (AppStartTrace) this.target;
            // H gets a new Timer only while G is still null. Once G is set, this branch does
            // nothing.
            if (appStartTrace.G == null) {
                appStartTrace.H = new com.google.firebase.perf.util.Timer();
                return;
            }
            return;
        }
        if (taskKind == 5) {
            // onCanceled runs while the lock on A is held, so it is serialized with any other code
            // synchronizing on A.
            synchronized (((dd.l_2) this.target).A) {
                ((OnCanceledListener) ((dd.l_2) this.target).B).onCanceled();
            }
            return;
        }
        boolean fromMouse = false;
        if (taskKind == 6) {
            e2.u_2 view = (e2.u_2) this.target;
            // Removes any other queued copy of this same runnable from the view first, so the
            // replay below is not repeated by an earlier post.
            view.removeCallbacks(this);
            MotionEvent motionEvent = view.Q0;
            if (motionEvent == null) {
                return;
            }
            // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE. For a mouse, both ACTION_UP (1) and
            // ACTION_HOVER_EXIT (10) end the gesture. For other tools only ACTION_UP does, and in
            // those cases nothing is replayed.
            if (motionEvent.getToolType(0) == 3) {
                fromMouse = true;
            }
            int actionMasked = motionEvent.getActionMasked();
            if (fromMouse ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
                // Hover enter (9) and hover move (7) are replayed as hover move. Everything else
                // becomes ACTION_MOVE (2). For example, a touch ACTION_DOWN (0) is resent as 2,
                // while a mouse hover enter (9) is resent as 7, together with R0.
                if (actionMasked == 7 || actionMasked == 9) {
                    actionMasked = 7;
                } else {
                    actionMasked = 2;
                }
                view.M(motionEvent, actionMasked, view.R0, false);
                return;
            }
            return;
        }
        if (taskKind == 7) {
            g7.g_2 scroller = (g7.g_2) this.target;
            final ValueAnimator valueAnimator = scroller.u;
            int state = scroller.v;
            // State 1 cancels the running animator before restarting it. State 2 restarts without
            // cancelling, and any other state leaves the animator alone.
            if (state == 1) {
                valueAnimator.cancel();
            } else if (state != 2) {
                return;
            }
            // Moves to state 3 and animates from the current animated value down to 0 over 500 ms.
            // getAnimatedValue must return a Float here, or the cast fails.
            scroller.v = 3;
            float[] values = new float[2];
            values[0] = ((Float) valueAnimator.getAnimatedValue()).floatValue();
            values[1] = 0.0f;
            valueAnimator.setFloatValues(values);
            valueAnimator.setDuration(500L);
            valueAnimator.start();
            return;
        }
        if (taskKind == 8) {
            // Only acts when the RecyclerView has an item animator, which is then assumed to be a
            // g7.c_2. When removals, moves, changes and additions are all empty, nothing is done.
            RecyclerView.ItemAnimator itemAnimator = ((RecyclerView) this.target).getItemAnimator();
            if (itemAnimator != null) {
                g7.c_2 animator = (g7.c_2) itemAnimator;
                final ArrayList pendingRemovals = animator.e;
                final ArrayList additionsList = animator.i;
                final ArrayList changesList = animator.k;
                final ArrayList movesList = animator.j;
                final boolean removalsEmpty = pendingRemovals.isEmpty();
                final ArrayList pendingMoves = animator.g;
                final boolean movesEmpty = pendingMoves.isEmpty();
                final ArrayList pendingChanges = animator.h;
                final boolean changesEmpty = pendingChanges.isEmpty();
                final ArrayList pendingAdditions = animator.f;
                final boolean additionsEmpty = pendingAdditions.isEmpty();
                if (removalsEmpty && movesEmpty && additionsEmpty && changesEmpty) {
                    return;
                }
                Iterator removals = pendingRemovals.iterator();
                if (removals.hasNext()) {
                    removals.next().getClass();
                    throw new ClassCastException();
                }
                pendingRemovals.clear();
                // Each non-empty batch is copied into a fresh list, registered in the matching
                // in-progress list (j for moves, k for changes, i for additions), and its pending
                // list is cleared, so items queued after this point start a new batch.
                if (!movesEmpty) {
                    final ArrayList moves = new ArrayList();
                    moves.addAll(pendingMoves);
                    movesList.add(moves);
                    pendingMoves.clear();
                    if (!removalsEmpty) {
                        androidx.compose.ui.node.b_2.t(moves.get(0));
                        throw null;
                    }
                    Iterator moveIterator = moves.iterator();
                    if (moveIterator.hasNext()) {
                        androidx.compose.ui.node.b_2.t(moveIterator.next());
                        throw null;
                    }
                    moves.clear();
                    movesList.remove(moves);
                }
                if (!changesEmpty) {
                    final ArrayList changes = new ArrayList();
                    changes.addAll(pendingChanges);
                    changesList.add(changes);
                    pendingChanges.clear();
                    if (!removalsEmpty) {
                        androidx.compose.ui.node.b_2.t(changes.get(0));
                        throw null;
                    }
                    if (changes.size() > 0) {
                        androidx.compose.ui.node.b_2.t(changes.get(0));
                        throw null;
                    }
                    changes.clear();
                    changesList.remove(changes);
                }
                // Additions are handled last, after removals, moves and changes. When none were
                // queued, the method ends here.
                if (additionsEmpty) {
                    return;
                }
                final ArrayList additions = new ArrayList();
                additions.addAll(pendingAdditions);
                additionsList.add(additions);
                pendingAdditions.clear();
                if (!removalsEmpty || !movesEmpty || !changesEmpty) {
                    Math.max(!movesEmpty ? animator.c : 0L, !changesEmpty ? animator.d : 0L);
                    throw h1.r_2.k(0, additions);
                }
                Iterator additionIterator = additions.iterator();
                if (additionIterator.hasNext()) {
                    additionIterator.next().getClass();
                    throw new ClassCastException();
                }
                additions.clear();
                additionsList.remove(additions);
                return;
            }
            return;
        }
        if (taskKind == 9) {
            androidx.recyclerview.widget.StaggeredGridGaps.K((StaggeredGridLayoutManager) this.target);
            return;
        }
        if (taskKind == 10) {
            ((hc.m_2) this.target).e();
            return;
        }
        if (taskKind == 11) {
            ((gc.c_2) ((hc.m_2) ((a0.b_2) this.target).z).z).b(((gc.c_2) ((hc.m_2) ((a0.b_2) this.target).z).z).getClass().getName().concat(" disconnecting because it was signed out."));
            return;
        }
        if (taskKind == 12) {
            ((hc.v_2) this.target).F.c(new ConnectionResult(4));
            return;
        }
        if (taskKind == 13) {
            throw null;
        }
        if (taskKind == 14) {
            Context context = (Context) this.target;
            // instanceRef is read but not used further. Setting f and calling a() happen while
            // holding the receiver's own lock.
            AtomicReference instanceRef = id.a_2.e;
            try {
                jd.q_2 receiver = jd.q_2.b(context);
                synchronized (receiver) {
                    receiver.f = true;
                    receiver.a();
                }
            } catch (SecurityException e) {
                Log.e("SplitCompat", "Failed to set broadcast receiver to always on.");
            }
            return;
        }
        if (taskKind == 15) {
            try {
                ((id.a_2) this.target).a.i();
                return;
            } catch (Exception e) {
                Log.e("SplitCompat", "Failed to cleanup splitcompat storage", e);
                return;
            }
        }
        if (taskKind == 16) {
            p0_2 period = (p0_2) this.target;
            // For every queue, calls l(true) and, if a session is attached, calls G with queue.e.
            // Clearing h and g afterwards means a second run skips queues that were already
            // handled.
            for (u0_2 queue : period.R) {
                queue.l(true);
                kf.c_2 session = queue.h;
                if (session != null) {
                    session.G(queue.e);
                    queue.h = null;
                    queue.g = null;
                }
            }
            n5.l_2 extractor = (n5.l_2) period.K.A;
            // The extractor is released at most once, because K.A is nulled right after a(). K.B
            // is cleared on every run.
            if (extractor != null) {
                extractor.a();
                period.K.A = null;
            }
            period.K.B = null;
            return;
        }
        if (taskKind == 17) {
            ((VideoView) this.target).frameSource.b();
            return;
        }
        if (taskKind == 18) {
            ((n1_2) this.target).J = null;
            ((n1_2) this.target).drawableStateChanged();
            return;
        }
        if (taskKind == 19) {
            SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) this.target;
            // The keyboard is shown only when the D flag is set, and the flag is then reset, so
            // each request shows it once. "input_method" is Context.INPUT_METHOD_SERVICE.
            if (androidx.appcompat.widget.SearchAutoCompleteInput.D(autoComplete)) {
                ((InputMethodManager) autoComplete.getContext().getSystemService("input_method")).showSoftInput(autoComplete, 0);
                androidx.appcompat.widget.SearchAutoCompleteInput.D(autoComplete, false);
                return;
            }
            return;
        }
        if (taskKind == 20) {
            // The overflow menu opens only when the toolbar currently has an ActionMenuView.
            // Otherwise the task does nothing.
            ActionMenuView actionMenuView = androidx.appcompat.widget.ToolbarMenuView.y((Toolbar) this.target);
            if (actionMenuView != null) {
                ActionMenuView presenter = actionMenuView;
                if (presenter != null) {
                    presenter.showOverflowMenu();
                    return;
                }
                return;
            }
            return;
        }
        if (taskKind == 21) {
            final ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
            // The delegate's class name comes from the worker's input data. When it is null or
            // empty, G is completed with a new j and no delegate is created.
            String className = constraintTrackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
            if (TextUtils.isEmpty(className)) {
                n_2.h().g(ConstraintTrackingWorker.I, "No worker to delegate to.");
                constraintTrackingWorker.G.j(new j());
                return;
            }
            // A delegate H is built through the worker factory with the same D. If the factory
            // returns null, G is likewise completed with j.
            constraintTrackingWorker.H = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.D);
            if (constraintTrackingWorker.H == null) {
                n_2.h().f(ConstraintTrackingWorker.I, "No worker to delegate to.");
                constraintTrackingWorker.G.j(new j());
                return;
            }
            // Looks up this worker's own spec by id in the database. A missing spec completes G
            // with j without checking constraints.
            final j8.j workSpec = b8.m_2.k(constraintTrackingWorker.getApplicationContext()).e.x().h(constraintTrackingWorker.getId().toString());
            if (workSpec == null) {
                constraintTrackingWorker.G.j(new j());
                return;
            }
            f8.c_2 tracker = new f8.c_2(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
            // Tracks constraints for exactly this one spec. When they are not all met, a retry is
            // requested by completing G with k_2.
            tracker.b(Collections.singletonList(workSpec));
            if (!tracker.a(constraintTrackingWorker.getId().toString())) {
                n_2.h().f(ConstraintTrackingWorker.I, "Constraints not met for delegate ".concat(className) + ". Requesting retry.");
                constraintTrackingWorker.G.j(new k_2());
                return;
            }
            n_2.h().f(ConstraintTrackingWorker.I, "Constraints met for delegate ".concat(className));
            try {
                com.google.common.util.concurrent.d_2 startWork = constraintTrackingWorker.H.startWork();
                // The listener runs on the background executor and receives both this worker and
                // the delegate's future.
                startWork.a(new hl.g_2(5, constraintTrackingWorker, startWork), constraintTrackingWorker.getBackgroundExecutor());
                return;
            } catch (Throwable error) {
                n_2.h().f(ConstraintTrackingWorker.I, "Delegated worker ".concat(className) + " threw exception in startWork.", new Throwable[]{error});
                // The lock on E guards F. A true F, which is logged as unmet constraints, leads to
                // a k_2 retry. Otherwise the failure completes G with j.
                synchronized (constraintTrackingWorker.E) {
                    if (constraintTrackingWorker.F) {
                        n_2.h().f(ConstraintTrackingWorker.I, "Constraints were unmet, Retrying.");
                        constraintTrackingWorker.G.j(new k_2());
                        return;
                    } else {
                        constraintTrackingWorker.G.j(new j());
                        return;
                    }
                }
            }
        }
        if (taskKind == 22) {
            // Kinds 22 and 23 call E(1) on the listener only when one is set. A RemoteException is
            // logged instead of being thrown.
            mb.y_2 listener = ((l2_2) this.target).y.y;
            if (listener != null) {
                try {
                    listener.E(1);
                    return;
                } catch (RemoteException e) {
                    qb.j.i("Could not notify onAdFailedToLoad event.", e);
                    return;
                }
            }
            return;
        }
        if (taskKind == 23) {
            mb.y_2 listener = ((n2_2) this.target).y;
            if (listener != null) {
                try {
                    listener.E(1);
                    return;
                } catch (RemoteException e) {
                    qb.j.i("Could not notify onAdFailedToLoad event.", e);
                    return;
                }
            }
            return;
        }
        if (taskKind == 24) {
            zm listener = ((o2_2) this.target).y;
            if (listener != null) {
                try {
                    // Reports completion with an immutable empty list. A RemoteException from the
                    // call is logged and swallowed.
                    listener.p3(Collections.EMPTY_LIST);
                    return;
                } catch (RemoteException e) {
                    qb.j.i("Could not notify onComplete event.", e);
                    return;
                }
            }
            return;
        }
        if (taskKind == 25) {
            vs callback = (vs) this.target;
            // A null callback is skipped. Otherwise v(1) is called, and any RemoteException is
            // only logged.
            if (callback != null) {
                try {
                    callback.v(1);
                    return;
                } catch (RemoteException e) {
                    qb.j.k("#007 Could not call remote method.", e);
                    return;
                }
            }
            return;
        }
        if (taskKind == 26) {
            refreshToken();
            return;
        }
        if (taskKind == 27) {
            ob.b_2 overlay = (ob.b_2) this.target;
            // The A activity is finished only while F is true. Otherwise the task does nothing.
            if (overlay.F) {
                overlay.A.finish();
                return;
            }
            return;
        }
        if (taskKind == 28) {
            ((ob.d_2) this.target).i4();
            return;
        }
        // The returned thread is discarded. The target must be an s1_2 for every kind that reaches
        // this point.
        Thread.currentThread();
        ((s1_2) this.target).L();
    }
}
