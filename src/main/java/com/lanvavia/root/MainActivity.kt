/*
 * Sets up the app's root screen. It registers two intent-sender result launchers, obtains a
 * retained RootComponent, and switches the window to edge-to-edge before hosting a ComposeView.
 * Shared or viewed intents are passed to a coroutine import task. The draw methods drive the
 * Composer directly: a bottom bar row with three animated navigation items picks its selection
 * from the runtime type of the current destination, and a scaffold wraps the main content. Each of
 * these methods reads a changed bitmask to decide whether to skip, then registers a recompose
 * lambda with the same arguments. Lifecycle hooks keep a static instance reference, launch a task
 * in the component's scope on resume and release the component's releasable on stop.
 */
package com.lanvavia.root

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.l0_2
import androidx.compose.material3.m0_2
import androidx.compose.material3.x3_2
import androidx.compose.runtime.DynamicProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.n0_2
import androidx.compose.ui.node.e0_2
import androidx.compose.ui.node.i_2
import androidx.compose.ui.node.j
import androidx.core.view.WindowCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import animation.FloatAnimations
import animation.Interactions
import animation.Specs
import com.lanvavia.app.R
import com.arkivanov.decompose.retainedComponent
import app.base.BaseViewModel as ScopedComponent
import composeactivity.ContentDefaults
import androidx.compose.ui.platform.ComposeView
import corners.RoundedShapes
import theme.Dimensions
import app.editor.callbacks.StyleMapper as ComponentFactory
import graphicshapes.Shapes
import image.Images
import app.background.tasks.SuspendTaskLambda as IntentImport
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.launch
import androidx.compose.runtime.internal.ComposableLambdaImpl
import lambdas.ComposableLambdas
import nodes.CompositeKeys
import remote.RemoteCallbacks
import app.root.ComposeContent as BottomBarRecompose
import app.root.ResultBase as Destination
import app.root.RemoteClipResult as FolderDestination
import app.root.ClipSourceResult as LibraryDestination
import app.root.ComponentActions as NavClick
import app.root.ComposableWrapper as NavItemRecompose
import app.root.PaywallInitLambda as ResumeTask
import app.root.ActivityResultListener
import app.root.RootComponent
import app.root.RootContent
import app.root.DefaultLocals as RootLocals
import app.root.RootContentComposable as ScaffoldBody
import app.root.ScreenContent as ScaffoldRecompose
import app.root.PendingClipResult as SettingsDestination
import rowbox.Arrangements
import rowbox.BoxLayouts
import rowbox.RowPolicies
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import runtime.NodeSetter
import runtime.Sentinels
import scaffold.RootScaffold
import app.playback.PaywallComponent as ContentState
import app.support.Releaser
import androidx.compose.ui.Alignment
import contentnegotiation.Alignments
import contentnegotiation.ModifierMaterializer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment.Vertical
import uitools.Painters
import uitools.Shadows

