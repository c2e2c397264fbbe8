package app.editor.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.core.LanguageComponentsKt;
import app.editor.callbacks.EditorSheetContent;
import app.editor.callbacks.StyleMapper;
import app.editor.screen.EditorScreenContent;
import app.projects.ProjectsScreenKt;
import app.root.ClipListResult;
import app.root.ClipSourceResult;
import app.root.EditorResult;
import app.root.LocalClipResult;
import app.root.PendingClipResult;
import app.root.RemoteClipResult;
import app.root.ResultBase;
import app.root.RootComponent;
import app.support.qc_2;

import com.lanvavia.root.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import paywall.billing.EntitlementManager;

import share.ShareScreenKtKt;

/**
 * Composable blocks by kind. Kind 1 is the root's child switch: the AnimatedContent body that
 * draws the screen of the child on top of the stack (projects, works, settings, editor, share,
 * languages). Each screen sits in its own replace group, so switching children replaces the
 * previous screen's slots.
 */
public final class LambdaDispatcher implements Function4 {
    public final Object captured;
    public final int kind;

    public LambdaDispatcher(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 1:
                MainActivity mainActivity = (MainActivity) this.captured;
                ResultBase child = (ResultBase) obj2;
                Composer composer = (Composer) obj3;
                ((Integer) obj4).getClass();
                Intrinsics.checkNotNullParameter(child, "child");
                RootComponent rootComponent = mainActivity.component;
                if (child instanceof RemoteClipResult) {
                    composer.startReplaceGroup(-1806413311);
                    ProjectsScreenKt.ExportSheet(((RemoteClipResult) child).source, true, composer, 48);
                    composer.endReplaceGroup();
                } else if (child instanceof ClipSourceResult) {
                    composer.startReplaceGroup(-1806409022);
                    ProjectsScreenKt.ExportSheet(((ClipSourceResult) child).source, false, composer, 48);
                    composer.endReplaceGroup();
                } else if (child instanceof PendingClipResult) {
                    composer.startReplaceGroup(-1806404645);
                    // The purchase date of the active entitlement, null without one; the settings
                    // body shows it and hides the personalized-ads switch while it is set.
                    Object mapper = composer.rememberedValue();
                    if (mapper == Composer.Empty) {
                        mapper = new StyleMapper(21);
                        composer.updateRememberedValue(mapper);
                    }
                    State purchaseDate = qc_2.b(EntitlementManager.activeFlow, (Function1) mapper, composer);
                    new EditorSheetContent(purchaseDate, rootComponent, ((PendingClipResult) child).source, 2).invoke(obj, composer, 0);
                    composer.endReplaceGroup();
                } else if (child instanceof EditorResult) {
                    composer.startReplaceGroup(-1806399137);
                    new EditorScreenContent(((EditorResult) child).source, mainActivity).invoke(composer, 0);
                    composer.endReplaceGroup();
                } else if (child instanceof ClipListResult) {
                    composer.startReplaceGroup(-1806395009);
                    ShareScreenKtKt.ShareScreen(((ClipListResult) child).source, composer, 0);
                    composer.endReplaceGroup();
                } else if (child instanceof LocalClipResult) {
                    composer.startReplaceGroup(-1806391244);
                    LanguageComponentsKt.LanguageSelector(((LocalClipResult) child).source, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1806388077);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
