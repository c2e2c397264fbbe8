/*
 * Routes many unrelated callbacks through one class: each instance keeps an integer kind and an
 * untyped target, and every method casts target to the one type it expects, so a method only works
 * on an instance built by the constructor that stores that type. The constructors choose target: a
 * settings file for F, a CountDownLatch counted down by L, g and o, a merged LifecycleRegistryImpl
 * driven by C and exposed through state, subscribe and unsubscribe, an IntArray state flow updated
 * by B and read by v, or a chain of providers. get() is the only method that branches on kind.
 */
package app.runtime

import android.app.Activity
import android.content.Context
import android.content.res.AssetManager
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.util.Log
import android.util.SparseIntArray
import android.view.MenuItem
import android.view.Window
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.e0_2
import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException
import be.p1_2
import bk.j0_2
import cl.n1_2
import com.arkivanov.essenty.lifecycle.Lifecycle.State
import com.google.ads.mediation.AbstractAdViewAdapter
import com.google.android.gms.internal.ads.he_2
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.android.gms.measurement.internal.c2_2
import com.google.firebase.crashlytics.internal.common.b0_2
import d4.m_2
import app.tasks2.e_2
import app.tasks2.p_2
import e0.o_2
import e0.y_2
import f0.l0_2
import kotlinx.coroutines.flow.MutableStateFlow
import snapshot.g_2
import hc.h_2
import i.x_2
import ic.n_2
import java.io.File
import java.io.FileInputStream
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeoutException
import app.ui.selection.q_2
import javax.inject.Provider
import androidx.appcompat.view.menu.MenuPresenter.Callback as j
import androidx.appcompat.view.menu.MenuBuilder.Callback as w_2
import androidx.appcompat.widget.MenuItemHoverListener
import androidx.appcompat.view.menu.MenuBuilder
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.Lifecycle.Callbacks
import com.arkivanov.essenty.lifecycle.LifecycleRegistryImpl
import org.json.JSONObject
import kotlin.jvm.internal.Ref.IntRef
import app.core.b8_2
import app.core.w7_2
import wd.f_2
import app.support.aa_2
import app.support.kf_2
import com.arkivanov.essenty.lifecycle.create
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import com.arkivanov.essenty.lifecycle.start
import com.arkivanov.essenty.lifecycle.stop
import z7.i_2

class ComponentBridge : zj.a_2, ActivityResultCallback<Any?>, wa.b_2, Lifecycle, e_2, OnFailureListener, OnCanceledListener, h5.d_2, f_2, w_2, Provider, h_2, MenuItemHoverListener, j {
    /**
     * Set once by a constructor (10, 12, 13, 19, 24, or the value passed in); get() returns a
     * FirebaseApp for 2 and builds a bb.k_2 for any other value.
     */
    @JvmField
    val kind: Int

    /**
     * Holds whatever the chosen constructor stored; a method called on an instance whose target
     * has another type fails with ClassCastException at its cast.
     */
    @JvmField
    var target: Any? = null

    companion object {
        @Volatile
        @JvmField
        var instance: ComponentBridge? = null

        @JvmStatic
        fun M(manager: AssetManager, file: File): Int {
            // Hands aa_2.b the method name "addAssetPath", an Int return type, one String
            // parameter type and the file path; the result is cast to Int, so a null result throws
            // instead of being logged.
            val result = aa_2.b(manager, "addAssetPath", Int::class.javaObjectType, String::class.java, file.path) as Int
            Log.d("SplitCompat", "addAssetPath completed with $result")
            return result
        }

        /**
         * For limit of at least 1 this returns how many full groups of limit fit in count: for
         * count 5 and limit 2, column reaches 2 at items 2 and 4, giving rows 2 and leftover
         * column 1, and 1 + 1 > 2 is false, so the result is 2.
         */
        @JvmStatic
        fun z(count: Int, limit: Int): Int {
            var column = 0
            var rows = 0
            for (i in 0 until count) {
                if (++column == limit) {
                    rows++
                    column = 0
                } else if (column > limit) {
                    rows++
                    column = 1
                }
            }
            return if (column + 1 > limit) rows + 1 else rows
        }
    }

    constructor(adapter: AbstractAdViewAdapter, listener: sb.j) {
        this.kind = 10
        // Stores only the listener; adapter is not kept.
        this.target = listener
    }

    fun A(): Int {
        return 1
    }

