/*
 * Sheet state for editing one TextClip. Its content is a composable lambda over TextEditContent
 * built from the same clip and autoFocus flag. Equality, hashing and toString use those two values
 * only.
 */
package editor.state;

import app.timeline2.TextClip;
import kotlin.jvm.internal.Intrinsics;

public final class TextEdit extends SheetState {
    public final boolean autoFocus;
    public final TextClip text;

    public TextEdit(TextClip text, boolean autoFocus) {
        super(new androidx.compose.runtime.internal.ComposableLambda(new TextEditContent(text, autoFocus), true, 1893773727), null, 414);
        this.text = text;
        this.autoFocus = autoFocus;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TextEdit) {
                TextEdit textedit = (TextEdit) other;
                if (Intrinsics.areEqual(text, textedit.text) && autoFocus == textedit.autoFocus) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds Boolean.hashCode (1231 for true, 1237 for false) to 31 times the clip's hash.
        return Boolean.hashCode(autoFocus) + (text.hashCode() * 31);
    }

    @Override
    public String toString() {
        return t.g1_2.m(new StringBuilder("TextEdit(text=").append(text).append(", autoFocus="), autoFocus, ')');
    }
}
