package app.rollout;

import ne.d_2;

public abstract class RolloutAssignmentBase {
    public static final int INITIAL_VERSION = 0;

    static {
        // Runs once, when the class is first initialized. Initializing the subclass triggers it,
        // so both types are registered before any assignment exists.
        d_2 classRegistry = new d_2();
        Class<RolloutAssignmentBase> baseClass = RolloutAssignmentBase.class;
        DwnCodec dwnCodec = DwnCodec.INSTANCE;
        // The same codec handles both the base type and the concrete assignment type.
        classRegistry.b(baseClass, dwnCodec);
        classRegistry.b(RolloutAssignment.class, dwnCodec);
    }
}
