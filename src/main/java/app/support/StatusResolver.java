package app.support;

/**
 * Resolves a subscription handle's status into the result resolveSubscriptionFlow (TaskSuspend.kt)
 * reads the payload of; the status is carried as it is.
 */
public abstract class StatusResolver {
    public static Resolved resolve(Object status) {
        return new Resolved(status);
    }

    /** One resolved status. */
    public static final class Resolved {
        public final Object payload;

        public Resolved(Object payload) {
            this.payload = payload;
        }

        public final Object payload() {
            return this.payload;
        }
    }
}
