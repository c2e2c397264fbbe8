package disposal;

/**
 * Something that holds resources until disposed.
 */
public interface Disposer {
    void dispose();

    static void dispose(Disposer disposer) {
        disposer.dispose();
    }
}
