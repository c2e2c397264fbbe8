package app.compose.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.layout.d1_2;
import androidx.compose.ui.layout.r1_2;
import androidx.compose.ui.layout.s1_2;
import androidx.compose.ui.layout.t1_2;
import androidx.compose.ui.layout.u1_2;
import androidx.compose.ui.layout.w0_2;
import androidx.compose.ui.layout.x0_2;
import androidx.compose.ui.node.d2_2;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.o0_2;
import androidx.compose.ui.node.r0_2;

import app.collection.ItemList;
import app.collection.KeyMap;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.collection.MutableVector;
import app.compose.effects.CallbacksDisposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.compose.nodes.LayerNode;
import app.compose.nodes.ZIndexNode;
import app.compose.platform.AppContextCallbacks;
import app.compose.platform.CompositionWrapper;
import app.compose.platform.ContextCallbacks;
import app.compose.platform.FocusSearch;
import app.compose.platform.FrameAwaiter;
import app.compose.platform.FrameClock;
import app.compose.platform.IdMatcher;
import app.compose.platform.InputSessionRegistry;
import app.compose.platform.PlatformInput;
import app.compose.platform.SetContentLambda;
import app.compose.platform.UiDispatcher;
import app.compose.platform.ViewTreeOwners;
import app.compose.runtime.CompositionHandle;
import androidx.compose.runtime.State;
import app.compose.window.PopupDisposer;
import app.compose.window.PopupLayout;
import app.compose.window.PositionProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.concurrent.SafeFuture;
import app.container.Container;
import app.content.RequestContent;
import app.core.IntPairsKt;
import app.core.Ordering;
import kotlinx.coroutines.Deferred;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.http.HeaderValues;
import app.http.HeadersBuilder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.essenty.instancekeeper.DefaultInstanceKeeperDispatcher;
import app.lambdas.IndexedLambda;
import kotlin.Unit;
import app.layering.AnimatedLayer;
import app.lifecycle.StateProvider;
import app.lifecycle.StateSource;
import app.lists.ListResult;
import androidx.compose.ui.Modifier;
import app.modifier.ZIndexModifier;
import app.net.Endpoint;
import app.providers.ListProvider;
import com.arkivanov.essenty.instancekeeper.InstanceKeeper;
import app.root.RootComponent;
import app.runtime.ComponentBridge;
import app.tasks3.TimelineItem;
import app.tasks3.TimelineStore;
import app.textinput.InputHost;
import app.textinput.InputSession;
import app.tls.session.TlsConfigBuilder;
import app.units.IntOffsetValue;

import com.arkivanov.essenty.lifecycle.Lifecycle;

import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A single Function1 whose behaviour is chosen by kind. first and second are cast differently in
 * each branch, so they must match the types that branch expects or the cast throws
 * ClassCastException.
 */
public final class DispatchFunction extends Lambda implements Function1 {
    public final Object first;
    public final int kind;
    public final Object second;

