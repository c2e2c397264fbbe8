// Stand-in for Compose runtime's change-list operation stack (Operations) under the invented name
// slots.OperationStack: the object arguments of the pushed operations (objects, objectsSize) and
// the operations (ops, opsSize), each with its object-argument count (PrimitiveSlots). The
// stand-in runtime applies changes at once and records none.
package slots;

public final class OperationStack {
    public Object[] objects = new Object[16];
    public int objectsSize;
    public Operation[] ops = new Operation[16];
    public int opsSize;

    /** One pushed operation: how many object arguments it takes. */
    public static class Operation {
        public final int objectCount;

        public Operation(int objectCount) {
            this.objectCount = objectCount;
        }
    }
}
