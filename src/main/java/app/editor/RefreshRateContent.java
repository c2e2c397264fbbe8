/*
 * Composes the two animated pieces of the refresh-rate feature, choosing the body by the index
 * given at construction. Index 0 builds a column that reads the stored refresh-rate preference as
 * state and shows a titled option selector whose selection is handed to a callback built from the
 * shared coroutine scope. Any other index builds a box holding an icon whose background and tint
 * follow the show-refresh-rate preference and whose click runs an action built from the same
 * scope. Both branches open a layout node, fill its policy, locals, key hash and modifier in that
 * order, and close it before returning.
 */
package app.editor;

import androidx.compose.material3.l0_2;
import androidx.compose.material3.m0_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.e0_2;

import app.anim.ComposeLambdaDispatcher;

import androidx.compose.animation.AnimatedVisibilityScope;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.lanvavia.app.R;
import com.lanvavia.editor.dto.FeaturesRefreshRate;
import com.lanvavia.paywall.PaywallSource;

import androidx.compose.ui.draw.DrawKt;
import components.PainterResources;
import app.support.PaywallComponentsKt;
import app.support.RememberHelpers;
import app.support.StringResources;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import p1.k_2;
import graphics.ShapeDefaults;

import image.ImageComposables;

import java.util.Set;

import layout.Arrangement;
import app.editor.ui.BoxLayout;
import layout.ColumnLayouts;

import kotlin.reflect.KProperty1;

import runtime.ComposeHelpers;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.editor.screen.LaunchAction;
import screen.PreferenceMappers;
import app.editor.screen.TrackEditorComposables;

import settings.AppSettings;
import settings.CachedPreference;
import settings.PreferenceDelegateProvider;

import shapes.RoundedShapes;

import snapshot.HashUtil;

import theme.AccentColor;

import contentnegotiation.Alignment;
import androidx.compose.ui.Modifier;
import contentnegotiation.ModifierMaterializer;

/**
 * Animated contents of the refresh rate settings; {@code caseIndex} selects which one is composed.
 */
public final class RefreshRateContent implements Function3 {

    /**
     * Zero selects the option-selector column; every other value selects the toggle icon box.
     */
    public final int caseIndex;

    /**
     * Handed to both remembered callbacks; a different instance makes the composer rebuild
     * whichever callback the active branch uses.
     */
    public final CoroutineScope store;

    public RefreshRateContent(CoroutineScope store, int caseIndex) {

        this.caseIndex = caseIndex;

        this.store = store;
    }

    /**
     * Expects an AnimatedVisibilityScope, a Composer and an Integer in that order; other types
     * fail the casts with ClassCastException. Both branches return Unit.
     */
    @Override