    // Increments the invalidation count of every table listed in tableIds.
    fun B(tableIds: Set<Any?>) {
        // An empty set returns at once, so the flow is not written and collectors see no new
        // value.
        if (!tableIds.isEmpty()) {
            val flow = target as MutableStateFlow<Any?>
            var value: Any?
            var updated: IntArray
            // Compare-and-set loop: if another thread replaces the array between the read and
            // compareAndSet, the loop rereads and rebuilds, and a fresh array is built each time
            // so the shared one is never changed in place.
            do {
                value = flow.value
                val current = value as IntArray
                val length = current.size
                updated = IntArray(length)
                for (i in 0 until length) {
                    // Each index is boxed as Int before the lookup, so only Int ids match; for
                    // current [0, 2, 5] and tableIds {1} the new array is [0, 3, 5].
                    updated[i] = if (tableIds.contains(i)) current[i] + 1 else current[i]
                }
                val nullSymbol = gl.b_2.b
                if (value == null) {
                    value = nullSymbol
                }
            } while (!flow.compareAndSet(value, updated))
        }
    }

    // Moves the merged registry toward the given state.
    fun C(state: State) {
        val registry = target as LifecycleRegistryImpl
        // Ordinals follow Essenty's State order, DESTROYED 0 to RESUMED 4; target INITIALIZED (1)
        // has no branch, and a registry already at the target state is left alone.
        when (state.ordinal) {
            0 -> {
                val current = registry.state.ordinal
                // An INITIALIZED registry is created first so it reaches DESTROYED by way of
                // CREATED.
                if (current == 1) {
                    registry.create()
                    registry.destroy()
                    return
                }
                if (current == 2 || current == 3 || current == 4) {
                    registry.destroy()
                    return
                }
            }
            2 -> {
                val current = registry.state.ordinal
                if (current == 1) {
                    registry.create()
                    return
                }
                // Going down to CREATED from STARTED or RESUMED calls stop(); for example, RESUMED
                // with target CREATED.
                if (current == 3 || current == 4) {
                    registry.stop()
                    return
                }
            }
            3 -> {
                val current = registry.state.ordinal
                if (current == 1 || current == 2) {
                    registry.start()
                    return
                }
                // Going down to STARTED only happens from RESUMED, through onPause().
                if (current == 4 && registry.state == State.RESUMED) {
                    registry.onPause()
                    return
                }
            }
            4 -> {
                val current = registry.state.ordinal
                if (current == 1 || current == 2 || current == 3) {
                    registry.resume()
                    return
                }
            }
        }
    }

