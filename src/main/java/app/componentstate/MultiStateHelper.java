/*
 * Bundles several unrelated helpers that share four untyped fields: primary, secondary, holder and
 * flag. The constructor used decides what these fields mean. One role wraps per-id outputs of type
 * 3 in a SparseArray, and others drain queued states to observers on the main thread or subscribe
 * an observer until it is current. Others build a custom-tab VIEW intent, edit a two-file cache
 * entry, run tasks one at a time across executors, cache a SharedPreferences string or queue a
 * one-shot cache task. Each method casts the fields to its own role's types, so it only works on
 * an instance built for that role.
 */
package app.componentstate;

import android.app.ActivityOptions;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import app.holder.TaggedHolder;
import kotlin.Lazy;

import bk.c0_2;

import com.arkivanov.decompose.mainthread.NotOnMainThreadException;
import com.google.android.gms.internal.ads.at1;
import com.google.android.gms.internal.ads.c11;
import com.google.android.gms.internal.ads.d01;
import com.google.android.gms.internal.ads.dt1;
import com.google.android.gms.internal.ads.g01;
import com.google.android.gms.internal.ads.gt;
import com.google.android.gms.internal.ads.i01;
import com.google.android.gms.internal.ads.m5_2;
import com.google.android.gms.internal.ads.n1_2;
import com.google.android.gms.internal.ads.p5_2;
import com.google.android.gms.internal.ads.pg0;
import com.google.android.gms.internal.ads.rs1;
import com.google.android.gms.internal.ads.ss1;
import com.google.android.gms.internal.ads.t8_2;
import com.google.android.gms.internal.ads.u1_2;
import com.google.android.gms.internal.ads.vj0;
import com.google.android.gms.internal.ads.wi_2;
import com.google.android.gms.internal.ads.ws1;
import com.google.android.gms.internal.ads.z0_2;
import com.google.android.gms.internal.ads.zzaqd;
import com.google.android.gms.measurement.internal.y0_2;
import com.google.mlkit.common.sdkinternal.p_2;
import com.google.mlkit.common.sdkinternal.s_2;

import ic.y_2;

import java.io.Closeable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import okio.Path;

import n5.a0_2;
import n5.n_2;
import n5.u_2;

import u4.v_2;

public final class MultiStateHelper implements z0_2, n_2, at1 {
    /**
     * These four fields have no fixed type; each constructor decides what they hold, and each
     * method casts them to match.
     */
    public Object secondary;
    public boolean flag;
    public Object primary;
    public Object holder;
    /** As a frame clock (ComposeCallback's default kind): the lock its waiters are changed under, and the waiters. */
    public final Object lock = new Object();
    public final ArrayList waiters = new ArrayList();

    public MultiStateHelper(zzaqd zzaqd) {
        this.flag = false;
        this.holder = null;
        this.primary = null;
        this.secondary = zzaqd;
    }

    /**
     * Fills target with a rotation about the Y axis built from source's column-major entries 8 and
     * 10, scaled to unit length; every other entry is identity. For example, source[8] = 3 and
     * source[10] = 4 give length 5, so target[0] and target[10] become 0.8, target[2] becomes 0.6
     * and target[8] becomes -0.6. If both entries are zero the length is zero and the four values
     * become NaN.
     */
    public static void buildRotationMatrix(float[] target, float[] source) {
        Matrix.setIdentityM(target, 0);
        float length = (float) Math.sqrt((source[10] * source[10]) + (source[8] * source[8]));
        target[0] = source[10] / length;
        target[2] = source[8] / length;
        target[8] = -source[8] / length;
        target[10] = source[10] / length;
    }

    @Override
    public final void G(u_2 seekMap) {
        ((n_2) this.primary).G(seekMap);
    }

    /**
     * Outputs of type 3 are wrapped once per id in a p5_2 built with the m5_2 in secondary and
     * cached in holder, so repeated ids return the same wrapper. Any other type passes straight
     * through and sets flag, which later makes s() mark every wrapper.
     */
    @Override
    public final u1_2 H(int id, int type) {
        z0_2 output = (z0_2) this.primary;
        if (type != 3) {
            this.flag = true;
            return output.H(id, type);
        }
        SparseArray outputs = (SparseArray) this.holder;
        p5_2 existing = (p5_2) outputs.get(id);
        if (existing != null) {
            return existing;
        }
        p5_2 created = new p5_2(output.H(id, 3), (m5_2) this.secondary);
        outputs.put(id, created);
        return created;
    }

