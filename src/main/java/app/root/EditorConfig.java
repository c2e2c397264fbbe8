/*
 * Stack configuration for the editor screen: it carries a required Project and is serialized
 * through EditorConfigSerializer. Equality, hashing and text form all depend on the project alone.
 */
package app.root;

import app.project.Project;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class EditorConfig extends ConfigBase {
    public static final EditorConfigCompanion Companion = new EditorConfigCompanion();
    public final Project project;

    public EditorConfig(Project project) {
        super(false);
        Intrinsics.checkNotNullParameter(project, "project");
        this.project = project;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorConfig)) {
            return false;
        }
        EditorConfig editorConfig = (EditorConfig) obj;
        // isRoot is not compared, so two configs with equal projects are equal even if isRoot
        // differs.
        return Intrinsics.areEqual(this.project, editorConfig.project);
    }

    @Override
    public final int hashCode() {
        return this.project.hashCode();
    }

    @Override
    public final String toString() {
        return "Editor(project=" + this.project + ")";
    }

    /**
     * Used by EditorConfigSerializer: seen is its bit mask of decoded elements, where bit 2 stands
     * for project and bit 1 for isRoot.
     */
    public EditorConfig(int seen, boolean isRoot, Project project) {
        super(seen, isRoot);
        // The project element is required
        if (2 != (seen & 2)) {
            rl.z0_2.j(seen, 2, EditorConfigSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.project = project;
    }
}
