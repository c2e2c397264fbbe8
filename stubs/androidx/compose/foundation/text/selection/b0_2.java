package androidx.compose.foundation.text.selection;

/**
 * Stands in for a class of one-argument lambdas of Compose foundation's text code that R8 merged
 * under this name (part of the Compose stand-in): built with a kind (the context menu's basic
 * items for a selection manager, scope and context: kind 1) or with a link's flag, range and
 * pressed style (the link style step). The host shows no context menu, and the link style step
 * gives the pressed style. Kinds 10, 14 and 21 are the app's own lambdas merged under this name.
 */
public final class b0_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object a;
    public final Object b;
    public final Object c;

    public b0_2(Object manager, Object scope, Object context, int kind) {
        this.kind = kind;
        this.a = manager;
        this.b = scope;
        this.c = context;
    }

    public b0_2(kotlin.jvm.internal.Ref.BooleanRef applied, Object range, Object pressedStyle) {
        this.kind = -1;
        this.a = applied;
        this.b = range;
        this.c = pressedStyle;
    }

    /** A draggable's drag block (kind 2): the node, its drag state, the job and scope it runs in. */
    public b0_2(Object node, Object dragState, Object job, Object scope) {
        this.kind = 2;
        this.a = node;
        this.b = dragState;
        this.c = scope;
    }

    @Override
    public Object invoke(Object arg) {
        if (this.kind == 14) {
            // The language list's items (EditorSheetContent kind 3 builds this with the active
            // locale, the list of locales and the display locale): one item a locale, each the
            // first commit's item content, ScreenContentLambda kind 0.
            androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) arg;
            int size = ((java.util.List) ((androidx.compose.runtime.MutableState) this.b).getValue()).size();
            d0.g_2.o(scope, size, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(new app.ui.ScreenContentLambda(this.a, this.c, this.b, 0), true, 0), 6);
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 12) {
            // The settings' import result (EditorSheetContent branch 2 builds this with the scope,
            // the context and the root): the picked zip imported as a project.
            app.projects.ProjectZipImportKt.importProjectZip((kotlinx.coroutines.CoroutineScope) this.a, (android.content.Context) this.b,
                    (app.root.RootComponent) this.c, (android.net.Uri) arg);
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 21) {
            // The media picker's result (MediaQueryHelpers.rememberFactory builds this with the
            // dialog state, scope and media callback): a non-empty pick runs the callback under the
            // state's dialogs, as MultiLambda kind 3 runs a picked Uri.
            java.util.List uris = (java.util.List) arg;
            if (!uris.isEmpty()) {
                ((app.files.ErrorDialogState) this.a).launchAction((kotlinx.coroutines.CoroutineScope) this.b,
                        continuation -> ((kotlin.jvm.functions.Function2) this.c).invoke(uris, continuation));
            }
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 10) {
            // The activated tracking's state (selection.l1_2 kind 26 schedules it with the tracking
            // target, the tracked overlay and a frame of the tracker's resolution): they become the
            // tracking, the overlay and the current frame; the rest is kept.
            app.tracking.TrackingState state = (app.tracking.TrackingState) arg;
            return app.tracking.TrackingState.copy(state, (app.tracking.Tracking) this.a, (app.timeline2.Clip2) this.b, null, false, null, null, null, null,
                    (android.graphics.Bitmap) this.c, null, null, null, null, 8191 - 1 - 2 - 256);
        }
        if (this.kind == -1) {
            ((kotlin.jvm.internal.Ref.BooleanRef) this.a).element = true;
            return this.c;
        }
        return kotlin.Unit.INSTANCE;
    }
}