class MainActivity : AppCompatActivity(), RemoteCallbacks {
    /**
     * Launchers are created as field initializers so they are registered before the activity
     * reaches STARTED, which the Activity Result API requires. The second ActivityResultListener
     * argument, 0 here and 1 below, is the only thing that tells the two callbacks apart.
     */
    @JvmField val pickFileLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), ActivityResultListener(this, 0))

    @JvmField val requestPermissionLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), ActivityResultListener(this, 1))

    /**
     * Emits a row node sized with Dimensions.barHeight, with a shadow, a theme-derived background
     * and Shapes.defaultShape, holding folder, library and settings items. The `modifier` argument
     * is only carried through when the group is skipped.
     */
    fun drawBottomBar(
        destination: Destination,
        component: RootComponent,
        modifier: Modifier?,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-1564122324)
        // Each parameter has a 3-bit slot above the force bit 0: destination at bits 1–3,
        // component at 4–6, modifier at 7–9 (fixed at 0x180, "static") and the activity at 10–12.
        // Within a slot, 0b01 means same and 0b10 means different, so an unchanged destination
        // adds 2 and a changed one adds 4.
        val dirty = changed or (if (composer.changed(destination)) 4 else 2) or
            (if (composer.changedInstance(component)) 32 else 16) or 0x180 or
            (if (composer.changedInstance(this)) 2048 else 1024)
        val usedModifier: Modifier?
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val barHeight = Dimensions.barHeight
            val base = androidx.compose.ui.Modifier
            val heightModifier = c_2.e(base, barHeight)
            val background = a_2.b(
                Shadows.elevated(heightModifier, 16f, null, Color.Black, 22),
                (composer.consume(m0_2.a) as l0_2).p,
                Shapes.defaultShape
            )
            val verticalAlign: Vertical = Alignments.rowAlignment
            val rowPolicy: MeasurePolicy = RowPolicies.rowPolicy(Arrangements.rowArrangement, verticalAlign, composer, 54)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals: CompositionLocalMap = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(background, composer)
            val nodeFactory: e0_2 = j.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeSetter.set(rowPolicy, j.e, composer)
            NodeSetter.set(locals, j.d, composer)
            val setKeyHash: i_2 = j.f
            // Writes the compound key hash to the node only when the node is newly inserted or the
            // remembered hash differs, which avoids redundant updates on recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                CompositeKeys.apply(keyHash, composer, keyHash, setKeyHash)
            }
            NodeSetter.set(materialized, j.c, composer)

            // One item per destination; click handlers are remembered per component.
            val folderSelected = destination is FolderDestination
            // Every changedInstance and rememberedValue call consumes the next slot in the group.
            // All three items must therefore make these calls in the same order on every
            // composition, or remembered click handlers would be read from the wrong slots.
            val folderChanged = composer.changedInstance(component)
            var folderClick = composer.rememberedValue()
            val empty: Any = Sentinels.empty
            if (folderChanged || folderClick === empty) {
                folderClick = NavClick(component, 1)
                composer.updateRememberedValue(folderClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onFolderClick = folderClick as () -> Unit
            // Passes the activity's slot bits (10–12) down unchanged. drawNavItem's own skip mask
            // 0x93 does not include those bits, so they do not affect its skip decision.
            val itemChanged = dirty and 0x1c00
            drawNavItem(R.drawable.ic_folder, itemChanged, onFolderClick, composer, folderSelected)

            val librarySelected = destination is LibraryDestination
            val libraryChanged = composer.changedInstance(component)
            var libraryClick = composer.rememberedValue()
            if (libraryChanged || libraryClick === empty) {
                libraryClick = NavClick(component, 2)
                composer.updateRememberedValue(libraryClick)
            }
            @Suppress("UNCHECKED_CAST")
            drawNavItem(R.drawable.ic_video_library, itemChanged, libraryClick as () -> Unit, composer, librarySelected)

            val settingsSelected = destination is SettingsDestination
            val settingsChanged = composer.changedInstance(component)
            var settingsClick = composer.rememberedValue()
            if (settingsChanged || settingsClick === empty) {
                settingsClick = NavClick(component, 3)
                composer.updateRememberedValue(settingsClick)
            }
            @Suppress("UNCHECKED_CAST")
            drawNavItem(R.drawable.ic_settings, itemChanged, settingsClick as () -> Unit, composer, settingsSelected)
            composer.endGroup(true)
            // After a full execution, the recompose lambda receives the Modifier companion rather
            // than the caller's modifier.
            usedModifier = base
        } else {
            composer.skipToGroupEnd()
            usedModifier = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // A non-null scope means the group read state. Its block re-invokes drawBottomBar with
            // the same destination, component and changed bits when that state invalidates.
            scope.block = BottomBarRecompose(this, destination, component, usedModifier, changed)
        }
    }

    /**
     * Renders one clickable box with a selection indicator behind a 24-unit icon. iconRes,
     * selected and onClick occupy slots 0–2, so the body is skipped only when `dirty and 0x93`
     * equals 0x92.
     */
    fun drawNavItem(
        iconRes: Int,
        changed: Int,
        onClick: () -> Unit,
        composer: Composer,
        selected: Boolean
    ) {
        composer.startRestartGroup(312787176)
        val dirty = changed or (if (composer.changedInt(iconRes)) 4 else 2) or
            (if (composer.changedBoolean(selected)) 32 else 16) or
            (if (composer.changedInstance(onClick)) 256 else 128)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // The animated progress drives both the shape and the tint of the indicator. At
            // progress 0 the corner radius is 44 and the tint alpha is 0. At 0.5 they are 28 and
            // 0.1. At 1 they are 12 and 0.2 of the primary color.
            val progress: State<Float> =
                FloatAnimations.animate(if (selected) 1.0f else 0.0f, Specs.tween(0, 0, null, 7), composer, 3120, 20)
            // The indicator becomes less rounded as it gets selected.
            val cornerRadius = (1.0f - progress.value) * 32 + 12
            val indicatorColor = (composer.consume(m0_2.a) as l0_2).primary.copy(alpha = progress.value * 0.2f)
            val base = androidx.compose.ui.Modifier
            val itemSize = c_2.n(c_2.e(base, 40f), 56f)
            val remembered = composer.rememberedValue()
            // Reuses the interaction source already in the remembered slot. It calls
            // Interactions.rememberSource only when that slot still holds the empty sentinel.
            val clickable = a_2.d(
                itemSize,
                (if (remembered === Sentinels.empty) Interactions.rememberSource(composer) else remembered) as MutableInteractionSource,
                x3_2.b(0.0f, 6, 0L, false),
                false,
                null,
                onClick,
                28
            )
            val boxPolicy: n0_2 = BoxLayouts.boxPolicy(Alignments.boxAlignment, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals: CompositionLocalMap = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(clickable, composer)
            val nodeFactory: e0_2 = j.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeSetter.set(boxPolicy, j.e, composer)
            NodeSetter.set(locals, j.d, composer)
            val setKeyHash: i_2 = j.f
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                CompositeKeys.apply(keyHash, composer, keyHash, setKeyHash)
            }
            NodeSetter.set(materialized, j.c, composer)
            val indicatorSize = c_2.c(base, progress.value)
            val childAlignment: Alignment = Alignments.indicatorAlignment
            val boxScope = b_2.a
            BoxLayouts.box(
                a_2.b(boxScope.a(indicatorSize, childAlignment), indicatorColor, RoundedShapes.rounded(cornerRadius)),
                composer,
                0
            )
            Images.draw(
                Painters.load(iconRes, dirty and 0xe, composer),
                null,
                c_2.j(boxScope.a(base, childAlignment), 24f),
                null,
                null,
                0.0f,
                null,
                composer,
                48,
                120
            )
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        // The recompose block captures the same icon, selection and click handler, so a restart
        // redraws this item with identical inputs.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = NavItemRecompose(this, iconRes, selected, onClick, changed)
        }
    }

    /**
     * Despite its name, this renders RootScaffold with the snackbar state and bar height. The body
     * is a remembered composable lambda, key -1922787034, that closes over enabled, destination,
     * contentState, the activity and the component.
     */
    fun drawSnackbarHost(
        component: RootComponent,
        snackbarHostState: SnackbarHostState,
        destination: Destination,
        contentState: ContentState?,
        enabled: Boolean,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(960511545)
        // Slots: component 0, snackbarHostState 1, destination 2, contentState 3, enabled 4 at
        // bits 13–15, activity 5 at bits 16–18. snackbarHostState is never compared here, so its
        // bits come only from the caller's `changed`.
        val dirty = changed or (if (composer.changedInstance(component)) 4 else 2) or
            (if (composer.changed(destination)) 256 else 128) or
            (if (composer.changedInstance(contentState)) 2048 else 1024) or
            (if (composer.changedBoolean(enabled)) 16384 else 8192) or
            (if (composer.changedInstance(this)) 131072 else 65536)
        // The body is skipped only when `0x12493 and dirty` equals 0x12492. Because bit 4 can only
        // be set by the caller's changed value, a caller that passes 0 for the snackbar slot
        // prevents skipping altogether.
        if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            RootScaffold.render(
                snackbarHostState,
                Dimensions.barHeight,
                ComposableLambdas.remember(
                    -1922787034,
                    ScaffoldBody(enabled, destination, contentState, this, component),
                    composer
                ),
                composer,
                438,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ScaffoldRecompose(this, component, snackbarHostState, destination, contentState, enabled, changed)
        }
    }

    /**
     * Only ACTION_SEND and ACTION_VIEW start work; any other action, including null, is ignored.
     */
    fun handleIntent(intent: Intent) {
        when (intent.action) {
            Intent.ACTION_SEND, Intent.ACTION_VIEW -> {
                // The import runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed before it finishes. The lambda is invoked with the launched
                // coroutine's scope as its receiver.
                lifecycleScope.launch { IntentImport(intent, this@MainActivity, null, 16)(this) }
            }
        }
    }

    /**
     * Assigned in onCreate, which always runs before onResume and onStop read it.
     */
    lateinit var component: RootComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Exposes the live activity through the companion field until onDestroy clears it.
        instance = this

        // retainedComponent only calls the factory when no retained instance exists under this
        // key. After a configuration change the same RootComponent comes back and the factory goes
        // unused.
        val factory = ComponentFactory(15)
        // The retained component survives configuration changes, and it handles the back button.
        component = retainedComponent(key = "RootRetainedComponent", handleBackButton = true, factory = factory) as RootComponent

        val supportedAbis = Build.SUPPORTED_ABIS
        Log.d("ABI", "Supported ABIs: " + supportedAbis.joinToString())
        val rootLocal: DynamicProvidableCompositionLocal<*> = RootLocals.compositionLocal

        // Allow the device to go into landscape for tablets
        if ((resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_LARGE) {
            // Screens reporting a size class below LARGE (small or normal) are locked to portrait.
            // Large and xlarge screens keep the manifest or default orientation.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // After recreation, getIntent returns the same intent that started the activity. Handling
        // it only when there is no saved state keeps a rotation from importing it a second time.
        if (savedInstanceState == null) {
            intent?.let { handleIntent(it) }
        }

        // Lets content draw behind the system bars. The Compose tree is then responsible for
        // applying insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val defaultSystemBarStyle = SystemBarStyle.auto(0, 0)
        // The navigation bar keeps the default scrims.
        enableEdgeToEdge(defaultSystemBarStyle)

        // Setup Compose
        val content = RootContent(this, 0)
        val composable = ComposableLambdaImpl(content, true, -1054629793)
        val defaultLayoutParams: ViewGroup.LayoutParams = ContentDefaults.layoutParams
        // When the content frame's first child is already a ComposeView, its content is replaced
        // instead of adding a second view.
        val existing = window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeView
        if (existing != null) {
            existing.setParentCompositionContext(null)
            existing.setContent(composable)
            // The early return also skips the view-tree owner setup below. Those owners were set
            // on the decor view when that ComposeView was first attached.
            return
        }
        val composeView = ComposeView(this)
        composeView.setParentCompositionContext(null)
        composeView.setContent(composable)
        val contentDecorView = window.decorView
        // A ComposeView looks up its lifecycle, ViewModel store and saved-state owners from the
        // view tree when it attaches. Each owner is set on the decor view only if none is present
        // yet, so existing owners are never replaced.
        if (contentDecorView.findViewTreeLifecycleOwner() == null) {
            contentDecorView.setViewTreeLifecycleOwner(this)
        }
        if (contentDecorView.findViewTreeViewModelStoreOwner() == null) {
            contentDecorView.setViewTreeViewModelStoreOwner(this)
        }
        if (contentDecorView.findViewTreeSavedStateRegistryOwner() == null) {
            contentDecorView.setViewTreeSavedStateRegistryOwner(this)
        }
        // Attaching the view is the last step, after the owners above are in place.
        setContentView(composeView, ContentDefaults.layoutParams)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static reference so the destroyed activity is not held through the companion
        // object.
        instance = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents delivered to an already running instance take the same import path as the launch
        // intent. Unlike in onCreate, no saved-state check applies here.
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // The component is accessed through its BaseViewModel base to reach its nullable scope.
        // The resume task is launched only when that scope exists.
        val scopedComponent: ScopedComponent<*> = component
        val scope = scopedComponent.scope
        if (scope != null) {
            scope.launch { ResumeTask(2, null, 2)(this) }
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs on every onStop, so the releasable is released each time the activity leaves the
        // foreground, not only when it finishes.
        Releaser.release(component.releasable)
    }

    companion object {
        /**
         * Written in onCreate and onDestroy. It is null before the first onCreate and after
         * onDestroy.
         */
        @JvmField var instance: MainActivity? = null
    }
}
