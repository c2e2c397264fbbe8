/*
 * Implements many unrelated two-argument callbacks in one class: the kind stored at construction
 * picks one branch of invoke, which casts the two captured objects and the two call arguments to
 * the types that branch expects and then forwards them. Most branches call a composable function
 * with the Composer taken from the first argument. Others run layout measurement, fill a text
 * selection context menu, or handle scroll deltas, slot cleanup, export progress and timeline
 * callbacks. Each instance keeps only its kind and two captured values, all final, so a kind that
 * does not fit its captured values fails only at the casts inside invoke.
 */
package androidx.compose.foundation.text.selection;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import androidx.compose.material3.w3_2;
import androidx.compose.material3.x3_2;
import androidx.compose.foundation.Indication;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.internal.ads.b9_2;
import com.lanvavia.app.R;
import com.lanvavia.editor.dto.EffectConfig;

import java.util.Date;
import java.util.List;

import editor.state.TimelineController;
import androidx.compose.runtime.CompositionLocal;
import runtime.SlotWriter;
import app.core.SettingsScreen;
import support.LifecycleEffects;
import app.timeline2.TrackedClip;

/**
 * Shared two-argument lambda; {@link #y} selects which body runs, {@link #z} and {@link #A} are its captured values.
 */
public final class s0_2 implements kotlin.jvm.functions.Function2 {
    public final int y;
    public final Object z;
    public final Object A;

    /**
     * General constructor: kind goes to y, first to z and second to A. The kind must match the
     * branch whose casts fit first and second, otherwise invoke throws ClassCastException on
     * non-null values.
     */
    public s0_2(int kind, Object first, Object second) {
        this.y = kind;
        this.z = first;
        this.A = second;
    }

