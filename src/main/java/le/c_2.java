package le;

/**
 * An encoder of one type under its decompiled name: a writes the value into the encoding context
 * (OneStepThrower, ThrowingDescriptor1..8, TypeChainGuard1..5).
 */
public interface c_2 {
    void a(Object value, Object context);
}
