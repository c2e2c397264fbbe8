/*
 * Narrows a long to a byte after a range check, and writes objects into the slots that belong to
 * the top operation on an OperationStack.
 */
package app.core;

import slots.OperationStack;

public abstract class PrimitiveSlots {
    public static byte toByte(long value) {
        // (value >> 8) == 0 admits only 0 to 255. So 200 passes and becomes the byte -56, while -1
        // fails.
        Checks.checkArgument(value, "out of range: %s", (value >> 8) == 0);
        return (byte) value;
    }

    public static final void setFromTop(OperationStack stack, int i, Object obj) {
        // Slot i counts from the first object of the top operation, which starts at objectsSize
        // minus that operation's objectCount.
        stack.objects[stack.objectsSize - stack.ops[stack.opsSize - 1].objectCount + i] = obj;
    }

    /**
     * Same base as setFromTop, with two slots written relative to it in one call.
     */
    public static final void setPair(OperationStack stack, int i, Object obj, int i2, Object obj2) {
        int base = stack.objectsSize - stack.ops[stack.opsSize - 1].objectCount;
        Object[] objects = stack.objects;
        objects[i + base] = obj;
        objects[base + i2] = obj2;
    }
}