    fun D(settings: com.google.firebase.crashlytics.internal.settings.c_2, thread: Thread, e: Throwable) {
        val controller = target as com.google.firebase.crashlytics.internal.common.l_2
        // Holding the controller's lock makes concurrent uncaught exceptions be handled one after
        // another.
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + e + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            kf_2.a()
            val timestamp = System.currentTimeMillis()
            val worker = controller.e.a
            val task = com.google.firebase.crashlytics.internal.common.j(controller, timestamp, e, thread, settings)
            // Under worker.z's lock the tail worker.A is replaced by a continuation built from the
            // current tail and the new task, so every submission chains onto the latest one.
            val result: p_2 = synchronized(worker.z) {
                worker.A = worker.A.f(worker.y, x3.b_2(task, 7))
                worker.A
            }
            try {
                // A TimeoutException from b0_2.a is logged as a settings timeout and any other
                // exception with its cause; neither reaches the caller.
                b0_2.a(result)
            } catch (e1: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e1: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e1)
            }
        }
    }

    fun E(definition: eg.a_2) {
        // A null lookup ends the method without side effects.
        val node = (target as qj.c_2).a(definition) as n1_2?
        if (node != null) {
            // Starts from the hl.j stored in hl.j.y for the node and steps with g() until the
            // object reached is the node itself.
            var current = hl.j.y.get(node) as hl.j
            while (current != node) {
                current = current.g()
            }
        }
    }

    fun F(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var stream: FileInputStream? = null
        try {
            val file = target as File
            // A missing file gives null without opening a stream; the finally block still runs,
            // with stream still null.
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            stream = FileInputStream(file)
            val contents = com.google.firebase.crashlytics.internal.common.f_2.k(stream)
            return JSONObject(contents)
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            com.google.firebase.crashlytics.internal.common.f_2.b(stream, "Error while closing settings cache file.")
        }
    }

    fun G(dispatcher: c5.c_2) {}

    fun H(activity: Activity) {
        val aggregator = target as fb.a_2
        val references = aggregator.d as ArrayList<Any?>
        val size = references.size
        var index = 0
        while (index < size) {
            val element = references[index]
            index++
            val reference = element as WeakReference<*>
            // Compares by identity with the weakly held activity; a cleared reference never
            // matches.
            if (reference.get() === activity) {
                references.remove(reference)
                // Stops after the first match: size was read before the loop, so going on after a
                // removal would read past the shrunken list.
                break
            }
        }
        // The frame-metrics listener is removed whether or not a matching reference was found.
        activity.window.removeOnFrameMetricsAvailableListener(aggregator.e as l3.d_2)
    }

    fun I(mimeType: String): Boolean {
        return false
    }

    fun J(index: Int): ArrayList<Any?> {
        val result = ArrayList<Any?>()
        val state = target as y_2
        // The snapshot read here and the one returned by a_2.l are handed back to a_2.p in the
        // finally block, so that call runs even when building the list throws.
        val snapshot: g_2? = com.google.firebase.crashlytics.internal.settings.a_2.k()
        val readObserver: kotlin.jvm.functions.Function1<Any?, Any?>? = if (snapshot != null) snapshot.e() else null
        val previous: g_2? = com.google.firebase.crashlytics.internal.settings.a_2.l(snapshot)
        try {
            // Uses state.c when state.b is true, otherwise the value held in state.e; null layout
            // info yields an empty list.
            val layoutInfo: o_2? = if (state.b) state.c else state.e.value as o_2?
            if (layoutInfo != null) {
                val counter = IntRef()
                // One counter, starting at 1, is shared by every request built in the loop.
                counter.y = 1
                val items = layoutInfo.k.invoke(index) as List<*>
                val size = (items as Collection<*>).size
                for (i in 0 until size) {
                    val entry = items[i] as kotlin.Pair<*, *>
                    val prefetcher: l0_2 = state.o
                    val itemIndex = (entry.y as Number).toInt()
                    val constraints = (entry.z as x2.a_2).a
                    y_2.w
                    // Each pair gives the item index (first) and a constraints value (second's
                    // field a); one prefetch request is added per pair, in list order.
                    result.add(prefetcher.a(itemIndex, constraints, false, dh.h_2(null, counter, items, index, layoutInfo)))
                }
            }
        } finally {
            com.google.firebase.crashlytics.internal.settings.a_2.p(snapshot, previous, readObserver)
        }
        return result
    }

    @Synchronized
    fun K(context: Context, set: HashSet<*>) {
        val assets = context.assets
        for (file in set) {
            M(assets, file as File)
        }
    }

    /**
     * Failure, success (g) and cancellation (o) all count down the same latch, so a thread waiting
     * on it is released by any outcome.
     */
    override fun L(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun a_4(): Any {
        val client = q_2.b((target as m_2).a)
        if (client == null) {
            // A null client is rejected here rather than handed to the caller.
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return client
    }

    override fun accept(clientObject: Any?, completionObject: Any?) {
        val client: ic.e_2 = clientObject as kc.c_2
        val completion = completionObject as TaskCompletionSource<Any?>
        val service: he_2 = client.t() as kc.a_2
        val request = target as n_2
        val parcel = Parcel.obtain()
        // The interface token comes first, then the request written by uc.a_2.c; transaction code
        // 1 is sent with flag 1 (IBinder.FLAG_ONEWAY) and no reply parcel.
        parcel.writeInterfaceToken(service.A)
        uc.a_2.c(parcel, request)
        try {
            service.z.transact(1, parcel, null, 1)
        } finally {
            // The parcel is recycled even when transact throws, and in that case the completion
            // source is never completed.
            parcel.recycle()
        }
        completion.b(null)
    }

    /**
     * b, d, e, s and t each return one File field of the he.d_2 target; r takes its File from the
     * object in field a.
     */
    override fun b(): File {
        return (target as he.d_2).d
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        (target as x_2).v(menu)
    }

    override fun d(): File {
        return (target as he.d_2).f
    }

    override fun e(): File {
        return (target as he.d_2).e
    }

    /**
     * Null when the target has no metadata object.
     */
    override fun f(): p1_2? {
        val metadata: c2_2? = (target as he.d_2).a
        if (metadata != null) {
            return metadata.A as p1_2
        }
        return null
    }

    override fun g(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    override fun get(): Any? {
        when (kind) {
            2 -> {
                // The app is passed to w7_2.b before it is returned.
                val component = (target as h8.g_2).z as FirebaseApp?
                w7_2.b(component)
                return component
            }
            else -> {
                val context = (target as zj.a_2).get() as Context?
                val schemaVersion = bb.k_2.B
                // Every call builds a new bb.k_2 from the provided context, the schema version and
                // this name.
                return bb.k_2(schemaVersion, context, "com.google.android.datatransport.events")
            }
        }
    }

    override fun h(result: Any?) {
        val permissions = result as Map<*, *>
        val manager = target as e0_2
        val names = (permissions.keys as Collection<String>).toTypedArray()
        val grants = ArrayList<Any?>(permissions.values)
        val results = IntArray(grants.size)
        for (i in 0 until grants.size) {
            // true maps to 0 and false to -1, PackageManager's granted and denied codes, in the
            // map's iteration order.
            results[i] = if (grants[i] as Boolean) 0 else -1
        }
        // Takes the oldest pending request; with none queued, the result is logged and dropped.
        val request = manager.C.pollFirst() as androidx.fragment.app.b0_2?
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for $this")
            return
        }
        val fragmentWho = request.y
        // A request whose fragment id no longer resolves only logs a warning.
        if (manager.c.k(fragmentWho) == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment $fragmentWho")
        }
    }

    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val callback: Window.Callback? = (target as x_2).J.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        // Returns true whether or not the window has a callback.
        return true
    }

    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItem) {
        (target as l.f_2).D.removeCallbacksAndMessages(menu)
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
        val callback: jd.k_2? = (target as ActionMenuView).S
        if (callback != null) {
            callback.k(menu)
        }
    }

    override fun subscribe(callbacks: Callbacks) {
        (target as LifecycleRegistryImpl).subscribe(callbacks)
    }

    override fun unsubscribe(callbacks: Callbacks) {
        val registry = target as LifecycleRegistryImpl
        // Replaces the registry's callback set with the result of j0_2.b instead of calling the
        // registry's own unsubscribe.
        registry.y = j0_2.b(registry.y as Set<Any?>, callbacks)
    }

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val listener: ActionMenuView.OnMenuItemClickListener? = (target as ActionMenuView).a0
        if (listener != null) {
            // Returns true at the first entry whose a.o() is true; with no listener or no such
            // entry the result is false.
            for (entry in ((listener as i_2).z as Toolbar).h0.A as CopyOnWriteArrayList<androidx.fragment.app.w_2>) {
                if (entry.a.o()) {
                    return true
                }
            }
        }
        return false
    }

    override fun o() {
        (target as CountDownLatch).countDown()
    }

    override val state: State get() {
        return (target as LifecycleRegistryImpl).state
    }

    // Schedules handling of the popup that follows the hovered menu after 200 ms.
    override fun onItemHoverEnter(monitorOptions: MenuBuilder, menuItem: MenuItem) {
        val popup = target as l.f_2
        val handler: Handler = popup.D
        // A null token removes every pending message, including switches queued for other menus.
        handler.removeCallbacksAndMessages(null)
        val infos = popup.F
        val monitorEvents = infos.size
        var index = 0
        // Linear search for the hovered menu among the popup's entries; if it is absent, nothing
        // is posted.
        while (true) {
            if (index >= monitorEvents) {
                index = -1
                break
            }
            if (monitorOptions === (infos[index] as l.e_2).b) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        index++
        val nextInfo = if (index < infos.size) infos[index] as l.e_2? else null
        // The menu is the message token so onItemHoverExit can cancel it; at uptime 1000 ms the
        // runnable is due at 1200 ms.
        handler.postAtTime(ac.c_2(13, this, nextInfo, menuItem, monitorOptions, false), monitorOptions, SystemClock.uptimeMillis() + 200L)
    }

    override fun r(): File {
        return (target as he.d_2).a.z as File
    }

    override fun s(): File {
        return (target as he.d_2).c
    }

    override fun t(): File {
        return (target as he.d_2).b
    }

    fun u(dispatcher: c5.c_2) {}

    suspend fun v(collector: gl.i_2) {
        (target as MutableStateFlow).collect(collector)
    }

    fun w(): x4.a_2? {
        return null
    }

    fun x(): DrmSessionException? {
        // Null unless the stored target is a DrmSessionException; any other type fails the cast.
        return target as DrmSessionException?
    }

    fun y(): UUID {
        return r4.e_2.a
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.target = value
    }

    constructor(component: m_2) {
        this.kind = 24
        // Each provider is built from the ones made before it, so this order is required; the
        // final wrapped provider becomes the target.
        val module = i_2(component, 20)
        val baseProvider: Provider = kd.k_2.c(a0.a_2(module, 29))
        // A second bridge with kind 23 wraps the same component as one input of the chain.
        val selfProvider: Provider = kd.k_2.c(ComponentBridge(component, 23))
        val secondModuleProvider: Provider = kd.k_2.c(jd.e_2(module, 2))
        val firstModuleProvider: Provider = kd.k_2.c(jd.e_2(module, 1))
        val combinedProvider: Provider = kd.k_2.c(h8.g_2(baseProvider, selfProvider, secondModuleProvider, firstModuleProvider, 15))
        val zeroModuleProvider: Provider = kd.k_2.c(jd.e_2(module, 0))
        val wrappedZero = a0.a_2(zeroModuleProvider, 28)
        val assembledProvider: Provider = kd.k_2.c(h8.g_2(module, zeroModuleProvider, secondModuleProvider, wrappedZero, 22))
        val mergedProvider: Provider = kd.k_2.c(g7.b_2(combinedProvider, assembledProvider, zeroModuleProvider, 8))
        this.target = kd.k_2.c(i_2(mergedProvider, 21))
    }

    constructor(lifecycle1: Lifecycle, lifecycle2: LifecycleRegistryImpl) {
        this.kind = 13
        // The merged registry starts INITIALIZED with its callback set set to bk.y_2.y, then C
        // moves it to the state b8_2.b gives for both inputs.
        val registry = LifecycleRegistryImpl()
        registry.y = bk.y_2.y
        registry.z = State.INITIALIZED
        this.target = registry
        C(b8_2.b(lifecycle1.state, lifecycle2.state) as State)
        val firstState = lifecycle1.state
        val destroyed = State.DESTROYED
        // If either input is already DESTROYED no callbacks are registered, and the merged
        // registry only keeps the state set above.
        if (firstState != destroyed && lifecycle2.state != destroyed) {
            val firstCallbacks = da.a_2(a3.d_2(4, this, lifecycle2))
            val secondCallbacks = da.a_2(a3.d_2(5, this, lifecycle1))
            lifecycle1.subscribe(firstCallbacks)
            lifecycle2.subscribe(secondCallbacks)
            // If the merged registry is DESTROYED once both subscriptions are made, both callbacks
            // are removed again; otherwise da.b_2 is subscribed to the merged registry with both
            // inputs and their callbacks.
            if (registry.state == destroyed) {
                lifecycle1.unsubscribe(firstCallbacks)
                lifecycle2.y = j0_2.b(lifecycle2.y as Set<Any?>, secondCallbacks)
            } else {
                registry.subscribe(da.b_2(lifecycle1, firstCallbacks, lifecycle2, secondCallbacks))
            }
        }
    }

    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        // Kind 1 leaves target null and any kind not listed gets an empty HashSet; marker is not
        // read.
        when (kind) {
            1 -> return
            3 -> {
                target = qj.c_2()
                return
            }
            7 -> {
                target = Handler.createAsync(Looper.getMainLooper())
                return
            }
            14 -> {
                // A single-count latch released by L, g or o.
                target = CountDownLatch(1)
                return
            }
            16 -> {
                target = z0.b_2(arrayOfNulls<f0.k_2>(16))
                return
            }
            17 -> {
                target = SparseIntArray()
                SparseIntArray()
                return
            }
            18 -> {
                target = com.google.firebase.perf.util.a_2()
                return
            }
            28 -> {
                target = fb.a_2(1)
                return
            }
            else -> {
                target = HashSet<Any?>()
                return
            }
        }
    }

    constructor(fileStore: ee.b_2) {
        this.kind = 12
        // The settings file that F reads, placed in fileStore.B.
        this.target = File(fileStore.B as File, "com.crashlytics.settings.json")
    }

    constructor(size: Int) {
        this.kind = 19
        // Every counter in the initial array is 0; its size sets how many table ids B can count.
        this.target = fl.p_2.c(IntArray(size))
    }
}
