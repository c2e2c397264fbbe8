/*
 * Packs many small, unrelated callbacks into one Function1 whose integer tag y picks the body that
 * invoke runs, while z and A carry the two values each body captured and casts to the types it
 * expects. The bodies close a text context menu, adjust a graphics layer, set semantics, place
 * layout children and register window-insets listeners. Others copy editor and tracking state,
 * drive audio playback, resolve a picked audio file's name, draw points and merge link styles. Tag
 * 6 builds a tag-7 instance for its draw step, so those two cases work as a pair, and any tag
 * outside 0 to 28 runs the link-style body.
 */
package androidx.compose.foundation.text.selection;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;

import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.d2_2;
import androidx.compose.material3.p7_2;
import androidx.compose.material3.q4_2;
import androidx.compose.material3.s2_2;
import androidx.compose.material3.v6_2;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.media3.exoplayer.ExoPlayer;

import com.lanvavia.editor.dto.TrackerType;
import com.lanvavia.editor.tracking.TrackingComponent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.media.AudioTrack2;
import app.editor.ClipUpdater;
import geometry.Point2d;
import app.session.TrackingCircle;
import settings.CachedPreference;
import settings.PreferenceWriteLambda;
import app.timeline2.TextClip;
import app.timeline2.TrackerSettings;
import app.tracking.Tracking;
import app.tracking.TrackingState;

import androidx.compose.runtime.State;

import app.support.cb_2;

public final class m1_2 implements kotlin.jvm.functions.Function1 {
    /**
     * Set once at construction and never changed; it alone decides which case of invoke runs, so
     * the captured pair must match the types that case casts to.
     */
    public final int y;
    /**
     * First captured value; its type depends on y, and a mismatch only shows up as a
     * ClassCastException when invoke runs.
     */
    public final Object z;
    /**
     * Second captured value, typed per case like z; case 0 accepts null here and case 19 passes it
     * on without a cast.
     */
    public final Object A;

    /**
     * Stores the tag and both captured values as given, with no checks.
     */
    public m1_2(int i, Object first, Object second) {
        this.y = i;
        this.z = first;
        this.A = second;
    }

