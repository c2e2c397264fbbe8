/*
 * An ordered list of Property values that acts as one Animatable vector, so a whole set of effect
 * parameters can be subtracted, scaled and interpolated together. minus and lerpTo pair this list
 * with the other by index, and the result always has as many entries as this list. getProperty
 * looks a config up in the map that byConfig builds lazily on first use.
 */
package app.timeline2;

import core.TypeChecks;

import app.dispatch.MultiTaskLambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import snapshot.HashUtil;

public final class Params implements Animatable {
    public final List values;
    /**
     * Holds the map that getProperty reads, built on first access.
     */
    public final kotlin.Lazy byConfig;

    public Params(List list) {
        qk.k_2.g(list, "values");
        this.values = list;
        this.byConfig = ak.a_2.d(new MultiTaskLambda(this, 12));
    }

    @Override
    public final Animatable minus(Animatable vector) {
        Params params = (Params) vector;
        qk.k_2.g(params, "other");
        List<Property> list = this.values;
        ArrayList arrayList = new ArrayList(bk.o_2.e(list, 10));
        int i = 0;
        for (Property property : list) {
            int i2 = i + 1;
            if (i >= 0) {
                Property property2 = property;
                // When the other list gives null at this index, the property is paired with
                // itself, so that slot's difference comes from this.value.minus(this.value).
                Property property3 = (Property) bk.n_2.G(i, params.values);
                if (property3 == null) {
                    property3 = property2;
                }
                kotlin.reflect.KClass b2Var = property2.type;
                qk.k_2.g(property3, "other");
                kotlin.reflect.KClass b2Var2 = property3.type;
                ParamDef paramDef = property2.config;
                ParamDef paramDef2 = property3.config;
                // Paired slots must share the same config and the same value type; a mismatch
                // throws IllegalArgumentException naming both sides.
                if (!qk.k_2.c(paramDef, paramDef2)) {
                    throw new IllegalArgumentException(("Cannot minus properties with different configs: " + paramDef + " vs " + paramDef2).toString());
                }
                if (!qk.k_2.c(b2Var, b2Var2)) {
                    throw new IllegalArgumentException(("Type mismatch at " + paramDef + ": " + ((kotlin.jvm.internal.ClassReference) b2Var).getSimpleName() + " vs " + ((kotlin.jvm.internal.ClassReference) b2Var2).getSimpleName()).toString());
                }
                TypeChecks.checkType(b2Var, property3.value);
                arrayList.add(property2.withValue(property2.value.minus(property3.value)));
                i = i2;
            } else {
                bk.o_2.o();
                throw null;
            }
        }
        return new Params(arrayList);
    }

    @Override
    public final Animatable lerpTo(Animatable vector, float f) {
        Params params = (Params) vector;
        qk.k_2.g(params, "target");
        List<Property> list = this.values;
        ArrayList arrayList = new ArrayList(bk.o_2.e(list, 10));
        int i = 0;
        for (Property property : list) {
            int i2 = i + 1;
            if (i >= 0) {
                Property property2 = property;
                // Uses the same pairing as minus; Property.lerpTo checks configs and types and
                // throws on a mismatch.
                Property property3 = (Property) bk.n_2.G(i, params.values);
                if (property3 == null) {
                    property3 = property2;
                }
                arrayList.add(property2.lerpTo(property3, f));
                i = i2;
            } else {
                bk.o_2.o();
                throw null;
            }
        }
        return new Params(arrayList);
    }

    @Override
    public final Animatable div(float f) {
        // Relies on the interface's default division and casts its result back to Params.
        return (Params) Animatable.super.div(f);
    }

    @Override
    public final Animatable times(float f) {
        // Scales each value by f and keeps each property's config and type.
        List<Property> list = this.values;
        ArrayList arrayList = new ArrayList(bk.o_2.e(list, 10));
        for (Property property : list) {
            arrayList.add(property.withValue(property.value.times(f)));
        }
        return new Params(arrayList);
    }

    public final Property getProperty(ParamDef paramDef) {
        qk.k_2.g(paramDef, "config");
        Property property = (Property) ((Map) this.byConfig.getValue()).get(paramDef);
        if (property != null) {
            return property;
        }
        // A config that is missing from the map is an error, not a null result.
        throw new IllegalArgumentException("Property with config " + paramDef + " not found");
    }

    public final boolean equals(Object obj) {
        // Only values count for equality and hashing; the lazy map is left out.
        return (obj instanceof Params) && qk.k_2.c(this.values, ((Params) obj).values);
    }

    public final int hashCode() {
        return this.values.hashCode();
    }

    public final String toString() {
        return HashUtil.closeWithObject(new StringBuilder("Params(values="), this.values, ')');
    }
}
