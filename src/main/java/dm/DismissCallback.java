package dm;

/**
 * The click of one entry of a row (BlendModeItems, kind 2: a blend mode and the row's
 * BlendModeReducer). The first commit holds no body for it: the click does nothing.
 */
public final class DismissCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object item;
    public final Object callback;

    public DismissCallback(int kind, Object item, Object callback) {
        this.kind = kind;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        return ak.y_2.a;
    }
}
