// Stand-in for Compose foundation's PlatformSelectionBehaviorsImpl under the decompiled name r_2:
// the coroutine context, context, selected text type and locales a text's smart selection uses, and
// the text classification session it opens (f). The host classifies no selection.
package androidx.compose.foundation.text.selection;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

import androidx.compose.ui.text.intl.LocaleList;

import kotlin.coroutines.CoroutineContext;

public final class r_2 {
    public final CoroutineContext a;
    public final Context b;
    public final SelectedTextType c;
    public final LocaleList d;
    public TextClassifier f;
    /** The classification cache (selection.s0_2 kind 1): e its lock, g the last result (a v0_2), h the context-menu key of its items. */
    public final kotlinx.coroutines.sync.Mutex e = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    public final androidx.compose.runtime.MutableState g = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final Object h = new Object();

    public r_2(CoroutineContext coroutineContext, Context context, SelectedTextType selectedTextType, LocaleList localeList) {
        this.a = coroutineContext;
        this.b = context;
        this.c = selectedTextType;
        this.d = localeList;
    }
}
