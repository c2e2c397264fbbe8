/*
 * Holds two decoded fields, a categories list and a rootUrl string, and is built by
 * AnimationsDtoSerializer from whatever fields it read. Equality, hashing and text form use both
 * fields.
 */
package app.dto;

import java.util.List;

import ads.rewarded.ProviderFactory;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import qk.k_2;
import rl.z0_2;

@Serializable
public final class AnimationsDto {

    public static final AnimationsDtoCompanion Companion = new AnimationsDtoCompanion();
    /**
     * Slot 0 lazily supplies the serializer for categories. Slot 1 is null because rootUrl goes
     * through the plain string element calls.
     */
    public static final kotlin.Lazy[] CHILD_SERIALIZERS = {ak.a_2.c(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(9)), null};
    public final List categories;
    public final String rootUrl;

    public AnimationsDto(int i, String str, List list) {
        // Bit 1 marks categories and bit 2 marks rootUrl as decoded, and both are required. A mask
        // of 2 (rootUrl only) gives 2 & 3 = 2, so it goes to z0_2.j instead of building the
        // object.
        if (3 != (i & 3)) {
            z0_2.j(i, 3, AnimationsDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.categories = list;
        this.rootUrl = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimationsDto)) {
            return false;
        }
        AnimationsDto animationsDto = (AnimationsDto) obj;
        if (!k_2.c(this.categories, animationsDto.categories) || !k_2.c(this.rootUrl, animationsDto.rootUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Both fields must be non-null. With a categories hash of 2 and a rootUrl hash of 5 this
        // gives 5 + 2 * 31 = 67.
        return this.rootUrl.hashCode() + this.categories.hashCode() * 31;
    }

    public final String toString() {
        return "AnimationsDto(categories=" + this.categories + ", rootUrl=" + this.rootUrl + ")";
    }
}
