// Stand-in for Compose foundation's TextLayoutResultProxy under the name selection.l1_2 kind 1 gives
// it: paragraphLayout the TextLayoutResult, offsetFor(offset) translateDecorationToInnerCoordinates
// (a packed Offset), coordinates innerTextFieldCoordinates (SwitchLambda3 kind 2 sets it; its
// decompiled name there is app.compose.handlers.ObserverSlot). No text is laid out on the host, so
// nothing builds one.
package textfield;

public class SelectionLayout {
    public final androidx.compose.ui.text.o0_2 paragraphLayout;
    public androidx.compose.ui.layout.v_2 coordinates;

    public SelectionLayout(androidx.compose.ui.text.o0_2 paragraphLayout) {
        this.paragraphLayout = paragraphLayout;
    }

    public long offsetFor(long offset) {
        return offset;
    }
}
