/*
 * Configuration for sharing one Work. The public constructor always passes false for isRoot.
 * equals and hashCode rest on work alone, so two shares of equal works are equal even if one was
 * decoded with isRoot true. The mask constructor is the one ShareConfigSerializer calls when
 * decoding.
 */
package app.root;

import app.project.Work;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class ShareConfig extends ConfigBase {

    /**
     * Returns ShareConfigSerializer as this type's serializer.
     */
    public static final ShareConfigCompanion Companion = new ShareConfigCompanion();
    public final Work work;

    public ShareConfig(Work work) {
        super(false);
        Intrinsics.checkNotNullParameter(work, "work");
        this.work = work;
    }

    @Override
    public final String toString() {
        return "Share(work=" + this.work + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareConfig)) {
            return false;
        }
        ShareConfig shareConfig = (ShareConfig) other;
        return Intrinsics.areEqual(this.work, shareConfig.work);
    }

    @Override
    public final int hashCode() {
        return this.work.hashCode();
    }

    /**
     * Decoding constructor. If bit 2 of seen is unset, rl.z0_2.j is called and throw null follows, so
     * no instance is produced without work.
     */
    public ShareConfig(int seen, boolean isRoot, Work work) {
        super(seen, isRoot);
        if (2 != (seen & 2)) {
            rl.z0_2.j(seen, 2, ShareConfigSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.work = work;
    }
}
