/*
 * Widens the protected getClassContext to public, so callers can read the classes on the current
 * call stack.
 */
package logging;

public final class ClassContextSecurityManager extends SecurityManager {
    @Override // java.lang.SecurityManager
    public final Class[] getClassContext() {
        return super.getClassContext();
    }
}
