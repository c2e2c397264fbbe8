/*
 * Applies one edited value to the basic part of a TextStyle and passes the whole new style to the
 * stored callback. The basic style is taken from resolveBasicIn() and copied with one field
 * replaced. It is then set back as the first field of a TextStyle copy whose mask 62 keeps all
 * other fields.
 */
package app.editor.callbacks;

import ak.y_2;

import app.timeline2.BasicTextStyle;
import app.timeline2.TextStyle;

import java.util.Set;

public final class FilterStateUpdater implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 callback;
    public final int kind;
    public final TextStyle state;

    public FilterStateUpdater(kotlin.jvm.functions.Function1 callback, TextStyle textStyle, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = textStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The inner masks pick the replaced field: 30 replaces the int (kind 0), 27 the
                // string (kind 1) and 29 the set (other kinds). For example, kind 0 with 18 keeps
                // the string, the set and the rest, and only swaps the int.
                int intValue = ((Number) obj).intValue();
                TextStyle textStyle = this.state;
                TextStyle updated = TextStyle.copy$default(textStyle, BasicTextStyle.copy$default(textStyle.resolveBasicIn(), intValue, null, null, null, false, 30), null, null, null, null, null, 62);
                this.callback.invoke(updated);
                break;
            case 1:
                String str = (String) obj;
                qk.k_2.g(str, "it");
                TextStyle textStyle2 = this.state;
                TextStyle updated2 = TextStyle.copy$default(textStyle2, BasicTextStyle.copy$default(textStyle2.resolveBasicIn(), 0, null, str, null, false, 27), null, null, null, null, null, 62);
                this.callback.invoke(updated2);
                break;
            default:
                Set set = (Set) obj;
                qk.k_2.g(set, "it");
                TextStyle textStyle3 = this.state;
                TextStyle updated3 = TextStyle.copy$default(textStyle3, BasicTextStyle.copy$default(textStyle3.resolveBasicIn(), 0, set, null, null, false, 29), null, null, null, null, null, 62);
                this.callback.invoke(updated3);
                break;
        }
        return y_2.a;
    }
}