    @Override // functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        // Branches 3, 5, 6 and 8 return a measure result or cell sizes; every other branch returns
        // Unit.INSTANCE.
        int kind = this.y;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object second = this.A;
        Object first = this.z;
        switch (kind) {
            case 0:
                // Composable branches of this shape cast arg2 to Integer and call getClass only to
                // fail fast on a missing or non-Integer value; the caller's value is not used, and
                // a constant is passed to updateChangedFlags instead.
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) first;
                androidx.compose.runtime.internal.ComposableLambda lazyValue = (androidx.compose.runtime.internal.ComposableLambda) second;
                ((Integer) arg2).getClass();
                containers.ContentContainer.render(modifier, lazyValue, (androidx.compose.runtime.Composer) arg1, runtime.ComposeHelpers.updateChangedFlags(49));
                return unit;
            case 1:
                // Context menu branch: arg1 is the menu builder and arg2 the Context; the text
                // string and the mapped selection range feed both the classification items and the
                // process-text items appended at the end.
                h1_2 manager = (h1_2) first;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) second;
                androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope menuBuilder = (androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope) arg1;
                Context context = (Context) arg2;
                boolean booleanValue = ((Boolean) manager.l.getValue()).booleanValue();
                androidx.compose.ui.text.g_2 annotatedText = manager.l();
                String str = annotatedText != null ? annotatedText.z : null;
                androidx.compose.ui.text.s0_2 range = manager.v;
                r_2 toolbarState = manager.i;
                b0_2 menuLambda = new b0_2(manager, coroutineScope, context, 1);
                // Each 32-bit half of the packed range is passed separately through manager.b.b
                // and the two results are repacked, e.g. (3L << 32) | 7 sends 3 and 7. A null
                // range leaves mappedRange null.
                androidx.compose.ui.text.s0_2 mappedRange = range != null ? new androidx.compose.ui.text.s0_2(androidx.compose.ui.text.h0_2.b(manager.b.b((int) (range.a >> 32)), manager.b.b((int) (range.a & 0xffffffffL)))) : null;
                CompositionLocal localKey = t_2.a;
                // When the text, the mapped range or toolbarState is missing, only menuLambda runs
                // on the builder; process-text items still follow if text and range both exist,
                // which is the case where only toolbarState is null.
                if (str == null || mappedRange == null || toolbarState == null) {
                    menuLambda.invoke(menuBuilder);
                    if (str != null && mappedRange != null) {
                        app.processtext.ProcessTextMenuBuilder.addMenuItems(menuBuilder, context, booleanValue, str, mappedRange.a);
                    }
                } else if (toolbarState instanceof r_2) {
                    long selection = mappedRange.a;
                    Object menuKey = toolbarState.h;
                    kotlinx.coroutines.sync.Mutex mutex = toolbarState.e;
                    TextClassification classification = null;
                    // tryLock does not wait: if the mutex is held elsewhere the cache is not read,
                    // classification stays null and the menu falls back to menuLambda alone.
                    if (mutex.tryLock(null)) {
                        v0_2 cached = (v0_2) toolbarState.g.getValue();
                        // A cached classification is reused only when both its stored selection
                        // and its stored text match the current ones.
                        classification = (cached == null || !androidx.compose.ui.text.s0_2.b(selection, cached.b) || !kotlin.jvm.internal.Intrinsics.areEqual(str, cached.a)) ? null : cached.c;
                        mutex.unlock(null);
                    }
                    if (classification == null) {
                        menuLambda.invoke(menuBuilder);
                    } else {
                        // With actions, action 0 is added before menuLambda runs and actions 1
                        // onward after it, e.g. three actions give item 0, the menuLambda items,
                        // then items 1 and 2. Without actions, one item with index -1 is added
                        // first, and only if it has an icon or a non-empty label and also an
                        // intent or a click listener.
                        if (!classification.getActions().isEmpty()) {
                            menu.MenuItem menuItem = new menu.MenuItem(menuKey, classification, 0);
                            menuBuilder.items.add(menuItem);
                        } else if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent() != null || classification.getOnClickListener() != null)) {
                            menu.MenuItem menuItem2 = new menu.MenuItem(menuKey, classification, -1);
                            menuBuilder.items.add(menuItem2);
                        }
                        menuLambda.invoke(menuBuilder);
                        List actions = classification.getActions();
                        int size = actions.size();
                        int index = 0;
                        while (index < size) {
                            RemoteAction remoteAction = (RemoteAction) actions.get(index);
                            // Index 0 was already added before menuLambda ran, so the loop skips
                            // it to avoid a duplicate entry.
                            if (index > 0) {
                                menu.MenuItem menuItem3 = new menu.MenuItem(menuKey, classification, index);
                                menuBuilder.items.add(menuItem3);
                            }
                            index++;
                        }
                    }
                    // Process-text items always come last, whether or not a classification was
                    // found.
                    app.processtext.ProcessTextMenuBuilder.addMenuItems(menuBuilder, context, booleanValue, str, mappedRange.a);
                }
                return unit;
            case 2:
                androidx.compose.material3.u0_2 renderer = (androidx.compose.material3.u0_2) first;
                imagestate.StateParams stateParams = (imagestate.StateParams) second;
                ((Integer) arg2).getClass();
                renderer.a(stateParams, (androidx.compose.runtime.Composer) arg1, runtime.ComposeHelpers.updateChangedFlags(1));
                return unit;
            case 3:
                // The captured content lambda is wrapped with a ConstraintsScope built from this
                // measure scope and the incoming constraints, handed to measureScope.F keyed by
                // Unit, and that result goes to measurePolicy.b with the same packed constraints.
                androidx.compose.ui.layout.n0_2 measurePolicy = (androidx.compose.ui.layout.n0_2) first;
                androidx.compose.runtime.internal.ComposableLambda contentLambda = (androidx.compose.runtime.internal.ComposableLambda) second;
                androidx.compose.ui.layout.l1_2 measureScope = (androidx.compose.ui.layout.l1_2) arg1;
                x2.a_2 constraints = (x2.a_2) arg2;
                return measurePolicy.b(measureScope, measureScope.F(unit, new androidx.compose.runtime.internal.ComposableLambda(new androidx.compose.material3.f0_2(contentLambda, new layouts.ConstraintsScope(measureScope, constraints.packed), 7), true, -431986394)), constraints.packed);
            case 4:
                androidx.compose.ui.Modifier itemModifier = (androidx.compose.ui.Modifier) first;
                app.editor.actions.SpeedState speedState = (app.editor.actions.SpeedState) second;
                ((Integer) arg2).getClass();
                app.core.ComposeItemSections.renderItemRow(itemModifier, speedState, (androidx.compose.runtime.Composer) arg1, runtime.ComposeHelpers.updateChangedFlags(1));
                return unit;
            case 5:
                grid.GridCells gridCells = (grid.GridCells) first;
                androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = (androidx.compose.foundation.layout.Arrangement.Horizontal) second;
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) arg1;
                x2.a_2 constraints2 = (x2.a_2) arg2;
                // Cell widths need a finite width: Integer.MAX_VALUE means the parent gave no
                // bound, which is reported through Errors.illegalArgument before maxWidth is used.
                if (x2.a_2.maxWidth(constraints2.packed) == Integer.MAX_VALUE) {
                    checks.Errors.illegalArgument("LazyVerticalGrid's width should be bound by parent.");
                }
                int maxWidth = x2.a_2.maxWidth(constraints2.packed);
                // Spacing is rounded to whole pixels before cellSizes splits maxWidth. arrange
                // fills positions in place and always gets Ltr here, so offsets run left to right
                // regardless of the real layout direction; with Arrangement.Start and sizes [100,
                // 100, 100] the positions are [0, 100, 200].
                int[] sizes = kotlin.collections.CollectionsKt.toIntArray(gridCells.cellSizes(maxWidth, density.roundToPx_0680j_4(horizontalArrangement.spacing())));
                int[] positions = new int[sizes.length];
                horizontalArrangement.arrange(density, maxWidth, sizes, LayoutDirection.Ltr, positions);
                return new grid.CellSizes(sizes, positions);
            case 6:
                grid.GridCells gridCells2 = (grid.GridCells) first;
                androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = (androidx.compose.foundation.layout.Arrangement.Vertical) second;
                androidx.compose.ui.unit.Density density2 = (androidx.compose.ui.unit.Density) arg1;
                x2.a_2 constraints3 = (x2.a_2) arg2;
                // Same as the column branch but along the height; the vertical arrange call takes
                // no layout direction.
                if (x2.a_2.maxHeight(constraints3.packed) == Integer.MAX_VALUE) {
                    checks.Errors.illegalArgument("LazyHorizontalGrid's height should be bound by parent.");
                }
                int maxHeight = x2.a_2.maxHeight(constraints3.packed);
                int[] sizes2 = kotlin.collections.CollectionsKt.toIntArray(gridCells2.cellSizes(maxHeight, density2.roundToPx_0680j_4(verticalArrangement.spacing())));
                int[] positions2 = new int[sizes2.length];
                verticalArrangement.arrange(density2, maxHeight, sizes2, positions2);
                return new grid.CellSizes(sizes2, positions2);
            case 7:
                app.root.Tracker tracker = (app.root.Tracker) first;
                String screenName = (String) second;
                ((Integer) arg2).getClass();
                tracker.trackScreen(screenName, (androidx.compose.runtime.Composer) arg1, runtime.ComposeHelpers.updateChangedFlags(7));
                return unit;
            case 8:
                lazylayout.LazyItemProvider itemProvider = (lazylayout.LazyItemProvider) first;
                lazylayout.LazyMeasurer measurer = (lazylayout.LazyMeasurer) second;
                androidx.compose.ui.layout.l1_2 measureScope2 = (androidx.compose.ui.layout.l1_2) arg1;
                x2.a_2 constraints4 = (x2.a_2) arg2;
                // The item provider and the measure scope are combined into one LazyMeasureScope,
                // and the packed constraints pass through unchanged.
                return measurer.measure(new lazylayout.LazyMeasureScope(itemProvider, measureScope2), constraints4.packed);
            case 9:
                ((Integer) arg2).getClass();
                SettingsScreen.SocialLinks((List) first, (kotlin.jvm.functions.Function1) second, (androidx.compose.runtime.Composer) arg1, runtime.ComposeHelpers.updateChangedFlags(1));
                return unit;
            case 10:
                ((Integer) arg2).getClass();
                SettingsScreen.legalLinks((kotlin.jvm.functions.Function0) first, (kotlin.jvm.functions.Function0) second, (androidx.compose.runtime.Composer) arg1, runtime.ComposeHelpers.updateChangedFlags(1));
                return unit;
            case 11:
                ((Integer) arg2).getClass();
                SettingsScreen.subscriptionStatus((Date) first, (kotlin.jvm.functions.Function0) second, (androidx.compose.runtime.Composer) arg1, runtime.ComposeHelpers.updateChangedFlags(1));
                return unit;
            case 12:
                ((Integer) arg2).getClass();
                // The three-argument constructor stores the component in A and the modifier in z,
                // so second is passed before first here.
                share.ShareScreenKt.ShareTopBar((share.SharePlayerComponent) second, (androidx.compose.ui.Modifier) first, (androidx.compose.runtime.Composer) arg1, runtime.ComposeHelpers.updateChangedFlags(49));
                return unit;
            case 13:
                ((Integer) arg2).getClass();
                app.audio.picker.AudioPickerComponents.audioPickerContent((editor.state.PlaybackComponent) first, (kotlin.jvm.functions.Function2) second, (androidx.compose.runtime.Composer) arg1, runtime.ComposeHelpers.updateChangedFlags(1));
                return unit;
            case 14:
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) first;
                String label = (String) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int intValue = ((Integer) arg2).intValue();
                // arg2 carries the caller's changed flags: bit 0 and whether the low two bits
                // differ from 2 go to shouldRender, e.g. flags 2 give (0, false) and flags 3 give
                // (1, true). When it declines, skipGroup is called instead of emitting the button.
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    w3_2.j(action, null, false, null, null, null, lambdas.ComposableLambdaFactory.create(1656712637, new app.editor.screen.TextLabelContent(label, 1), composer), composer, 805306368, 510);
                } else {
                    composer.skipGroup();
                }
                return unit;
            case 15:
                androidx.compose.ui.Modifier imageModifier = (androidx.compose.ui.Modifier) first;
                androidx.compose.ui.graphics.painter.Painter painter = (androidx.compose.ui.graphics.painter.Painter) second;
                ((Integer) arg2).getClass();
                app.slider.ComposeWidgets.imageWithBorder(imageModifier, painter, (androidx.compose.runtime.Composer) arg1, runtime.ComposeHelpers.updateChangedFlags(391));
                return unit;
            case 16:
                kotlin.jvm.functions.Function3 drawTrack = (kotlin.jvm.functions.Function3) first;
                androidx.compose.runtime.State valueState = (androidx.compose.runtime.State) second;
                DrawScope drawScope = (DrawScope) arg1;
                o1.c_2 offset = (o1.c_2) arg2;
                kotlin.jvm.internal.Intrinsics.checkNotNull(drawScope, "$this$Track");
                // valueState must hold a Float, since its value is cast to float; a null draw
                // scope is rejected by checkNotNull first.
                drawTrack.invoke(drawScope, (float) valueState.getValue(), offset);
                return unit;
            case 17:
                app.pathcache.PlayheadOverlay playheadOverlay = (app.pathcache.PlayheadOverlay) first;
                app.editor.ui2.KeyframesState keyframesState = (app.editor.ui2.KeyframesState) second;
                ((Integer) arg2).getClass();
                playheadOverlay.render(keyframesState, (androidx.compose.runtime.Composer) arg1, runtime.ComposeHelpers.updateChangedFlags(1));
                return unit;
            case 18:
                androidx.compose.runtime.internal.ComposableLambda closeContent = (androidx.compose.runtime.internal.ComposableLambda) second;
                androidx.compose.runtime.MutableState visibleState = (androidx.compose.runtime.MutableState) first;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) arg1;
                int intValue2 = ((Integer) arg2).intValue();
                if (composer2.shouldRender(intValue2 & 1, (intValue2 & 3) != 2)) {
                    androidx.compose.ui.Modifier emptyModifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier columnModifier = modifiers.ModifierBuilder.withFactory(androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f), new layouts.LayoutLambda(1));
                    androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                    androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getStart();
                    androidx.compose.ui.layout.n0_2 columnPolicy = rowbox.RowPolicies.columnPolicy(arrangement, alignment, composer2, 0);
                    int hashCode = Long.hashCode(composer2.compoundKey);
                    androidx.compose.runtime.CompositionLocalMap locals = composer2.currentLocals();
                    androidx.compose.ui.Modifier materialized = j1.a_2.c(columnModifier, composer2);
                    androidx.compose.ui.node.k_2.c.getClass();
                    androidx.compose.ui.node.e0_2 nodeFactory = androidx.compose.ui.node.j.b;
                    // The node is created only while the composer is inserting; on recomposition
                    // the existing node is reused and its properties are set again below.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    runtime.ComposeHelpers.setNodeProperty(columnPolicy, androidx.compose.ui.node.j.e, composer2);
                    runtime.ComposeHelpers.setNodeProperty(locals, androidx.compose.ui.node.j.d, composer2);
                    androidx.compose.ui.node.i_2 setKeyHash = androidx.compose.ui.node.j.f;
                    // The compound key hash is written only on insertion or when the remembered
                    // value differs from it.
                    if (composer2.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(hashCode))) {
                        h1.r_2.z(hashCode, composer2, hashCode, setKeyHash);
                    }
                    runtime.ComposeHelpers.setNodeProperty(materialized, androidx.compose.ui.node.j.c, composer2);
                    androidx.compose.ui.graphics.painter.Painter closeIcon = uitools.Painters.load(R.drawable.ic_close, 0, composer2);
                    androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a_2.m(emptyModifier, 16), 24);
                    androidx.compose.foundation.layout.ColumnScope columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                    androidx.compose.ui.Modifier alignedModifier = columnScope.align(iconModifier, alignment);
                    // Remembered slots are read in a fixed order, the interaction source first and
                    // the click handler second; reordering or conditionally skipping these reads
                    // would pair recomposition with the wrong stored values.
                    Object remembered = composer2.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Empty;
                    androidx.compose.foundation.interaction.MutableInteractionSource itemSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (remembered == empty ? t.DrawContextUtil.newItemSource(composer2) : remembered);
                    Indication indication = x3_2.b(0.0f, 6, 0L, false);
                    // The click handler wraps visibleState and is created once, then stored with
                    // updateRememberedValue, so later recompositions reuse the same instance.
                    Object onClose = composer2.rememberedValue();
                    if (onClose == empty) {
                        onClose = new app.playback.ActionHandler(visibleState, 0);
                        composer2.updateRememberedValue(onClose);
                    }
                    image.Images.draw(closeIcon, null, androidx.compose.foundation.a_2.d(alignedModifier, itemSource, indication, false, null, (kotlin.jvm.functions.Function0) onClose, 28), null, null, 0.0f, null, composer2, 48, 120);
                    // The caller's content is composed in the same column after the close icon,
                    // and endNode closes the node started above.
                    closeContent.invoke(columnScope, composer2, Integer.valueOf(6));
                    composer2.endNode(true);
                } else {
                    composer2.skipGroup();
                }
                return unit;
            case 19:
                composition.ScopeCloseable scopeCloseable = (composition.ScopeCloseable) first;
                menu.MenuState menuState = (menu.MenuState) second;
                ((Integer) arg2).getClass();
                menus.MenuPopup.show(scopeCloseable, menuState, (androidx.compose.runtime.Composer) arg1, runtime.ComposeHelpers.updateChangedFlags(1));
                return unit;
            case 20:
                menus.MenuIcon iconRenderer = (menus.MenuIcon) first;
                Drawable drawable = (Drawable) second;
                ((Integer) arg2).getClass();
                iconRenderer.draw(drawable, (androidx.compose.runtime.Composer) arg1, runtime.ComposeHelpers.updateChangedFlags(49));
                return unit;
            case 21:
                lifecycleowner.LifecycleOwnerRef ownerRef = (lifecycleowner.LifecycleOwnerRef) first;
                Lifecycle.Event event = (Lifecycle.Event) second;
                ((Integer) arg2).getClass();
                LifecycleEffects.onEvent(ownerRef, event, (androidx.compose.runtime.Composer) arg1, runtime.ComposeHelpers.updateChangedFlags(1));
                return unit;
            case 22:
                app.timeline2.KeyframesProperty keyframesProperty = (app.timeline2.KeyframesProperty) first;
                TimelineController layer = (TimelineController) second;
                ((Long) arg1).longValue();
                TrackedClip clip = (TrackedClip) arg2;
                kotlin.jvm.internal.Intrinsics.checkNotNull(clip, "clip");
                // arg1 is only checked to be a Long. The pre-draw listener is cleared and the
                // render overrides updated only for a clip whose position equals the captured
                // keyframes property.
                if (kotlin.jvm.internal.Intrinsics.areEqual(clip.getPosition(), keyframesProperty)) {
                    layer.view.setPreDrawListener(null);
                    layer.view.updateRenderOverrides(new app.processtext.ProcessTextLambda(24), false);
                }
                return unit;
            case 23:
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) first;
                app.base.BaseViewModel viewModel = (app.export.EffectController) second;
                int intValue3 = ((Integer) arg1).intValue();
                int intValue4 = ((Integer) arg2).intValue();
                // Progress arriving after the captured scope is no longer active is dropped
                // instead of being dispatched to the view model.
                if (kotlinx.coroutines.CoroutineScopeKt.isActive(coroutineScope2)) {
                    viewModel.dispatch(new app.export.ProgressReducer(intValue3, intValue4));
                }
                return unit;
            case 24:
                widgets.WidgetRenderer widgetRenderer = (widgets.WidgetRenderer) first;
                widgets.WidgetState widgetState = (widgets.WidgetState) second;
                ((Integer) arg2).getClass();
                widgetRenderer.render(widgetState, (androidx.compose.runtime.Composer) arg1, runtime.ComposeHelpers.updateChangedFlags(1));
                return unit;
            case 25:
                scroll.ScrollConsumer scrollConsumer = (scroll.ScrollConsumer) first;
                kotlin.jvm.internal.Ref.FloatRef floatRef = (kotlin.jvm.internal.Ref.FloatRef) second;
                // floatRef is updated only after onScroll returns, so it still holds the previous
                // value during that call.
                float floatValue = ((Float) arg1).floatValue();
                scrollConsumer.onScroll(floatValue, (Float) arg2);
                floatRef.element = floatValue;
                return unit;
            case 26:
                kotlin.jvm.internal.Ref.FloatRef floatRef2 = (kotlin.jvm.internal.Ref.FloatRef) first;
                androidx.compose.foundation.gestures.ScrollScope scrollHandler = (androidx.compose.foundation.gestures.ScrollScope) second;
                float floatValue3 = ((Float) arg1).floatValue();
                ((Float) arg2).floatValue();
                // Scrolls by the change since the stored value and advances the stored value only
                // by what scrollBy reports as consumed. E.g. stored 10 and new 25 scroll by 15; if
                // 12 is consumed the stored value becomes 22, so the next delta counts from 22.
                float previous = floatRef2.element;
                floatRef2.element = scrollHandler.scrollBy(floatValue3 - previous) + previous;
                return unit;
            case 27:
                b9_2 changeList = (b9_2) first;
                SlotWriter slotWriter = (SlotWriter) second;
                int slotIndex = ((Integer) arg1).intValue();
                // Remembered entries are queued in changeList.f without touching the slot.
                // Observer holders are removed and passed to changeList.e unless their observer is
                // a PausedObserver. Scope handles are removed and released, and any other value is
                // left as is.
                if (arg2 instanceof runtime.RememberedEntry) {
                    runtime.RememberedEntry entry = (runtime.RememberedEntry) arg2;
                    androidx.collection.MutableObjectList entries = (androidx.collection.MutableObjectList) changeList.f;
                    entries.add(entry);
                } else if (arg2 instanceof runtime.ObserverHolder) {
                    runtime.ObserverHolder observerHolder = (runtime.ObserverHolder) arg2;
                    if (!(observerHolder.observer instanceof runtime.PausedObserver)) {
                        runtime.SlotOps.removeSlot(slotWriter, slotIndex, arg2);
                        changeList.e(observerHolder);
                    }
                } else if (arg2 instanceof runtime.ScopeHandle) {
                    runtime.SlotOps.removeSlot(slotWriter, slotIndex, arg2);
                    ((runtime.ScopeHandle) arg2).release();
                }
                return unit;
            case 28:
                ((Integer) arg2).getClass();
                app.projects.ProjectsScreenKt.ProjectItem((app.projects.ProjectsPresenter) first, (app.project.Project) second, (androidx.compose.runtime.Composer) arg1, runtime.ComposeHelpers.updateChangedFlags(1));
                return unit;
            default:
                ((Integer) arg2).getClass();
                // Reached for kind 29 and for any value not matched above, negative ones included.
                editorui.EffectScreens.effectSettings((app.ui2.EditorViewModel) first, (EffectConfig) second, (androidx.compose.runtime.Composer) arg1, runtime.ComposeHelpers.updateChangedFlags(1));
                return unit;
        }
    }

    /**
     * Kind 18 constructor; closeContent goes to A and visibleState to z, matching how branch 18
     * reads second and first.
     */
    public s0_2(androidx.compose.runtime.internal.ComposableLambda closeContent, androidx.compose.runtime.MutableState visibleState) {
        this.y = 18;
        this.A = closeContent;
        this.z = visibleState;
    }

    /**
     * Kind 12 constructor; the int argument is not stored.
     */
    public s0_2(share.SharePlayerComponent component, androidx.compose.ui.Modifier modifier, int ignored) {
        this.y = 12;
        this.A = component;
        this.z = modifier;
    }

    /**
     * Same as the general constructor with the kind in third position; the other int argument is
     * not stored.
     */
    public s0_2(Object first, int ignored, int kind, Object second) {
        this.y = kind;
        this.z = first;
        this.A = second;
    }
}
