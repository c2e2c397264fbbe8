// Stand-in for the switch map javac generated for the selection code's `when` over
// androidx.compose.foundation.text.Handle (selection.l1_2 kind 1, the magnifier's centre):
// Cursor and SelectionStart read the selection's start, SelectionEnd its end.
package androidx.compose.foundation.text.selection;

public final class j1_2 {
    public static final int[] $SwitchMap$androidx$compose$foundation$text$Handle;

    static {
        int[] map = new int[androidx.compose.foundation.text.Handle.values().length];
        map[androidx.compose.foundation.text.Handle.Cursor.ordinal()] = 1;
        map[androidx.compose.foundation.text.Handle.SelectionStart.ordinal()] = 2;
        map[androidx.compose.foundation.text.Handle.SelectionEnd.ordinal()] = 3;
        $SwitchMap$androidx$compose$foundation$text$Handle = map;
    }

    private j1_2() {
    }
}
