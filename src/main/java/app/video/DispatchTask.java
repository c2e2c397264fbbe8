/*
 * Runs one of many small deferred operations chosen by the kind tag given at construction. target
 * and arg are cast to the types that kind expects, so a mismatched pairing fails with
 * ClassCastException only when run executes. The work ranges from surface, typeface and
 * audio-manager hand-offs and connectivity classification to one-time provider delivery, error
 * wrapping and forwarding, and folding a batched playback update. Apart from the
 * shared-preferences case, each case acts on its target at once rather than keeping state in this
 * object.
 */
package app.video;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Surface;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlUtil;

import com.google.android.gms.internal.ads.ln1;
import com.google.android.gms.internal.ads.vb0;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import r4.n0_2;
import r4.p0_2;

import y4.l0_2;
import y4.s0_2;

import z4.o0_2;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DispatchTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    // Each kind runs a different deferred action on its target.
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                VideoView video = (VideoView) target;
                Surface surface = (Surface) arg;
                video.frameSource.c(surface);
                break;
            }
            case 1: {
                m5.k_2 owner = (m5.k_2) target;
                SurfaceTexture texture = (SurfaceTexture) arg;
                SurfaceTexture texture1 = owner.E;
                Surface surface = owner.F;
                // The new Surface is built and passed to each listener's j0 before the previous
                // texture and surface are released. On the first swap both old values are null and
                // nothing is released.
                Surface surface1 = new Surface(texture);
                owner.E = texture;
                owner.F = surface1;
                for (z4.r_2 listener : (CopyOnWriteArrayList<z4.r_2>) owner.y) {
                    listener.y.j0(surface1);
                }
                if (texture1 != null) {
                    texture1.release();
                }
                if (surface != null) {
                    surface.release();
                    break;
                }
                break;
            }
            case 2: {
                androidx.compose.ui.text.input.r_2 view = (androidx.compose.ui.text.input.r_2) target;
                Typeface tf = (Typeface) arg;
                view.l(tf);
                break;
            }
            case 3: {
                Context context = (Context) target;
                u4.e_2 callback = (u4.e_2) arg;
                // Stores the AudioManager in the static s4.b_2.a before calling callback.e(), so
                // the field is set by the time the callback runs.
                s4.b_2.a = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                callback.e();
                break;
            }
            case 4: {
                am.q_2 owner = (am.q_2) target;
                // Replaces owner.f with the result of applying arg to it and builds a notify task
                // carrying that new state. If the handler's looper thread is no longer alive, the
                // task is not posted and only the state change remains.
                Object state = owner.f = ((a5.f_2) arg).apply(owner.f);
                u4.b_2 notifyTask = new u4.b_2(owner, state, 1);
                u4.v_2 handler = (u4.v_2) owner.c;
                if (handler.a.getLooper().getThread().isAlive()) {
                    handler.c(notifyTask);
                    break;
                }
                break;
            }
            case 5: {
                u4.q_2 owner = (u4.q_2) target;
                Context context = (Context) arg;
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // Registers a new b5.f_2 bound to owner, with tag 13, for the CONNECTIVITY_CHANGE
                // broadcast.
                context.registerReceiver(new b5.f_2(owner, 13), filter);
                break;
            }
            case 6: {
                b5.f_2 owner = (b5.f_2) target;
                Context context = (Context) arg;
                u4.q_2 monitor = (u4.q_2) owner.b;
                ConnectivityManager systemService = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Maps the active network to a network type code.
                int i = 0;
                // i stays 0 when there is no ConnectivityManager, when reading the active network
                // throws SecurityException, or for subtype 20 below API 29. A missing or
                // disconnected network gives 1.
                l1: {
                    if (systemService != null) {
                        NetworkInfo activeNetworkInfo;
                        try {
                            activeNetworkInfo = systemService.getActiveNetworkInfo();
                        } catch (SecurityException e) {
                            break l1;
                        }
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            int type = activeNetworkInfo.getType();
                            // ConnectivityManager types: Wi-Fi (1) gives 2, WiMAX (6) gives 5 and
                            // Ethernet (9) gives 7. Any other unlisted type gives 8. Mobile (0)
                            // and the mobile DUN and HIPRI types (4, 5) go on to the subtype
                            // switch.
                            if (type != 0) {
                                if (type == 1) {
                                    i = 2;
                                    break l1;
                                }
                                if (type != 4 && type != 5) {
                                    if (type != 6) {
                                        if (type != 9) {
                                            i = 8;
                                            break l1;
                                        }
                                        i = 7;
                                        break l1;
                                    }
                                    i = 5;
                                    break l1;
                                }
                            }
                            // Subtypes are TelephonyManager network types. GPRS and EDGE (1, 2)
                            // give 3 and LTE (13) gives 5. IWLAN (18) gives 2, and NR (20) gives 9
                            // on API 29 and above. The other listed subtypes give 4, and any
                            // unlisted one gives 6.
                            switch (activeNetworkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    i = 3;
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    i = 4;
                                    break;
                                case 13:
                                    i = 5;
                                    break;
                                case 18:
                                    i = 2;
                                    break;
                                case 20:
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        i = 9;
                                    }
                                    break;
                                default:
                                    i = 6;
                                    break;
                            }
                        } else {
                            i = 1;
                        }
                    }
                }
                // On API 31 and above, a code of 5 is not reported here. Instead a vb0 callback
                // for the monitor is registered with monitor.a as executor and then unregistered.
                // If either telephony call throws a RuntimeException, 5 is reported instead.
                // Example: a connected mobile network with subtype 13 yields 5 and takes this
                // branch.
                if (Build.VERSION.SDK_INT >= 31 && i == 5) {
                    try {
                        TelephonyManager systemService1 = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        systemService1.getClass();
                        vb0 callback = new vb0(monitor, 1);
                        systemService1.registerTelephonyCallback(monitor.a, callback);
                        systemService1.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException e) {
                        monitor.c(5);
                    }
                } else {
                    monitor.c(i);
                }
                break;
            }
            case 7: {
                ud.l_2 owner = (ud.l_2) target;
                Provider provider = (Provider) arg;
                // This can succeed only once: owner.b must still hold the ud.l_2.d sentinel,
                // otherwise it throws IllegalStateException.
                if (owner.b != ud.l_2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Deferred.DeferredHandler pending;
                // The pending handler is taken and the provider stored under the owner's lock.
                // handle runs after the lock is released, so handler code does not execute while
                // holding it.
                synchronized (owner) {
                    pending = owner.a;
                    owner.a = null;
                    owner.b = provider;
                }
                pending.handle(provider);
                break;
            }
            case 8: {
                ud.k_2 owner = (ud.k_2) target;
                Provider provider = (Provider) arg;
                synchronized (owner) {
                    // Until owner.b exists, providers queue in owner.a. Afterwards each provider's
                    // value is resolved at once with get and added to owner.b.
                    if (owner.b == null) {
                        owner.a.add(provider);
                    } else {
                        owner.b.add(provider.get());
                    }
                }
                break;
            }
            case 9: {
                y4.a_2 owner = (y4.a_2) target;
                Exception e = (Exception) arg;
                // Kinds 9 to 12 and 14 wrap their error with VideoFrameProcessingException.from
                // and pass the result to the owner's d.c, g.c or j_2.x.
                owner.d.c(VideoFrameProcessingException.from(e));
                break;
            }
            case 10: {
                y4.h_2 owner = (y4.h_2) target;
                Exception e = (Exception) arg;
                owner.g.c(VideoFrameProcessingException.from(e));
                break;
            }
            case 11: {
                y4.w_2 owner = (y4.w_2) target;
                Exception e = (Exception) arg;
                owner.j_2.x(VideoFrameProcessingException.from(e));
                break;
            }
            case 12: {
                y4.w_2 owner = (y4.w_2) target;
                GlUtil.GlException e = (GlUtil.GlException) arg;
                owner.j_2.x(VideoFrameProcessingException.from(e));
                break;
            }
            case 13: {
                y4.w_2 owner = (y4.w_2) target;
                u4.s_2 size = (u4.s_2) arg;
                jd.k_2 pipeline = owner.j_2;
                int width = size.a;
                int height = size.b;
                ((l0_2) pipeline.y).e.execute(new y4.j0_2(pipeline, width, height));
                break;
            }
            case 14: {
                y4.w_2 owner = (y4.w_2) target;
                InterruptedException e = (InterruptedException) arg;
                owner.j_2.x(VideoFrameProcessingException.from(e));
                break;
            }
            case 15: {
                jd.k_2 owner = (jd.k_2) target;
                VideoFrameProcessingException e = (VideoFrameProcessingException) arg;
                // Each listener gets its own task on its own executor h, carrying that listener,
                // its g and the error.
                for (l5.m_2 listener : (CopyOnWriteArraySet<l5.m_2>) ((l0_2) owner.y).d.h) {
                    l5.z_2 g = listener.g;
                    listener.h.execute(new com.google.firebase.crashlytics.internal.common.n_2(listener, g, e, 6));
                }
                break;
            }
            case 16: {
                pb.l_2 owner = (pb.l_2) target;
                s0_2 task = (s0_2) arg;
                owner.getClass();
                // Any Exception thrown by the task is handed to owner.b instead of escaping from
                // run.
                try {
                    task.run();
                } catch (Exception e) {
                    owner.b(e);
                }
                break;
            }
            case 17: {
                z4.u_2 owner = (z4.u_2) target;
                ln1 update = (ln1) arg;
                // owner.d0 counts outstanding updates, and each update subtracts its b. e0 and f0
                // are recorded for every update carrying info, but the rest only runs once the
                // count reaches 0.
                int pending = owner.d0 -= update.b;
                boolean hasInfo = update.c;
                boolean changed = true;
                if (hasInfo) {
                    owner.e0 = update.d;
                    owner.f0 = true;
                }
                if (pending == 0) {
                    p0_2 timeline = ((o0_2) update.e).a;
                    // Going from a non-empty current timeline to an empty one resets B0 to -1 and
                    // C0 to 0.
                    if (!owner.A0.a.p() && timeline.p()) {
                        owner.B0 = -1;
                        owner.C0 = 0L;
                    }
                    if (!timeline.p()) {
                        // Each element of the new timeline's h array is stored into the matching
                        // entry of owner.O, after u4.a_2.m is passed whether the two sizes match.
                        List list = Arrays.asList(((z4.s0_2) timeline).h);
                        u4.a_2.m(list.size() == owner.O.size());
                        for (int i1 = 0; i1 < list.size(); i1++) {
                            ((z4.t_2) owner.O.get(i1)).b = (p0_2) list.get(i1);
                        }
                    }
                    boolean f0 = owner.f0;
                    // l keeps this initial value unless f0 is set and the period id or position
                    // differs from A0. In that case l is d itself for an empty timeline or when
                    // periodId.b() is true, and otherwise d plus the e of the period that
                    // timeline.g fills in. Example: d = 5000 and e = 2000 give 7000.
                    long l = -9223372036854775807L;
                    if (f0) {
                        if (((o0_2) update.e).b.equals(owner.A0.b) && ((o0_2) update.e).d == owner.A0.s) {
                            changed = false;
                        }
                        if (changed) {
                            if (timeline.p() || ((o0_2) update.e).b.b()) {
                                l = ((o0_2) update.e).d;
                            } else {
                                o0_2 info = (o0_2) update.e;
                                g5.z_2 periodId = info.b;
                                long d = info.d;
                                Object periodUid = periodId.a;
                                n0_2 period = owner.N;
                                timeline.g(periodUid, period);
                                l = d + period.e;
                            }
                        }
                    } else {
                        changed = false;
                    }
                    // f0 is cleared before m0 runs, so the next batch starts with no pending info
                    // flag.
                    owner.f0 = false;
                    owner.m0((o0_2) update.e, 1, changed, owner.e0, l, -1);
                    break;
                }
                break;
            }
            default: {
                ze.w_2 owner = (ze.w_2) target;
                Context context = (Context) arg;
                // Opens the preferences once, in private mode 0, and only when none are held yet
                // and a context is given.
                if (owner.a == null && context != null) {
                    owner.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    break;
                }
                break;
            }
        }
    }

    /**
     * Stores the action as target and the error as arg, the positions the kind-specific cases read
     * them from.
     */
    public DispatchTask(y4.c0_2 action, Exception error, long time, int kind) {
        this.kind = kind;
        this.target = action;
        this.arg = error;
    }
}
