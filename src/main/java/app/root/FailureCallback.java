package app.root;

public final class FailureCallback implements dd.d_2 {
    public final int kind;
    public final ComponentActions callback;

    public FailureCallback(ComponentActions componentActions, int i) {
        this.kind = i;
        this.callback = componentActions;
    }

    /**
     * Both kinds behave alike: any failure invokes callback, and the exception is never inspected.
     */
    @Override
    public final void L(Exception exception) {
        switch (this.kind) {
            case 0:
                this.callback.invoke();
                break;
            default:
                this.callback.invoke();
                break;
        }
    }
}