    public final Object invoke(Object arg1, Object arg2, Object o) {

        switch (this.caseIndex) {

            case 0:

                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) arg1;
                // The Integer argument is only cast and dereferenced, so null or a non-Integer
                // throws; its value is never read.
                Composer $composer = (Composer) arg2;
                ((Integer) o).getClass();
                Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
                // This replace group wraps only the preference read and is closed before the
                // column node opens, so the node is not nested inside it.
                $composer.startReplaceGroup(-642535563);
                AppSettings appSettings = AppSettings.INSTANCE;
                appSettings.getClass();
                // The property index must match the refresh-rate delegate; the other branch reads
                // index 13 for its own preference.
                CachedPreference cachedPreference = AppSettings.refreshRate.getValue(appSettings, AppSettings.properties[10]);
                // Seeding with the cached value lets the first frame show the stored choice before
                // the flow emits.
                State refreshRateState = ComposeHelpers.collectAsState(cachedPreference.observe(), cachedPreference.getCached(), null, $composer, 0, 2);
                $composer.end(false);
                Modifier modifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 0.0f, 22, 7), 22, 0.0f, 2);
                n0_2 columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.columnDefault, Alignment.columnDefault, $composer, 0);
                // This hash is written onto the node further down so the node carries its position
                // key.
                int persistentCompositionLocalHashCode = Long.hashCode($composer.compoundKeyHash);
                CompositionLocalMap currentRecomposeScope = $composer.currentCompositionLocalMap();
                Modifier maybeCachedElement = ModifierMaterializer.materialize(modifier, $composer);
                androidx.compose.ui.node.k_2.c.getClass();
                e0_2 function0 = androidx.compose.ui.node.j.b;
                // Everything emitted until end(true) becomes a child of this column node.
                $composer.startReusableNode();
                // On first composition the node is created from the factory; on recomposition the
                // existing node is reused and only its properties are reset.
                if ($composer.inserting) {
                    $composer.createNode(function0);
                } else {
                    $composer.useNode();
                }
                ComposeHelpers.set(columnPolicy, androidx.compose.ui.node.j.e, $composer);
                ComposeHelpers.set(currentRecomposeScope, androidx.compose.ui.node.j.d, $composer);
                androidx.compose.ui.node.i_2 setBlock = androidx.compose.ui.node.j.f;
                // The hash is rewritten only when inserting or when the remembered value differs,
                // so an unchanged position causes no write.
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(persistentCompositionLocalHashCode))) {
                    HashUtil.applyCompositeKeyHash(persistentCompositionLocalHashCode, $composer, persistentCompositionLocalHashCode, setBlock);
                }
                ComposeHelpers.set(maybeCachedElement, androidx.compose.ui.node.j.c, $composer);
                // Header row built from the title string and its info string.
                TrackEditorComposables.textWithTrailing(StringResources.stringResource(R.string.tracker_features_refresh, $composer), androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 0.0f, 16, 7), 1.0f), StringResources.stringResource(R.string.tracker_features_refresh_info, $composer), $composer, 48, 0);
                Modifier modifier2 = androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier.Companion, 1.0f);
                FeaturesRefreshRate refreshRate = (FeaturesRefreshRate) refreshRateState.getValue();
                PaywallSource source = PaywallSource.FEATURES_HIGH_RATE;
                // Only HIGH is in the set passed alongside the paywall source.
                Set unlockedIds = kotlin.collections.SetsKt.setOf(FeaturesRefreshRate.HIGH);
                ComposeLambdaDispatcher composeLambdaDispatcher = new ComposeLambdaDispatcher(11);
                CoroutineScope coroutineScope = this.store;
                // The callback is reused until the scope changes, so optionSelector receives the
                // same Function1 instance on each recomposition instead of a fresh lambda.
                boolean changed = $composer.changed(coroutineScope);
                Object rememberedValue = $composer.rememberedValue();
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Empty) {
                    rememberedValue = new SelectionCallback(coroutineScope, 1);
                    $composer.updateRememberedValue(rememberedValue);
                }
                PaywallComponentsKt.optionSelector(modifier2, FeaturesRefreshRate.OPTIONS, refreshRate, false, source, unlockedIds, composeLambdaDispatcher, (Function1) rememberedValue, $composer, 221190, 8);
                // Closes the reusable node opened above; a missing end would leave the composer's
                // group stack unbalanced.
                $composer.end(true);
                return Unit.INSTANCE;

            default:

                AnimatedVisibilityScope AnimatedVisibility2 = (AnimatedVisibilityScope) arg1;
                Composer $composer2 = (Composer) arg2;
                ((Integer) o).getClass();
                Intrinsics.checkNotNullParameter(AnimatedVisibility2, "$this$AnimatedVisibility");
                // Same node sequence as the column branch, but with a box measure policy and no
                // preceding replace group.
                n0_2 boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.boxDefault, false);
                int persistentCompositionLocalHashCode2 = Long.hashCode($composer2.compoundKeyHash);
                CompositionLocalMap currentRecomposeScope2 = $composer2.currentCompositionLocalMap();
                androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
                // The bare Modifier companion is used here; clipping, background, click and
                // padding are applied to the icon instead.
                Modifier maybeCachedElement2 = ModifierMaterializer.materialize(baseModifier, $composer2);
                androidx.compose.ui.node.k_2.c.getClass();
                e0_2 function02 = androidx.compose.ui.node.j.b;
                $composer2.startReusableNode();
                if ($composer2.inserting) {
                    $composer2.createNode(function02);
                } else {
                    $composer2.useNode();
                }
                ComposeHelpers.set(boxPolicy, androidx.compose.ui.node.j.e, $composer2);
                ComposeHelpers.set(currentRecomposeScope2, androidx.compose.ui.node.j.d, $composer2);
                androidx.compose.ui.node.i_2 setBlock2 = androidx.compose.ui.node.j.f;
                if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), Integer.valueOf(persistentCompositionLocalHashCode2))) {
                    HashUtil.applyCompositeKeyHash(persistentCompositionLocalHashCode2, $composer2, persistentCompositionLocalHashCode2, setBlock2);
                }
                ComposeHelpers.set(maybeCachedElement2, androidx.compose.ui.node.j.c, $composer2);
                AppSettings appSettings2 = AppSettings.INSTANCE;
                appSettings2.getClass();
                PreferenceDelegateProvider preferenceDelegateProvider = AppSettings.showRefreshRate;
                KProperty1[] properties = AppSettings.properties;
                // getValue is called twice with the same property, once for the flow and once for
                // its cached seed value.
                Flow flow = preferenceDelegateProvider.getValue(appSettings2, properties[13]).observe();
                Object cached = preferenceDelegateProvider.getValue(appSettings2, properties[13]).getCached();
                Object rememberedMapper = $composer2.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Empty;
                // The mapper captures nothing from this call, so it is remembered once with no
                // keys.
                if (rememberedMapper == empty) {
                    rememberedMapper = new PreferenceMappers(3);
                    $composer2.updateRememberedValue(rememberedMapper);
                }
                MutableState showRefreshRate$delegate = RememberHelpers.collectMappedAsState(flow, cached, (Function1) rememberedMapper, $composer2, 3072);
                Modifier modifier3 = DrawKt.clip(androidx.compose.foundation.layout.b_2.a.a(baseModifier, Alignment.iconPosition), RoundedShapes.rounded(4));
                long backgroundColor;
                // When the preference is on, the background comes from the value consumed from
                // m0_2.a; when off it is AccentColor.muted.
                if (((Boolean) showRefreshRate$delegate.getValue()).booleanValue()) {
                    $composer2.startReplaceGroup(855171044);
                    backgroundColor = ((l0_2) $composer2.consume(m0_2.a)).a;
                    $composer2.end(false);
                } else {
                    // An empty group with its own key still marks the off branch, so switching
                    // branches replaces the group rather than reusing the on branch's slots.
                    $composer2.startReplaceGroup(-665147083);
                    $composer2.end(false);
                    backgroundColor = AccentColor.muted;
                }
                Modifier modifier4 = androidx.compose.foundation.a_2.b(modifier3, backgroundColor, ShapeDefaults.DEFAULT);
                CoroutineScope coroutineScope2 = this.store;
                // The non-short-circuit | runs both checks, so each key is recorded in its slot
                // even when the first already reports a change.
                boolean changed2 = $composer2.changed(coroutineScope2) | $composer2.changedInstance(showRefreshRate$delegate);
                Object rememberedValue2 = $composer2.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new LaunchAction(coroutineScope2, showRefreshRate$delegate, 0);
                    $composer2.updateRememberedValue(rememberedValue2);
                }
                // The remembered action becomes the click handler of the clipped, coloured
                // modifier.
                Modifier modifier5 = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.e(modifier4, false, null, (Function0) rememberedValue2, 15), 6);
                k_2 colorFilter;
                // Tint follows the same preference: the on and off states read different fields of
                // the consumed value.
                if (((Boolean) showRefreshRate$delegate.getValue()).booleanValue()) {
                    $composer2.startReplaceGroup(855532256);
                    long selectedTint = ((l0_2) $composer2.consume(m0_2.a)).b;
                    colorFilter = new k_2(5, selectedTint);
                    $composer2.end(false);
                } else {
                    $composer2.startReplaceGroup(-665135343);
                    long unselectedTint = ((l0_2) $composer2.consume(m0_2.a)).o;
                    colorFilter = new k_2(5, unselectedTint);
                    $composer2.end(false);
                }
                // The icon is drawn with an empty content description.
                ImageComposables.image(PainterResources.painterResource(R.drawable.ic_arrows_output, 0, $composer2), "", modifier5, null, null, 0.0f, colorFilter, $composer2, 48, 56);
                // Closes the box node opened by startReusableNode.
                $composer2.end(true);
                return Unit.INSTANCE;
        }
    }
}
