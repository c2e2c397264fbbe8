package player;

/** A player held in a ref that EditorTask type 12 releases. */
public interface PlayerHandle {
    void release();
}
