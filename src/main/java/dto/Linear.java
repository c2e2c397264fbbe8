/*
 * Stateless interpolator variant used through one shared INSTANCE. Every Linear equals every other
 * and hashes to one fixed constant, which keeps equals and hashCode consistent. Its serializer is
 * built lazily on the first call to serializer().
 */
package dto;

import app.background.tasks.ChildSerializerFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class Linear extends InterpolatorDto {
    public static final Linear INSTANCE;
    public static final Object lazySerializer$delegate;

    static {
        lazySerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ChildSerializerFactory(24));
        INSTANCE = new Linear();
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Linear)) return false;
        return true;
    }

    public int hashCode() {
        return 20725691;
    }

    public String toString() {
        return "Linear";
    }

    /**
     * Every call returns the same object once the lazy value has been built.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer$delegate).getValue();
    }

    public Linear() {
        super();
    }

}