    /**
     * Uses the same scheme as H, for the n_2 role: type 3 gets one cached k6.j per id, and other
     * types set flag and pass through.
     */
    @Override
    public final a0_2 I(int id, int type) {
        SparseArray outputs = (SparseArray) this.holder;
        n_2 output = (n_2) this.primary;
        if (type != 3) {
            this.flag = true;
            return output.I(id, type);
        }
        k6.j existing = (k6.j) outputs.get(id);
        if (existing != null) {
            return existing;
        }
        k6.j created = new k6.j(output.I(id, type), (k6.g_2) this.secondary);
        outputs.put(id, created);
        return created;
    }

    /**
     * Queues state and, unless a drain is already running, delivers each queued state in order to
     * the observers in holder. flag marks a running drain. A call made from inside an observer
     * therefore only enqueues, and the outer loop delivers its state after the current one.
     */
    public void dispatchOnMainThread(final Object state) {
        Lazy mainThreadId = ea.b_2.a;
        // The thread check runs only when a main-thread id is known. A call from another thread
        // passes a NotOnMainThreadException to ca.b_2.a and then carries on.
        if ((Long) mainThreadId.getValue() != null) {
            long id = Thread.currentThread().getId();
            Long value = (Long) mainThreadId.getValue();
            if (value == null || id != value.longValue()) {
                String name;
                ca.b_2.a.invoke(new NotOnMainThreadException("Expected to be called on the main thread, but was "
                        .concat((name = Thread.currentThread().getName()) == null ? "unknown" : name)));
            }
        }
        synchronized ((app.flags.FlagProvider) this.primary) {
            ((kotlin.collections.ArrayDeque) this.secondary).addLast(state);
            if (this.flag) {
                return;
            }
            this.flag = true;
        }
        // Drain the queue outside the lock so observers may dispatch again.
        while (true) {
            Object next;
            Object observers;
            synchronized ((app.flags.FlagProvider) this.primary) {
                if (((kotlin.collections.ArrayDeque) this.secondary).isEmpty()) {
                    this.flag = false;
                    return;
                }
                next = ((kotlin.collections.ArrayDeque) this.secondary).removeFirst();
                // The observer collection is read again for every state, so a change made during
                // delivery takes effect from the next state on.
                observers = this.holder;
            }
            for (kotlin.jvm.functions.Function1 observer : (Iterable<kotlin.jvm.functions.Function1>) observers) {
                observer.invoke(next);
            }
        }
    }

    /**
     * Fills the VIEW intent in primary with custom-tab extras. It returns the intent in a
     * TaggedHolder tagged 12, together with the ActivityOptions bundle or null when there are no
     * options. The session extra is added as a null binder only when absent, so a session set by
     * the constructor is kept. flag becomes the instant-apps extra.
     */
    public TaggedHolder buildCustomTabIntent() {
        Intent intent = (Intent) this.primary;
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", this.flag);
        intent.putExtras(new Bundle());
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        int sdkInt = Build.VERSION.SDK_INT;
        String languages = p.g_2.a();
        // An Accept-Language header is added only when p.g_2.a() returns a non-empty string and
        // the headers bundle lacks one, so an existing header is never overwritten.
        if (!TextUtils.isEmpty(languages)) {
            Bundle bundleExtra = intent.hasExtra("com.android.browser.headers") ? intent.getBundleExtra("com.android.browser.headers") : new Bundle();
            if (!bundleExtra.containsKey("Accept-Language")) {
                bundleExtra.putString("Accept-Language", languages);
                intent.putExtra("com.android.browser.headers", bundleExtra);
            }
        }
        // On API 34 and above, options are created when missing and passed to p.h_2.a with false.
        // Below 34, holder is used as it stands.
        if (sdkInt >= 34) {
            if (((ActivityOptions) holder) == null) {
                holder = p.f_2.a();
            }
            p.h_2.a((ActivityOptions) holder, false);
        }
        ActivityOptions activityOptions = (ActivityOptions) holder;
        return new TaggedHolder(12, intent, activityOptions != null ? activityOptions.toBundle() : null);
    }

