package app.root;

import app.project.Project;
import app.project.ProjectSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

/**
 * Encodes EditorConfig with element 0 "isRoot" and element 1 "project". Stored data only decodes
 * while the serial name and element order stay the same.
 */
public final class EditorConfigSerializer implements rl.c0_2 {
    public static final EditorConfigSerializer INSTANCE = new EditorConfigSerializer();
    private static final pl.g_2 descriptor;

    static {
        rl.b1_2 generatedSerializer = new rl.b1_2("com.lanvavia.root.RootComponent.Config.Editor", INSTANCE, 2);
        generatedSerializer.k("isRoot", true);
        generatedSerializer.k("project", false);
        descriptor = generatedSerializer;
    }

    @Override
    public final pl.g_2 d() {
        return descriptor;
    }

    @Override
    public final void a(ql.d_2 encoder, Object value) {
        EditorConfig self = (EditorConfig) value;
        Intrinsics.checkNotNullParameter(self, "value");
        pl.g_2 serialDesc = d();
        ql.b_2 beginStructure = encoder.b(serialDesc);
        EditorConfigCompanion editorConfigCompanion = EditorConfig.Companion;
        // The default isRoot value is only written when the encoder asks for defaults
        if (beginStructure.X(serialDesc) || self.isRoot) {
            beginStructure.E(serialDesc, 0, self.isRoot);
        }
        // The project is always written.
        beginStructure.x(serialDesc, 1, ProjectSerializer.INSTANCE, self.project);
        beginStructure.c(serialDesc);
    }

    @Override
    public final nl.b_2[] b() {
        // Array order must match the element indices 0 and 1.
        return new nl.b_2[]{rl.g_2.a, ProjectSerializer.INSTANCE};
    }

    @Override
    public final Object c(ql.c_2 decoder) {
        pl.g_2 serialDesc = d();
        ql.a_2 beginStructure = decoder.b(serialDesc);
        beginStructure.getClass();
        boolean z3 = true;
        boolean z4 = false;
        int i2 = 0;
        Project project2 = null;
        // Each element read sets one bit: isRoot sets 1 and project sets 2. If only project is
        // present the mask is 2 and isRoot keeps false.
        while (z3) {
            int index = beginStructure.N(serialDesc);
            if (index == -1) {
                z3 = false;
            } else if (index == 0) {
                z4 = beginStructure.A(serialDesc, 0);
                i2 |= 1;
            } else if (index != 1) {
                // Any index other than -1, 0 or 1 aborts decoding.
                throw new UnknownFieldException(index);
            } else {
                project2 = (Project) beginStructure.V(serialDesc, 1, ProjectSerializer.INSTANCE, project2);
                i2 |= 2;
            }
        }
        beginStructure.c(serialDesc);
        // The mask is passed on so the constructor can reject input that lacks a project.
        return new EditorConfig(i2, z4, project2);
    }
}
