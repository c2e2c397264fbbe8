/*
 * ContentCaptureHost remembers a ComposeHostView, composes content into its child composition
 * under the caller's CompositionContext, and drives it through launch, dispose and update effects.
 * ComposeCompositionHost emits one reusable layout node with a remembered measure policy and runs
 * content inside it. Both follow the restart-group pattern: per-parameter change bits, a
 * shouldExecute check, and, when a scope is returned, a restart block carrying the original
 * changed and defaults words. lenientFormat fills %s placeholders and tolerates arguments whose
 * toString throws.
 */
package app.core;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import callbacks.ViewComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import composition.ComposeHelpers;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.State;
import app.media.EditorTask;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import snapshot.HashUtil;
import hosts.ComposeHostAction;
import hosts.ComposeHostView;
import hosts.ComposeNodeLambda;
import hosts.ComposeViewImpl;
import androidx.compose.ui.window.DialogProperties;
import hosts.MeasurePolicyHolder;
import hosts.UuidFactory;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import modifiers.ModifierBuilder;
import saveable.RememberUtil;
import androidx.compose.ui.unit.Density;
import updates.CompositionTask;

import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ViewComposablesKt {
    /**
     * Slots: action (0, by instance), options (1, marked static and replaced by a new
     * DialogProperties when defaulted) and content (2, by instance); 0x93 with 146 tests bit 0 and
     * the low state bit of slots 0 to 2, so the body is skipped only when all three are unchanged
     * or static.
     */
    public static final void ContentCaptureHost(Function0 action, DialogProperties hostOptions, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(826668973);
        int dirty = (changed & 6) == 0 ? changed | (composer.changedInstance(action) ? 4 : 2) : changed;
        int optionsDefault = defaults & 2;
        DialogProperties currentOptions;
        if(optionsDefault != 0) {
            dirty |= 0x30;
            currentOptions = hostOptions;
        }
        else if((changed & 0x30) == 0) {
            currentOptions = hostOptions;
            dirty |= (composer.changed(hostOptions) ? 0x20 : 16);
        }
        else {
            currentOptions = hostOptions;
        }
        int flags = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(content) ? 0x100 : 0x80) : dirty;
        if(composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            if(optionsDefault != 0) {
                currentOptions = new DialogProperties();
            }
            // Three composition locals are read: a View, the density and the layout direction.
            View view = (View)composer.consume(AndroidCompositionLocals_androidKt.f);
            Density density = (Density)composer.consume(AndroidCompositionLocals_androidKt.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection)composer.consume(AndroidCompositionLocals_androidKt.LocalLayoutDirection);
            CompositionContext compositionContext = ComposeHelpers.rememberCompositionContext(composer);
            // The wrapped content lambda captures this State rather than content itself, so a new
            // content lambda does not by itself rebuild the host.
            State contentState = ComposeHelpers.rememberCurrentState(content, composer);
            Object[] inputs = new Object[0];
            // The factory is remembered once so the same Function0 instance reaches
            // rememberSaveable, which gets no inputs.
            Object uuidFactory = composer.rememberedValue();
            if(uuidFactory == Composer.Empty) {
                uuidFactory = UuidFactory.UUID_FACTORY;
                composer.updateRememberedValue(uuidFactory);
            }
            UUID uuid = (UUID)RememberUtil.rememberSaveable(inputs, ((Function0)uuidFactory), composer);
            // Only a change of View or density rebuilds the host; action, options and layout
            // direction reach the existing host through the CompositionTask below.
            boolean hostInvalid = composer.changed(view) | composer.changed(density);
            Object rememberedHost = composer.rememberedValue();
            if(hostInvalid || rememberedHost == Composer.Empty) {
                ComposeHostView newHostView = new ComposeHostView(action, currentOptions, view, layoutDirection, density, uuid);
                androidx.compose.ui.contentcapture.e_2 contentLambda = new androidx.compose.ui.contentcapture.e_2(contentState, 1);
                ComposableLambdaImpl wrappedContent = new ComposableLambdaImpl(contentLambda, true, 346960332);
                ComposeViewImpl composeViewImpl = newHostView.composition;
                // The child composition gets the parent context and wrapped content, is marked
                // attached and composes immediately, all before the host is remembered.
                composeViewImpl.setParentCompositionContext(compositionContext);
                composeViewImpl.content.setValue(wrappedContent);
                composeViewImpl.attached = true;
                composeViewImpl.doCompose();
                composer.updateRememberedValue(newHostView);
                rememberedHost = newHostView;
            }
            ComposeHostView composeHostView = (ComposeHostView)rememberedHost;
            // The launch and dispose objects are rebuilt whenever the remembered host instance
            // changes, so they refer to the current host.
            boolean launchInvalid = composer.changedInstance(composeHostView);
            Object launchTask = composer.rememberedValue();
            if(launchInvalid || launchTask == Composer.Empty) {
                launchTask = new EditorTask(composeHostView, null, 3);
                composer.updateRememberedValue(launchTask);
            }
            ComposeHelpers.launchedEffect(Unit.INSTANCE, ((Function2)launchTask), composer);
            boolean disposeInvalid = composer.changedInstance(composeHostView);
            Object disposeAction = composer.rememberedValue();
            if(disposeInvalid || disposeAction == Composer.Empty) {
                disposeAction = new ComposeHostAction(composeHostView, 0);
                composer.updateRememberedValue(disposeAction);
            }
            ComposeHelpers.disposableEffect(composeHostView, ((Function1)disposeAction), composer);
            // (flags & 14) == 4 and (flags & 0x70) == 0x20 mean action or options were reported
            // changed; layout direction is compared by ordinal.
            boolean updateInvalid = composer.changedInstance(composeHostView) | ((flags & 14) == 4) | ((flags & 0x70) == 0x20) | composer.changedInt(layoutDirection.ordinal());
            Object updateTask = composer.rememberedValue();
            if(updateInvalid || updateTask == Composer.Empty) {
                updateTask = new CompositionTask(composeHostView, action, currentOptions, layoutDirection);
                composer.updateRememberedValue(updateTask);
            }
            ComposeHelpers.sideEffect(((Function0)updateTask), composer);
        }
        else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if(recomposeScope != null) {
            // A defaulted run captures the DialogProperties created above, but the defaults word
            // still marks options as defaulted.
            recomposeScope.block = new ViewComposableLambda(action, currentOptions, content, changed, defaults);
        }
    }

    /**
     * changed comes first; slot 0 is the modifier and slot 1 the content lambda, and 0x13 with 18
     * tests bit 0 and both slots for unchanged or static.
     */
    public static final void ComposeCompositionHost(int changed, Modifier modifier, Function2 content, Composer composer) {
        composer.startRestartGroup(1090521195);
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(modifier) ? 4 : 2) : changed;
        if((changed & 0x30) == 0) {
            dirty |= (composer.changedInstance(content) ? 0x20 : 16);
        }
        if(composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object rememberedPolicy = composer.rememberedValue();
            if(rememberedPolicy == Composer.Empty) {
                rememberedPolicy = MeasurePolicyHolder.INSTANCE;
                composer.updateRememberedValue(rememberedPolicy);
            }
            androidx.compose.ui.layout.n0_2 measurePolicy = (androidx.compose.ui.layout.n0_2)rememberedPolicy;
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap composeLocalHolder = composer.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierBuilder.materialize(modifier, composer);
            androidx.compose.ui.node.e0_2 nodeFactory = androidx.compose.ui.node.j.b;
            // Only dirty >> 3 & 14, the content's state bits moved to slot 0, survives the << 6 &
            // 0x380 mask; changed content (0x20) gives 0x100 here and 4 at the invoke below.
            int contentFlags = (dirty << 3 & 0x70 | (dirty >> 3 & 14 | 0x180)) << 6 & 0x380 | 6;
            // startReusableNode pairs with endNode below; createNode runs only while inserting,
            // otherwise the existing node is reused.
            composer.startReusableNode();
            if(composer.inserting) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            ComposeHelpers.set(measurePolicy, androidx.compose.ui.node.j.e, composer);
            ComposeHelpers.set(composeLocalHolder, androidx.compose.ui.node.j.d, composer);
            androidx.compose.ui.node.i_2 setCompositeKeyHash = androidx.compose.ui.node.j.f;
            // The key hash is written on insert or when it differs from the remembered value;
            // otherwise the write is skipped.
            if(composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                HashUtil.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeHelpers.set(materializedModifier, androidx.compose.ui.node.j.c, composer);
            // Content runs after the node's properties are set and before endNode, so anything it
            // emits lands inside this node.
            content.invoke(composer, contentFlags >> 6 & 14);
            composer.endNode(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if(recomposeScope != null) {
            recomposeScope.block = new ComposeNodeLambda(modifier, content, changed);
        }
    }

    // Replaces each %s with the next argument; arguments left over are appended in brackets.
    public static String lenientFormat(String template, Object... args) {
        // Each argument is first overwritten in args by its string form, so an array passed by the
        // caller is changed: null becomes "null", and a throwing toString is logged at WARNING and
        // replaced by <ClassName@hexhash threw ExceptionClassName>.
        int argIndex = 0;
        for(int i = 0; i < args.length; ++i) {
            Object arg = args[i];
            String text;
            if(arg == null) {
                text = "null";
            }
            else {
                try {
                    text = arg.toString();
                }
                catch(Exception exception) {
                    String className = arg.getClass().getName();
                    String hash = Integer.toHexString(System.identityHashCode(arg));
                    String objectName = androidx.compose.ui.node.b_2.n(new StringBuilder(className.length() + 1 + String.valueOf(hash).length()), className, "@", hash);
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectName), exception);
                    String exceptionName = exception.getClass().getName();
                    int capacity = HashUtil.estimateCapacity(exceptionName, objectName.length() + 8, 1);
                    text = new StringBuilder(capacity).append("<").append(objectName).append(" threw ").append(exceptionName).append(">").toString();
                }
            }
            args[i] = text;
        }
        // The capacity estimate of 16 characters per argument plus the template is only a starting
        // size.
        StringBuilder builder = new StringBuilder(args.length * 16 + template.length());
        int templateStart = 0;
        // Stops at the first missing %s or when arguments run out: ("%s and %s", "a") gives "a and
        // %s", and ("x=%s", 1, 2, 3) gives "x=1 [2, 3]".
        while(argIndex < args.length) {
            int placeholder = template.indexOf("%s", templateStart);
            if(placeholder == -1) {
                break;
            }
            builder.append(template, templateStart, placeholder);
            builder.append(args[argIndex]);
            ++argIndex;
            // Resumes the search after the two characters of %s.
            templateStart = placeholder + 2;
        }
        builder.append(template, templateStart, template.length());
        if(argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for(int i = argIndex + 1; i < args.length; ++i) {
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
