package a0;

/**
 * The result an activity-result contract may give at once, without starting an activity
 * (IntentResultContract.createResult; none is given there).
 */
public final class a_2 {
    public final Object value;

    public a_2(Object value) {
        this.value = value;
    }
}
