/*
 * Holds one decoded category: a name, a category path and a list of file names, built by
 * CategoryDtoSerializer. Equality, hashing and text form cover all three fields, and the
 * constructor refuses a partial set of fields.
 */
package app.dto;

import java.util.List;

import ads.rewarded.ProviderFactory;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import qk.k_2;
import rl.z0_2;
import t.g1_2;

@Serializable
public final class CategoryDto {
    public final String categoryPath;
    public final List fileNames;
    public final String name;

    public static final CategoryDtoCompanion Companion = new CategoryDtoCompanion();
    /**
     * Only slot 2, for fileNames, lazily supplies a serializer. name and categoryPath are plain
     * strings, so their slots are null.
     */
    public static final kotlin.Lazy[] CHILD_SERIALIZERS = {null, null, ak.a_2.c(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(10))};

    public CategoryDto(int i, String str, String str2, List list) {
        // Bits 1, 2 and 4 mark name, categoryPath and fileNames, and all three are required. A
        // mask of 5 (no categoryPath) gives 5 & 7 = 5, so it goes to z0_2.j.
        if (7 != (i & 7)) {
            z0_2.j(i, 7, CategoryDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = str;
        this.categoryPath = str2;
        this.fileNames = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryDto)) {
            return false;
        }
        CategoryDto categoryDto = (CategoryDto) obj;
        if (!k_2.c(this.name, categoryDto.name) || !k_2.c(this.categoryPath, categoryDto.categoryPath) || !k_2.c(this.fileNames, categoryDto.fileNames)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the name hash times 31, folds in categoryPath through g1_2.c, then adds the
        // fileNames hash. All three fields must be non-null for this to run.
        return this.fileNames.hashCode() + g1_2.c(this.categoryPath, this.name.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder q = androidx.compose.ui.node.b_2.q("CategoryDto(name=", this.name, ", categoryPath=", this.categoryPath, ", fileNames=");
        q.append(this.fileNames);
        q.append(")");
        return q.toString();
    }
}
