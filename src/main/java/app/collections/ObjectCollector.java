package app.collections;

/** Takes each element of a set in turn (SwitchThunk opcode 12 walks an ObjectSet into it). */
public interface ObjectCollector {
    void collect(Object element);
}
