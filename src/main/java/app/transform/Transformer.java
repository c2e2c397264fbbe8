package app.transform;

/** Takes a value to apply (SwitchThunk opcode 7 hands it its argument). */
public interface Transformer {
    void transform(Object value);
}