    /**
     * Closes this editor once, under the cache's F lock; a second call throws. The result goes to
     * s8.d_2.b only while the entry's g still refers to this editor; otherwise the editor is just
     * marked closed.
     */
    public void finishEdit(boolean success) {
        s8.d_2 cache = (s8.d_2) holder;
        synchronized (cache.F) {
            if (this.flag) {
                throw new IllegalStateException("editor is closed");
            }
            if (qk.k_2.c(((s8.a_2) this.primary).g, this)) {
                s8.d_2.b(cache, this, success);
            }
            this.flag = true;
        }
    }

    /**
     * Records that file index was requested in the two-slot secondary array, so index must be 0 or
     * 1, and returns the entry's path at that index. When fileSystem.C(path) is false, Z(path,
     * false) is called and its Closeable is closed at once. Runtime exceptions from that step
     * propagate, and checked ones are dropped.
     */
    public Path getSnapshotFile(int index) {
        Path result;
        s8.d_2 cache = (s8.d_2) holder;
        synchronized (cache.F) {
            if (this.flag) {
                throw new IllegalStateException("editor is closed");
            }
            ((boolean[]) this.secondary)[index] = true;
            Object file = ((s8.a_2) this.primary).d.get(index);
            s8.c_2 fileSystem = cache.O;
            Path path = (Path) file;
            if (!fileSystem.C(path)) {
                Closeable closeable = fileSystem.Z(path, false);
                try {
                    closeable.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception ignored) {
                }
            }
            result = (Path) file;
        }
        return result;
    }

    /**
     * A repeat subscription returns at once. A new observer starts with a FALSE mark, and the mark
     * becomes TRUE once the delivered value is still the one in holder. For example, if holder
     * changes from A to B while the observer handles A, the loop runs again and delivers B. If the
     * observer is removed in the meantime, the loop stops without marking it.
     */
    public void subscribe(kotlin.jvm.functions.Function1 observer) {
        synchronized ((app.flags.FlagProvider) this.primary) {
            if (((Map) this.secondary).containsKey(observer)) {
                return;
            }
            // The map is replaced with the result of c0_2.g rather than changed in place.
            this.secondary = c0_2.g((Map) this.secondary, new kotlin.Pair(observer, Boolean.FALSE));
        }
        // Deliver the current value until the observer has seen the latest one.
        while (true) {
            Object value;
            synchronized ((app.flags.FlagProvider) this.primary) {
                value = this.holder;
            }
            observer.invoke(value);
            synchronized ((app.flags.FlagProvider) this.primary) {
                if (!((Map) this.secondary).containsKey(observer)) {
                    break;
                }
                if (value == this.holder) {
                    this.secondary = c0_2.g((Map) this.secondary, new kotlin.Pair(observer, Boolean.TRUE));
                    break;
                }
            }
        }
    }

    /**
     * Does nothing unless flag is set. Otherwise it hands an a5.g_2 task to the v_2 in holder and
     * clears flag, so a repeat call does nothing until flag is set again.
     */
    public void flushPendingRelease() {
        v_2 releaser = (v_2) this.holder;
        if (!this.flag) {
            return;
        }
        releaser.c(new a5.g_2(this, 25));
        this.flag = false;
    }

    /**
     * Builds one rs1 for each position from 0 to group.a - 1. Each carries that position's
     * supports entry, the current flag and one shared ss1 made from primary and secondary, so
     * supports needs at least group.a entries. The item array starts with four slots and grows
     * whenever d01.d returns a larger capacity, and i01.u wraps the filled prefix.
     */
    @Override
    public final c11 h(int index, wi_2 group, int[] supports) {
        ws1 parameters;
        final ss1 factory = new ss1((dt1) this.primary, parameters = (ws1) this.secondary);
        int mode = ((int[]) this.holder)[index];
        g01 emptyList = i01.z;
        gt.w(4, "initialCapacity");
        Object[] items = new Object[4];
        int size = 0;
        for (int position = 0; position < group.a; position++) {
            boolean enabled = this.flag;
            rs1 entry = new rs1(index, group, position, parameters, supports[position], enabled, factory);
            int length = items.length;
            int newSize = size + 1;
            int capacity = d01.d(length, newSize);
            if (capacity > length) {
                items = Arrays.copyOf(items, capacity);
            }
            items[size] = entry;
            size = newSize;
        }
        return i01.u(items, size);
    }