    public DispatchFunction(int i, Object obj, Object obj2) {
        super(1);
        kind = i;
        first = obj;
        second = obj2;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        try {
            int i;
            switch (kind) {
                case 0:
                    Modifier modifier = (Modifier) obj;
                    ((LayoutNode) first).g0(modifier.then((Modifier) second));
                    return Unit.INSTANCE;
                case 1:
                    // Completion handler for a Deferred. A null throwable means success and
                    // forwards the completed value. Any other non-cancellation throwable becomes
                    // the completer's exception.
                    Throwable th = (Throwable) obj;
                    CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) first;
                    if (th != null) {
                        if (th instanceof CancellationException) {
                            completer.cancelled = true;
                            SafeFuture future = completer.future;
                            // The three references are dropped only when cancel succeeds. If
                            // cancel fails they stay set, while cancelled is already true.
                            if (future != null && future.delegate.cancel(true)) {
                                completer.tag = null;
                                completer.future = null;
                                completer.cancellationFuture = null;
                            }
                        } else {
                            completer.setException(th);
                        }
                    } else {
                        completer.set(((Deferred) second).getCompleted());
                    }
                    return Unit.INSTANCE;
                case 2:
                    o0_2 placement = (o0_2) obj;
                    d1_2 layout = (d1_2) first;
                    if (layout.M.E.g() > 0) {
                        placement.y = true;
                        r0_2 delegate = placement.B;
                        androidx.compose.ui.layout.v_2 coordinates = delegate.S();
                        // The first pass through this branch records the position and size into z
                        // and A. Later passes keep those first values for as long as z no longer
                        // equals the constant.
                        if (IntOffsetValue.equal(placement.z, 9223372034707292159L)) {
                            placement.z = IntPairsKt.roundFloatPair(coordinates.m(0L));
                            placement.A = coordinates.j();
                        }
                        delegate.U().d0.b();
                        long j = coordinates.j();
                        KeyMap keyMap = ((androidx.compose.ui.layout.r_2) second).D;
                        // The size is packed with width in the high 32 bits and height in the low
                        // 32 bits.
                        int width = (int) (j >> 32);
                        int height = (int) (j & 4294967295L);
                        // Every key in t1_2.b must have an entry in the map, otherwise
                        // checkNotNull throws. The f and g pairs are added only while values.b is
                        // true.
                        for (r1_2 key : t1_2.b) {
                            Object entry = keyMap.get(key);
                            Intrinsics.checkNotNull(entry);
                            u1_2 values = (u1_2) entry;
                            s1_2 sides = (s1_2) key;
                            t1_2.a(placement, sides.c, values.h, width, height);
                            if (((Boolean) values.b.getValue()).booleanValue()) {
                                t1_2.a(placement, values.f, values.j, width, height);
                                t1_2.a(placement, values.g, values.k, width, height);
                            }
                            t1_2.a(placement, sides.d, values.i, width, height);
                        }
                        if (layout.M.F.isNotEmpty()) {
                            ItemList itemList = layout.M.F;
                            Object[] objArr = itemList.content;
                            int i2 = itemList.size;
                            // F and G are read in parallel by index, so G needs at least as many
                            // entries as F. This loop reuses the outer i.
                            for (i = 0; i < i2; i++) {
                                State rectState = (State) objArr[i];
                                androidx.compose.ui.layout.q_2 area = (androidx.compose.ui.layout.q_2) layout.M.G.get(i);
                                Rect rect = (Rect) rectState.getValue();
                                placement.a(area.b(), rect.left);
                                placement.a(area.d(), rect.top);
                                placement.a(area.c(), rect.right);
                                placement.a(area.a(), rect.bottom);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 3:
                    PopupLayout popupLayout = (PopupLayout) first;
                    // The position is recomputed immediately, so a changed provider takes effect
                    // without waiting for another trigger.
                    popupLayout.setPositionProvider((PositionProvider) second);
                    popupLayout.updatePosition();
                    return new PopupDisposer();
                case 4:
                    Lifecycle.State lifecycle$State = (Lifecycle.State) obj;
                    Intrinsics.checkNotNullParameter(lifecycle$State, "state");
                    ((ComponentBridge) first).onStateChanged((Lifecycle.State) Ordering.bound(lifecycle$State, ((StateSource) second).state));
                    return Unit.INSTANCE;
                case 5:
                    Lifecycle.State lifecycle$State2 = (Lifecycle.State) obj;
                    Intrinsics.checkNotNullParameter(lifecycle$State2, "state");
                    ((ComponentBridge) first).onStateChanged((Lifecycle.State) Ordering.bound(lifecycle$State2, ((StateProvider) second).currentState()));
                    return Unit.INSTANCE;
                case 6:
                    Context context = (Context) first;
                    // Registration goes to the application context, so the disposer keeps the
                    // context and the callbacks in order to unregister the same object later.
                    context.getApplicationContext().registerComponentCallbacks((ContextCallbacks) second);
                    return new CallbacksDisposer(1, context, (ContextCallbacks) second);
                case 7:
                    Context context2 = (Context) first;
                    context2.getApplicationContext().registerComponentCallbacks((AppContextCallbacks) second);
                    return new CallbacksDisposer(2, context2, (AppContextCallbacks) second);
                case 8:
                    return new InputSessionRegistry((InputHost) first, new IndexedLambda((PlatformInput) second, 9));
                case 9:
                    InputSessionRegistry registry = (InputSessionRegistry) first;
                    // All of this runs under the registry lock. disposed is set before the
                    // sessions close, then each session is released and its slot cleared. Entries
                    // whose get() is null are skipped.
                    synchronized (registry.lock) {
                        registry.disposed = true;
                        MutableVector sessions = registry.sessions;
                        Object[] objArr2 = sessions.content;
                        int i3 = sessions.size;
                        for (int i4 = 0; i4 < i3; i4++) {
                            androidx.compose.ui.text.input.n_2 connection = (androidx.compose.ui.text.input.n_2) ((d2_2) objArr2[i4]).get();
                            if (connection != null) {
                                InputSession session = connection.b;
                                if (session != null) {
                                    connection.a(session);
                                    connection.b = null;
                                }
                            }
                        }
                        registry.sessions.clear();
                    }
                    // The service is reset only after the lock is released.
                    androidx.compose.ui.text.input.y_2 service = ((PlatformInput) second).service;
                    service.b.set(null);
                    service.a.c();
                    return Unit.INSTANCE;
                case 10:
                    FrameClock frameClock = (FrameClock) first;
                    FrameAwaiter awaiter = (FrameAwaiter) second;
                    synchronized (frameClock.lock) {
                        // Removal uses the same lock as the clock's awaiter list so it cannot race
                        // the frame dispatch.
                        frameClock.awaiters.remove(awaiter);
                    }
                    return Unit.INSTANCE;
                case 11:
                    ((Choreographer) ((UiDispatcher) first).choreographer).removeFrameCallback((FrameAwaiter) second);
                    return Unit.INSTANCE;
                case 12:
                    View view = (View) obj;
                    View view2 = (View) first;
                    int nextFocusForwardId = view.getNextFocusForwardId();
                    IdMatcher idMatcher = new IdMatcher(nextFocusForwardId, 1);
                    View view3 = null;
                    View view4 = null;
                    // Walks up the parents until a matching view is found or the root view is reached.
                    while (true) {
                        // Each step up passes the child just left as the third argument.
                        View found = FocusSearch.findNext(view, idMatcher, view4);
                        // The walk stops at first even when nothing is found, or at a parent that
                        // is not a View. view3 then stays null, so the result is true only if
                        // second is null.
                        if (found == null && view != view2) {
                            ViewParent parent = view.getParent();
                            if (parent != null && (parent instanceof View)) {
                                view4 = view;
                                view = (View) parent;
                                continue;
                            }
                        } else {
                            view3 = found;
                        }
                        return Boolean.valueOf(view3 == ((View) second));
                    }
                case 13:
                    ViewTreeOwners owners = (ViewTreeOwners) obj;
                    Function2 function2 = (Function2) second;
                    CompositionWrapper wrapper = (CompositionWrapper) first;
                    // Calls after disposal are ignored. Content is stored on every call that is
                    // not ignored.
                    if (!wrapper.disposed) {
                        LifecycleRegistry lifecycle = owners.lifecycleOwner.b();
                        wrapper.content = function2;
                        // The first call registers the wrapper on this lifecycle. Later calls keep
                        // that first lifecycle and only push content right away when the current
                        // owner's lifecycle state is at least CREATED.
                        if (wrapper.lifecycle == null) {
                            wrapper.lifecycle = lifecycle;
                            lifecycle.a(wrapper);
                        } else if (lifecycle.d.compareTo(androidx.lifecycle.Lifecycle.State.CREATED) >= 0) {
                            CompositionHandle composition = wrapper.composition;
                            SetContentLambda setContentLambda = new SetContentLambda(wrapper, function2, 1);
                            ComposableLambdaImpl lazyValue = new ComposableLambdaImpl(setContentLambda, true, 1330788943);
                            composition.setContent(lazyValue);
                        }
                    }
                    return Unit.INSTANCE;
                case 14:
                    Function0 function0 = (Function0) obj;
                    Intrinsics.checkNotNullParameter(function0, "factory");
                    DefaultInstanceKeeperDispatcher keeper = ((RootComponent) first).componentContext.c();
                    String str = (String) second;
                    // Get-or-create by key. The factory runs only when the key is absent, and a
                    // destroyed keeper throws even if an instance is already stored.
                    if (!keeper.destroyed) {
                        InstanceKeeper.Instance instance = (InstanceKeeper.Instance) ((HashMap) keeper.instances).get(str);
                        if (instance == null) {
                            instance = (InstanceKeeper.Instance) function0.invoke();
                            keeper.put(str, instance);
                        }
                        return instance;
                    }
                    throw new IllegalStateException("InstanceKeeper is destroyed");
                case 15:
                    ByteBuffer byteBuffer = (ByteBuffer) obj;
                    Intrinsics.checkNotNullParameter(byteBuffer, "buffer");
                    ((Ref.IntRef) first).element = ((ReadableByteChannel) second).read(byteBuffer);
                    return Unit.INSTANCE;
                case 16:
                    Container container = (Container) obj;
                    Intrinsics.checkNotNullParameter(container, "container");
                    List list = (List) ((ListProvider) first).invoke(container);
                    // A null list from the provider falls back to wrapping second's target.
                    return new ListResult(list == null ? (List) CollectionsKt.listOf(((IndexedLambda) second).target) : list);
                case 17:
                    TlsConfigBuilder builder = (TlsConfigBuilder) obj;
                    Intrinsics.checkNotNullParameter(builder, "$this$tls");
                    TlsConfigBuilder other = ((io.ktor.client.engine.cio.n_2) first).B.b;
                    Intrinsics.checkNotNullParameter(other, "other");
                    kotlin.collections.CollectionsKt.addAll(other.entries, builder.entries);
                    List list2 = other.options;
                    Intrinsics.checkNotNullParameter(list2, "<set-?>");
                    builder.options = list2;
                    // The first assignment is overwritten below. When other has no server name,
                    // the endpoint's host name is used.
                    String str2 = other.serverName;
                    builder.serverName = str2;
                    if (str2 == null) {
                        String hostName = ((Endpoint) second).address.getHostName();
                        Intrinsics.checkNotNullExpressionValue(hostName, "address.hostName");
                        str2 = hostName;
                    }
                    builder.serverName = str2;
                    return Unit.INSTANCE;
                case 18:
                    ((w0_2) obj).e((x0_2) first, 0, 0, ((ZIndexModifier) second).zIndex);
                    return Unit.INSTANCE;
                case 19:
                    Intrinsics.checkNotNullParameter(obj, "$this$null");
                    Function1 function1 = (Function1) first;
                    // first is optional. second always runs, and always after first.
                    if (function1 != null) {
                        function1.invoke(obj);
                    }
                    ((Function1) second).invoke(obj);
                    return Unit.INSTANCE;
                case 20:
                    w0_2.m((w0_2) obj, (x0_2) first, 0, 0, ((ZIndexNode) second).zIndex, 4);
                    return Unit.INSTANCE;
                case 21:
                    w0_2.m((w0_2) obj, (x0_2) first, 0, 0, ((LayerNode) second).zIndex, 4);
                    return Unit.INSTANCE;
                case 22:
                    HeadersBuilder headersBuilder = (HeadersBuilder) obj;
                    Intrinsics.checkNotNullParameter(headersBuilder, "$this$buildHeaders");
                    // Headers from first are added before the request content's headers.
                    headersBuilder.n((HeaderValues) first);
                    headersBuilder.n(((RequestContent) second).getHeaders());
                    return Unit.INSTANCE;
                case 23:
                    ((w0_2) obj).e((x0_2) first, 0, 0, ((AnimatedLayer) second).animation.floatValue());
                    return Unit.INSTANCE;
                case 24:
                    androidx.compose.ui.layout.v_2 layoutCoordinates = (androidx.compose.ui.layout.v_2) obj;
                    Intrinsics.checkNotNullParameter(layoutCoordinates, "it");
                    State state = (State) first;
                    // Position and size are written to two states on every call, so each update is
                    // published.
                    long y = layoutCoordinates.y(0L);
                    state.setValue(new o1.c_2(y));
                    State state2 = (State) second;
                    long j2 = layoutCoordinates.j();
                    state2.setValue(new x2.m_2(j2));
                    return Unit.INSTANCE;
                default:
                    TimelineItem item = (TimelineItem) obj;
                    TimelineItem anchor = (TimelineItem) second;
                    Intrinsics.checkNotNullParameter(item, "item");
                    TimelineStore timelineStore = (TimelineStore) first;
                    // An item that is not visible is always false. Mode ordinal 1 accepts every
                    // visible item.
                    if (timelineStore.visibleIds.contains(item.entry.id)) {
                        int ordinal = timelineStore.mode.ordinal();
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                return Boolean.TRUE;
                            }
                            throw new NoWhenBranchMatchedException();
                        }
                        int ordinal2 = timelineStore.axis().ordinal();
                        // Axis 0 compares the high 32 bits of the packed positions and axis 1 the
                        // low 32 bits. Any other ordinal throws NoWhenBranchMatchedException.
                        if (ordinal2 == 0) {
                            return Boolean.valueOf((int) (item.packedPosition() >> 32) == ((int) (anchor.packedPosition() >> 32)));
                        } else if (ordinal2 == 1) {
                            return Boolean.valueOf(((int) (item.packedPosition() & (-1))) == ((int) (anchor.packedPosition() & (-1))));
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    return Boolean.FALSE;
            }
        } catch (Throwable thrown) {
            // Every throwable, including unchecked ones, is rethrown unchanged. sneakyThrow never
            // returns normally, so this throw statement is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as the one from ReadableByteChannel.read) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast performs no check and the original throwable
        // propagates as it is.
        throw (T) thrown;
    }
}