    @Override
    public final Object invoke(Object arg) {
        // Shared result handed back by every case that has no value of its own to return.
        kotlin.Unit unit = ak.y_2.a;
        Object second = this.A;
        Object first = this.z;
        // Tags 0 to 28 have their own case; every other tag, negative ones included, reaches
        // default.
        switch (this.y) {
            case 0: {
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) first;
                kotlin.jvm.functions.Function0 shouldClose = (kotlin.jvm.functions.Function0) second;
                androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession target = (androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession) arg;
                // The action runs before the close decision, so it runs even when the session
                // stays open.
                function0.invoke();
                // A missing predicate counts as true, so the session closes by default; with a
                // predicate it closes only when that returns true.
                if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : true) {
                    target.close();
                }
                return unit;
            }
            case 1: {
                q4_2 sliderState = (q4_2) first;
                t.c_2 animatable = (t.c_2) second;
                p1.n0_2 graphicsLayer = (p1.n0_2) arg;
                float height = sliderState.d.f.g();
                // The low 32 bits of the packed O field are reinterpreted as a float size.
                float layerHeight = Float.intBitsToFloat((int) (graphicsLayer.O & 0xffffffffL));
                // Skips the update when either size is NaN or the layer size is zero, which also
                // keeps the division below from dividing by zero.
                if (!Float.isNaN(height) && !Float.isNaN(layerHeight) && layerHeight != 0.0f) {
                    float progress = ((Number) animatable.d()).floatValue();
                    graphicsLayer.h(s2_2.d(graphicsLayer, progress));
                    graphicsLayer.i(s2_2.e(graphicsLayer, progress));
                    // The ratio passed with 0.5f is (height + layerHeight) / layerHeight, so a
                    // height of 10 on a layer of 40 gives (10 + 40) / 40 = 1.25.
                    graphicsLayer.m(p1.l0_2.d(0.5f, (height + layerHeight) / layerHeight));
                }
                return unit;
            }
            case 2: {
                String text = (String) second;
                kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) first;
                l2.k_2 semantics = (l2.k_2) arg;
                kotlin.reflect.KProperty[] properties = l2.u_2.a;
                l2.w_2 key = l2.s_2.s;
                kotlin.reflect.KProperty property = l2.u_2.a[10];
                // Writes 1.0f under key s on the semantics receiver before the text is set.
                key.a(semantics, 1.0f);
                l2.u_2.b(semantics, text);
                d2_2 action = new d2_2(0, function03);
                // Registers the action under key b with a null label, wrapping function03 in a
                // tag-0 d2_2.
                semantics.h(l2.j.b, new l2.a_2(null, action));
                return unit;
            }
            case 3: {
                androidx.compose.material3.internal.o0_2 insetsHolder = (androidx.compose.material3.internal.o0_2) first;
                b0.g1_2 old = (b0.g1_2) second;
                b0.g1_2 current = (b0.g1_2) arg;
                // Each call stores a fresh pair of the captured previous value and the incoming
                // one, so the state receives a new object every time.
                insetsHolder.a.setValue(new b0.b0_2(old, current));
                return unit;
            }
            case 4: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
                p7_2 state = (p7_2) second;
                FocusStateImpl focusState = (FocusStateImpl) arg;
                // Launches a coroutine in the captured scope, handing it the focus state and the
                // captured state, and returns at once without waiting for it.
                cl.d0_2.A(scope, null, null, new a9.m_2(focusState, state, null, 6), 3);
                return unit;
            }
            case 5: {
                State btnText = (State) first;
                androidx.compose.runtime.MutableState lastIcon = (androidx.compose.runtime.MutableState) second;
                o1.f_2 size = (o1.f_2) arg;
                float scale = ((Number) btnText.getValue()).floatValue();
                // Width comes from the high 32 bits and height from the low 32 bits, both
                // multiplied by the current scale: a 100 by 50 size at scale 0.5 gives 50 by 25.
                float width = Float.intBitsToFloat((int) (size.a >> 32)) * scale;
                float height = Float.intBitsToFloat((int) (size.a & 0xffffffffL)) * scale;
                // Only store a new size when the scaled one differs
                if (Float.intBitsToFloat((int) (((o1.f_2) lastIcon.getValue()).a >> 32)) == width
                        && Float.intBitsToFloat((int) (((o1.f_2) lastIcon.getValue()).a & 0xffffffffL)) == height) {
                    return unit;
                }
                // Masking the height's bits to 32 keeps a negative bit pattern from sign-extending
                // over the width in the high half.
                long packed = (long) Float.floatToRawIntBits(width) << 32 | 0xffffffffL & Float.floatToRawIntBits(height);
                lastIcon.setValue(new o1.f_2(packed));
                return unit;
            }
            case 6: {
                p1.p0_2 shape = (p1.p0_2) first;
                v6_2 state = (v6_2) second;
                m1.e_2 cacheScope = (m1.e_2) arg;
                // The outline is computed once per cache scope from its size, layout direction and
                // density, then captured by the draw step for reuse.
                p1.l0_2 outline = shape.a(cacheScope.y.getSize_NH_jbRc(), cacheScope.y.getLayoutDirection(), cacheScope);
                // A tag-7 instance carries the cached outline and the state into the draw step.
                m1_2 drawLambda = new m1_2(7, outline, state);
                return cacheScope.a(new m1.d_2(0, drawLambda));
            }
            case 7: {
                p1.l0_2 outline = (p1.l0_2) first;
                v6_2 state2 = (v6_2) second;
                // The colour is read from state2 each time this draws, so it follows the current
                // value while the outline stays as cached.
                p1.g0_2.a((DrawScope) arg, outline, ((Color) state2.y.get()).unbox_impl());
                return unit;
            }
            case 8: {
                b0.n0_2 offsetNode = (b0.n0_2) first;
                androidx.compose.ui.layout.x0_2 placeable = (androidx.compose.ui.layout.x0_2) second;
                androidx.compose.ui.layout.w0_2 scope = (androidx.compose.ui.layout.w0_2) arg;
                // The O flag chooses which of the two placement calls runs; both use M and N
                // rounded to whole pixels by the scope's density.
                if (offsetNode.O) {
                    androidx.compose.ui.layout.w0_2.h(scope, placeable, scope.roundToPx_0680j_4(offsetNode.M), scope.roundToPx_0680j_4(offsetNode.N));
                    return unit;
                }
                scope.e(placeable, scope.roundToPx_0680j_4(offsetNode.M), scope.roundToPx_0680j_4(offsetNode.N), 0.0f);
                return unit;
            }
            case 9: {
                b0.o0_2 offsetNode = (b0.o0_2) first;
                androidx.compose.ui.layout.x0_2 placeable = (androidx.compose.ui.layout.x0_2) second;
                androidx.compose.ui.layout.w0_2 scope = (androidx.compose.ui.layout.w0_2) arg;
                // The offset comes from invoking M with the scope, so it is read afresh each time
                // placement runs.
                long offset = ((x2.k_2) offsetNode.M.invoke(scope)).a;
                if (offsetNode.N) {
                    // x is the high 32 bits and y the low 32; the int casts restore signs, so a
                    // packed (-3, 7) unpacks back to -3 and 7.
                    androidx.compose.ui.layout.w0_2.i(scope, placeable, (int) (offset >> 32), (int) (offset & 0xffffffffL));
                    return unit;
                }
                androidx.compose.ui.layout.w0_2.m(scope, placeable, (int) (offset >> 32), (int) (offset & 0xffffffffL), null, 12);
                return unit;
            }
            case 10: {
                b0.p0_2 offsetNode = (b0.p0_2) first;
                androidx.compose.ui.layout.x0_2 placeable = (androidx.compose.ui.layout.x0_2) second;
                androidx.compose.ui.layout.w0_2 scope = (androidx.compose.ui.layout.w0_2) arg;
                // Same choice as case 8, driven here by the Q flag.
                if (offsetNode.Q) {
                    androidx.compose.ui.layout.w0_2.h(scope, placeable, scope.roundToPx_0680j_4(offsetNode.M), scope.roundToPx_0680j_4(offsetNode.N));
                    return unit;
                }
                scope.e(placeable, scope.roundToPx_0680j_4(offsetNode.M), scope.roundToPx_0680j_4(offsetNode.N), 0.0f);
                return unit;
            }
            case 11: {
                b0.i1_2 insetsHolder = (b0.i1_2) first;
                View decor = (View) second;
                androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) arg;
                // The same listener object serves every use of the holder, so t counts how many
                // effects share it.
                b0.f0_2 listener = insetsHolder.u;
                // The listener is attached only for the first user
                if (insetsHolder.t == 0) {
                    WeakHashMap viewMap = v3.i0_2.a;
                    v3.b0_2.h(decor, listener);
                    // Insets are re-requested only on a view that is already attached; a detached
                    // view just gets the attach-state listener.
                    if (decor.isAttachedToWindow()) {
                        decor.requestApplyInsets();
                    }
                    decor.addOnAttachStateChangeListener(listener);
                    v3.i0_2.i(decor, listener);
                }
                // The count rises on every call, including the first; the returned b0.h1_2
                // receives the holder and the view.
                insetsHolder.t++;
                return new b0.h1_2(0, insetsHolder, decor);
            }
            case 12: {
                ClipUpdater updater = (ClipUpdater) first;
                TextClip clip = (TextClip) second;
                String newText = (String) arg;
                qk.k_2.g(newText, "it");
                // Builds a copy of the captured clip carrying newText and hands that copy to the
                // updater.
                updater.update(TextClip.copyWith(clip, null, 0L, 0L, null, 0, null, newText, null, null, null, null, 1983));
                return unit;
            }
            case 13: {
                kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) first;
                androidx.compose.runtime.MutableState focusedState = (androidx.compose.runtime.MutableState) second;
                FocusStateImpl focusState = (FocusStateImpl) arg;
                qk.k_2.g(focusState, "it");
                // The callback runs before focusedState is updated, so reading focusedState inside
                // the callback still gives the old value.
                onValueChange.invoke(focusState.a());
                focusedState.setValue(focusState.a());
                return unit;
            }
            case 14: {
                android.os.Handler handlerContext = (android.os.Handler) first;
                a5.r_2 task = (a5.r_2) second;
                Throwable cause = (Throwable) arg;
                // Whatever the cause, null included, the pending task is taken off the handler's
                // queue.
                handlerContext.removeCallbacks(task);
                return unit;
            }
            case 15: {
                bm.g_2 spanProvider = (bm.g_2) first;
                e0.m_2 layoutInfo = (e0.m_2) second;
                // The line gives the index of its first item and the spans of its items in order.
                e0.v_2 line = spanProvider.c((Integer) arg);
                int firstIndex = line.a;
                List spans = line.b;
                ArrayList arrayList = new ArrayList(spans.size());
                Iterator iterator = spans.iterator();
                int count = 0;
                int offset = 0;
                while (iterator.hasNext()) {
                    int span = (int) ((e0.b_2) iterator.next()).a;
                    // Item indices run on from the line's first index, and offset is the sum of
                    // the earlier spans: first index 4 with spans 1, 2, 1 yields items 4, 5, 6 at
                    // offsets 0, 1, 3.
                    int itemIndex = firstIndex + count;
                    // Each item's constraints come from its start offset and span within the line.
                    long constraints = layoutInfo.a(offset, span);
                    arrayList.add(new kotlin.Pair(Integer.valueOf(itemIndex), new x2.a_2(constraints)));
                    count++;
                    offset += span;
                }
                return arrayList;
            }
            case 16: {
                e0.m_2 layoutInfo = (e0.m_2) first;
                e0.l_2 itemFactory = (e0.l_2) second;
                int anchorIndex = (Integer) arg;
                bm.g_2 spanProvider = layoutInfo.f;
                int lineCount = spanProvider.f;
                // Only the anchor item is built, measured as if it started a line at offset 0 with
                // its own span.
                int span = spanProvider.g(anchorIndex);
                long constraints = layoutInfo.a(0, span);
                return itemFactory.O(constraints, anchorIndex, 0, span, itemFactory.C);
            }
            case 17: {
                Tracking trackingState = (Tracking) first;
                TrackingComponent.TrackingState.EditingType editingType = (TrackingComponent.TrackingState.EditingType) second;
                TrackingState reduce = (TrackingState) arg;
                qk.k_2.g(reduce, "$this$reduce");
                // reduce is the current state; a copy carrying the captured tracking and editing
                // type is returned as the new state.
                return TrackingState.copy$default(reduce, null, null, null, false, null, null, trackingState, editingType, null, null, null, null, null, 7999);
            }
            case 18: {
                TrackerType trackerType = (TrackerType) first;
                TrackerSettings timelineClip = (TrackerSettings) second;
                // Same pattern as case 17, swapping in the captured tracker type and tracker
                // settings instead.
                return TrackingState.copy$default((TrackingState) arg, null, null, null, false, trackerType, timelineClip, null, null, null, null, null, null, null, 8143);
            }
            case 19: {
                f0.s0_2 registryHolder = (f0.s0_2) first;
                androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) arg;
                // second is registered with A when the effect starts; the returned b0.h1_2 keeps
                // the holder and that same object.
                registryHolder.A.i(second);
                return new b0.h1_2(3, registryHolder, second);
            }
            case 20: {
                g1.g_2 saveable = (g1.g_2) first;
                g1.e_2 parent = (g1.e_2) second;
                Map savingMap = (Map) arg;
                // A new holder is built on each call from the saveable, the map passed in and the
                // captured parent.
                return new f0.s0_2(saveable, savingMap, parent);
            }
            case 21: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
                CachedPreference preferencesManager = (CachedPreference) second;
                long value = (Long) arg;
                // The write runs in a launched coroutine, so this returns before the preference is
                // stored.
                cl.d0_2.A(scope, null, null, new PreferenceWriteLambda(preferencesManager, value, null), 3);
                return unit;
            }
            case 22: {
                kotlin.jvm.functions.Function1 onItemRemoved = (kotlin.jvm.functions.Function1) first;
                AudioTrack2 track = (AudioTrack2) second;
                SwipeToDismissBoxValue toValue = (SwipeToDismissBoxValue) arg;
                qk.k_2.g(toValue, "value");
                // Only a full swipe in either direction removes the track; any other target value
                // leaves it in place.
                if (toValue == SwipeToDismissBoxValue.EndToStart || toValue == SwipeToDismissBoxValue.StartToEnd) {
                    onItemRemoved.invoke(track);
                }
                // Returning true for every value lets the swipe state accept each target,
                // including ones that removed nothing.
                return Boolean.TRUE;
            }
            case 23: {
                ExoPlayer audioPlayer = (ExoPlayer) first;
                androidx.compose.runtime.MutableState selectedAudioTrack = (androidx.compose.runtime.MutableState) second;
                AudioTrack2 track = (AudioTrack2) arg;
                qk.k_2.g(track, "it");
                selectedAudioTrack.setValue(track);
                androidx.media3.common.MediaItem mediaItem = androidx.media3.common.MediaItem.fromUri(track.uri);
                audioPlayer.setMediaItem(mediaItem);
                ExoPlayer playerImpl = audioPlayer;
                // prepare must follow setMediaItem so the player loads the new item; play and
                // setPlayWhenReady(true) both ask playback to start once it is ready.
                playerImpl.prepare();
                playerImpl.play();
                playerImpl.setPlayWhenReady(true);
                return unit;
            }
            case 24: {
                Context context = (Context) first;
                kotlin.jvm.functions.Function2 callback = (kotlin.jvm.functions.Function2) second;
                Uri uri = (Uri) arg;
                // A null URI does nothing, and the callback is not called.
                if (uri != null) {
                    ContentResolver resolver = context.getContentResolver();
                    String type = resolver.getType(uri);
                    // The extension is derived from the MIME type the resolver reports, and falls
                    // back to mp3 when the type is unknown or yields nothing.
                    String extension = type != null ? (String) bk.n_2.K(zk.k_2.P(type, new String[]{"/"})) : null;
                    if (extension == null) {
                        extension = "mp3";
                    }
                    // Asks the provider for the display-name column only; the query may return
                    // null, in which case no name is read from it.
                    Cursor query = context.getContentResolver().query(uri, new String[]{"_display_name"}, (String) null, (String[]) null, (String) null);
                    String displayName = null;
                    if (query != null) {
                        try {
                            if (query.moveToFirst()) {
                                displayName = query.getString(0);
                            }
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                cb_2.a(query, e);
                            }
                        }
                        query.close();
                    }
                    // Name fallbacks run in order: the provider's display name, the URI's last
                    // path segment, then audio plus the extension; with no name, no path segment
                    // and no type, the name is audio.mp3.
                    if (displayName == null) {
                        displayName = uri.getLastPathSegment();
                    }
                    if (displayName == null) {
                        displayName = "audio." + extension;
                    }
                    callback.invoke(displayName, uri);
                }
                return unit;
            }
            case 25: {
                TrackingCircle tracking = (TrackingCircle) first;
                List pattern = (List) second;
                Canvas canvas = (Canvas) arg;
                qk.k_2.g(canvas, "canvas");
                // The dot radius scales with the circle: an inner radius of 200 gives 200 * 0.025
                // = 5.
                float radius = tracking.innerRadius * 0.025f;
                Paint paint = new Paint();
                paint.setColor(-16711936);
                paint.setStyle(Paint.Style.FILL);
                // A null pattern draws nothing; each point becomes a filled circle after its
                // double coordinates are narrowed to float.
                if (pattern != null) {
                    for (Object item : pattern) {
                        Point2d point2d = (Point2d) item;
                        canvas.drawCircle((float) point2d.x, (float) point2d.y, radius, paint);
                    }
                }
                return unit;
            }
            case 26: {
                androidx.compose.ui.text.input.TextFieldValue lastCaptionBoxTextFieldValue = (androidx.compose.ui.text.input.TextFieldValue) first;
                kotlin.jvm.functions.Function1 onValueChangeRef = (kotlin.jvm.functions.Function1) second;
                androidx.compose.ui.text.input.TextFieldValue currentCaptionBoxTextFieldValue = (androidx.compose.ui.text.input.TextFieldValue) arg;
                // The callback fires only for a value that differs from the one captured when this
                // instance was built, so repeating that value is ignored.
                if (!qk.k_2.c(lastCaptionBoxTextFieldValue, currentCaptionBoxTextFieldValue)) {
                    onValueChangeRef.invoke(currentCaptionBoxTextFieldValue);
                }
                return unit;
            }
            case 27: {
                List callbackList = (List) first;
                k0.s0_2 layoutState = (k0.s0_2) second;
                androidx.compose.ui.layout.w0_2 scope = (androidx.compose.ui.layout.w0_2) arg;
                // Placements come from the callback list and the layout state's a field; a null
                // result places nothing.
                ArrayList placements = k0.m0_2.k(callbackList, layoutState.a);
                if (placements != null) {
                    for (Object item : placements) {
                        kotlin.Pair pair = (kotlin.Pair) item;
                        androidx.compose.ui.layout.x0_2 placeable = (androidx.compose.ui.layout.x0_2) pair.getFirst();
                        kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) pair.getSecond();
                        // Each placeable goes at the offset its Function0 supplies, or at 0L when
                        // it has none.
                        androidx.compose.ui.layout.w0_2.g(scope, placeable, function04 != null ? ((x2.k_2) function04.invoke()).a : 0L);
                    }
                }
                return unit;
            }
            case 28: {
                androidx.compose.runtime.MutableState listModelState = (androidx.compose.runtime.MutableState) first;
                androidx.compose.foundation.interaction.MutableInteractionSource itemSource = (androidx.compose.foundation.interaction.MutableInteractionSource) second;
                androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) arg;
                // Nothing happens when the effect starts; the captured state and interaction
                // source go to the returned tag-4 b0.h1_2.
                return new b0.h1_2(4, listModelState, itemSource);
            }
            default: {
                androidx.compose.ui.text.AnnotatedString.Range range = (androidx.compose.ui.text.AnnotatedString.Range) first;
                // Bits of this int state mark interactions: 1 for focused, 2 for hovered and 4 for
                // pressed, as the style getters below pair them.
                androidx.compose.runtime.SnapshotMutableIntStateImpl interactionFlags = ((k0.r0_2) second).b;
                k0.v0_2 builder = (k0.v0_2) arg;
                androidx.compose.ui.text.LinkAnnotation link = (androidx.compose.ui.text.LinkAnnotation) range.getItem();
                androidx.compose.ui.text.TextLinkStyles styles = link.getStyles();
                androidx.compose.ui.text.SpanStyle baseStyle = styles != null ? styles.getStyle() : null;
                // Each active interaction state merges its style over the previous one
                androidx.compose.ui.text.TextLinkStyles focusedStyles = (interactionFlags.g() & 1) != 0 ? link.getStyles() : null;
                androidx.compose.ui.text.SpanStyle focusedStyle = focusedStyles != null ? focusedStyles.getFocusedStyle() : null;
                if (baseStyle != null) {
                    focusedStyle = baseStyle.merge(focusedStyle);
                }
                androidx.compose.ui.text.TextLinkStyles hoveredStyles = (interactionFlags.g() & 2) != 0 ? link.getStyles() : null;
                androidx.compose.ui.text.SpanStyle hoveredStyle = hoveredStyles != null ? hoveredStyles.getHoveredStyle() : null;
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.merge(hoveredStyle);
                }
                androidx.compose.ui.text.TextLinkStyles pressedStyles = (interactionFlags.g() & 4) != 0 ? link.getStyles() : null;
                androidx.compose.ui.text.SpanStyle pressedStyle = pressedStyles != null ? pressedStyles.getPressedStyle() : null;
                // Layers merge base, focused, hovered and pressed in turn, each over the last; a
                // clear bit merges null, which keeps the layer below, so base plus pressed alone
                // gives the base merged with the pressed style.
                if (hoveredStyle != null) {
                    pressedStyle = hoveredStyle.merge(pressedStyle);
                }
                kotlin.jvm.internal.Ref.BooleanRef booleanRef = new kotlin.jvm.internal.Ref.BooleanRef();
                // A fresh BooleanRef is made per call and passed with the range and final style
                // into b0_2, and the result from builder.a becomes builder.b.
                builder.b = builder.a.b(new b0_2(booleanRef, range, pressedStyle));
                return unit;
            }
        }
    }

    /**
     * Takes the tag last; the leading argument is not kept.
     */
    public m1_2(Object unused, Object first, Object second, int i) {
        this.y = i;
        this.z = first;
        this.A = second;
    }

    /**
     * Fixes the tag at 2 and puts the text in A and the callback in z, the slots case 2 reads them
     * from.
     */
    public m1_2(String str, kotlin.jvm.functions.Function0 function0) {
        this.y = 2;
        this.A = str;
        this.z = function0;
    }
}