    /**
     * Returns false with no side effects when the ae.e_2 key store rejects the pair. Otherwise it
     * sets the reference's mark to true and schedules at most one pending a5.g_2 task. Returns
     * true whether it scheduled the task or found one already pending.
     */
    public boolean tryUpdateCache(final String threadIds, final String deviceAndSessionId) {
        synchronized (this) {
            if (!((ae.e_2) ((AtomicMarkableReference) this.primary).getReference()).b(threadIds, deviceAndSessionId)) {
                return false;
            }
            AtomicMarkableReference reference = (AtomicMarkableReference) this.primary;
            reference.set((ae.e_2) reference.getReference(), true);
        }
        a5.g_2 task = new a5.g_2(this, 3);
        AtomicReference pending = (AtomicReference) this.secondary;
        // The compare-and-set succeeds only while no task is pending. A failed attempt retries
        // only if the slot reads empty again.
        do {
            if (pending.compareAndSet(null, task)) {
                ((zd.c_2) ((mj.d_2) this.holder).z).b.a(task);
                return true;
            }
        } while (pending.get() == null);
        return true;
    }

    /**
     * Runs tasks one at a time. While flag shows a task is active, new work is queued with its
     * executor; otherwise flag is set and the task starts outside the lock.
     */
    public void enqueue(Runnable runnable, Executor executor) {
        synchronized (this.holder) {
            if (this.flag) {
                ((ArrayDeque) this.primary).add(new s_2(runnable, executor));
                return;
            }
            this.flag = true;
        }
        executeSafely(runnable, executor);
    }

    /**
     * Reads the preference under key only on the first call and caches it in secondary. Later
     * calls return the cache, including a cached null, without reading storage again.
     */
    public String getStoredValue() {
        if (!this.flag) {
            this.flag = true;
            y0_2 store = (y0_2) this.holder;
            String key = (String) this.primary;
            this.secondary = store.R().getString(key, null);
        }
        return (String) this.secondary;
    }

    /**
     * Saves with apply, which updates in memory at once and writes to disk in the background, and
     * also updates the cached value.
     */
    public void setStoredValue(String value) {
        String key = (String) this.primary;
        y0_2 store = (y0_2) this.holder;
        SharedPreferences.Editor editor = store.R().edit();
        editor.putString(key, value);
        editor.apply();
        this.secondary = value;
    }

    /**
     * Starts the next queued task, or clears flag when none remain so that the next enqueue runs
     * directly.
     */
    public void runNextTask() {
        s_2 next;
        synchronized (this.holder) {
            if (((ArrayDeque) this.primary).isEmpty()) {
                this.flag = false;
                return;
            }
            next = (s_2) ((ArrayDeque) this.primary).remove();
        }
        Executor executor = next.a;
        executeSafely(next.b, executor);
    }

    /**
     * Wraps the runnable in a p_2 bound to this helper. If the executor rejects it, runNextTask is
     * called at once, so the queue keeps moving and flag clears once the queue is empty.
     */
    public void executeSafely(Runnable runnable, Executor executor) {
        p_2 task = new p_2(3, this, runnable);
        try {
            executor.execute(task);
        } catch (RejectedExecutionException ignored) {
            runNextTask();
        }
    }

    /**
     * After delegating, marks every cached k6.j wrapper, but only when flag shows a non-type-3
     * output was requested.
     */
    @Override
    public final void r() {
        SparseArray outputs = (SparseArray) this.holder;
        ((n_2) this.primary).r();
        if (this.flag) {
            for (int i = 0; i < outputs.size(); i++) {
                ((k6.j) outputs.valueAt(i)).i = true;
            }
        }
    }

    /**
     * Does the same as r for the p5_2 wrappers of the z0_2 role.
     */
    @Override
    public final void s() {
        ((z0_2) this.primary).s();
        if (this.flag) {
            int i = 0;
            while (true) {
                SparseArray outputs = (SparseArray) this.holder;
                if (i >= outputs.size()) {
                    return;
                }
                ((p5_2) outputs.valueAt(i)).i = true;
                i++;
            }
        }
    }

    @Override
    public final void t(n1_2 seekMap) {
        ((z0_2) this.primary).t(seekMap);
    }

