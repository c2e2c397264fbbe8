// Stands in for an outside (obfuscated package yi) subscription handle; only status() is called,
// by resolveSubscriptionFlow in app/video/TaskSuspend.kt.
package yi;

public interface SubscriptionHandle {
    Object status();
}
