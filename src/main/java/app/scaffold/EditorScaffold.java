package app.scaffold;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * The editor screen's frame (ComposeItemSections.renderEditorScreen). Nothing shows what it draws
 * around its content, so it composes the content alone; the modifier (null for none) is unused.
 */
public final class EditorScaffold {
    public static void content(Modifier modifier, Function2 content, Composer composer, int changed, int mask) {
        content.invoke(composer, 0);
    }
}