    public MultiStateHelper(Object holder, t8_2 primary) {
        this.flag = false;
        this.holder = holder;
        this.primary = primary;
        this.secondary = null;
    }

    /**
     * Sets up the SparseArray role, in which type 3 outputs from this z0_2 get one m5_2-based
     * wrapper per id.
     */
    public MultiStateHelper(z0_2 output, m5_2 factory) {
        this.primary = output;
        this.secondary = factory;
        this.holder = new SparseArray();
    }

    /**
     * The key passes through y_2.e before being stored. secondary and flag stay unset, so the
     * first getStoredValue reads from storage.
     */
    public MultiStateHelper(y0_2 store, String key) {
        this.holder = store;
        y_2.e(key);
        this.primary = key;
    }

    /**
     * Picks a role by variant. 7 sets up the lock, java.util.ArrayDeque and AtomicReference that
     * enqueue uses, and 10 sets up a queue bounded at 1024. 13 sets up two 16-float matrices, 14 a
     * bare VIEW intent with flag true, and 17 a lock, two lists and flag true. Any other value
     * sets up the FlagProvider lock, queue and bk.y_2.y holder that dispatchOnMainThread reads.
     */
    public MultiStateHelper(int variant) {
        switch (variant) {
            case 7:
                this.holder = new Object();
                this.primary = new ArrayDeque();
                this.secondary = new AtomicReference();
                return;
            case 10:
                this.primary = new ArrayBlockingQueue(1024);
                return;
            case 13:
                this.primary = new float[16];
                this.secondary = new float[16];
                this.holder = new pg0(1);
                return;
            case 14:
                this.primary = new Intent("android.intent.action.VIEW");
                this.secondary = new com.google.firebase.crashlytics.internal.settings.f_2(13, false);
                this.flag = true;
                return;
            case 17:
                this.holder = new Object();
                this.primary = new ArrayList();
                this.secondary = new ArrayList();
                this.flag = true;
                return;
            default:
                this.primary = new app.flags.FlagProvider(1);
                this.secondary = new kotlin.collections.ArrayDeque();
                this.holder = bk.y_2.y;
                return;
        }
    }

    /**
     * Same role as the z0_2 constructor, for n_2 outputs wrapped with the k6.g_2 factory.
     */
    public MultiStateHelper(n_2 output, k6.g_2 factory) {
        this.primary = output;
        this.secondary = factory;
        this.holder = new SparseArray();
    }

    public MultiStateHelper(Context context, String name, vj0 callback, boolean enabled) {
        qk.k_2.g(context, "context");
        qk.k_2.g(callback, "callback");
        this.primary = context;
        this.secondary = name;
        this.holder = callback;
        this.flag = enabled;
    }

    /**
     * The key store holds 8192 entries when large is true, else 1024. The mark starts false and no
     * task is pending.
     */
    public MultiStateHelper(mj.d_2 owner, boolean large) {
        this.holder = owner;
        this.secondary = new AtomicReference(null);
        this.flag = large;
        ae.e_2 keys = new ae.e_2(large ? 8192 : 1024);
        this.primary = new AtomicMarkableReference(keys, false);
    }

    /**
     * A null session leaves a VIEW intent with no package or session. Otherwise the intent targets
     * the session's package and carries its session binder, which buildCustomTabIntent keeps.
     */
    public MultiStateHelper(app.browser.StateParams customTabsSession) {
        this.primary = new Intent("android.intent.action.VIEW");
        this.secondary = new com.google.firebase.crashlytics.internal.settings.f_2(13, false);
        this.flag = true;
        if (customTabsSession == null) {
            return;
        }
        ((Intent) this.primary).setPackage(((ComponentName) customTabsSession.componentName).getPackageName());
        p.e_2 session = (p.e_2) customTabsSession.session;
        Bundle bundle = new Bundle();
        bundle.putBinder("android.support.customtabs.extra.SESSION", session);
        ((Intent) this.primary).putExtras(bundle);
    }

    /**
     * Editor for one cache entry; the two flags record which of its two files were requested.
     */
    public MultiStateHelper(s8.d_2 cache, s8.a_2 entry) {
        this.holder = cache;
        this.primary = entry;
        this.secondary = new boolean[2];
    }

    /**
     * Leaves primary, secondary and holder null and flag false.
     */
    public MultiStateHelper() {
    }
}
