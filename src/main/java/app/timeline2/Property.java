/*
 * One effect parameter, made of its ParamDef config, its current Animatable value and the value's
 * KClass. Instances are not changed; withValue makes a copy that has a new value and the same
 * config and type.
 */
package app.timeline2;

import core.TypeChecks;

public final class Property {
    public final ParamDef config;
    public final Animatable value;
    public final kotlin.reflect.KClass type;

    public Property(ParamDef paramDef, Animatable vector, kotlin.reflect.KClass b2Var) {
        this.config = paramDef;
        this.value = vector;
        this.type = b2Var;
    }

    public final Property withValue(Animatable vector) {
        qk.k_2.g(vector, "value");
        return new Property(this.config, vector, this.type);
    }

    /**
     * Interpolation is allowed only between properties with the same config and type, checked in
     * that order. Each mismatch throws IllegalArgumentException before checkType looks at the
     * target value.
     */
    public final Property lerpTo(Property property, float f) {
        qk.k_2.g(property, "target");
        kotlin.reflect.KClass b2Var = property.type;
        ParamDef paramDef = property.config;
        ParamDef paramDef2 = this.config;
        if (!qk.k_2.c(paramDef2, paramDef)) {
            throw new IllegalArgumentException(("Cannot lerpTo properties with different configs: " + paramDef2 + " vs " + paramDef).toString());
        }
        kotlin.reflect.KClass b2Var2 = this.type;
        if (!qk.k_2.c(b2Var2, b2Var)) {
            throw new IllegalArgumentException(("Type mismatch at " + paramDef2 + ": " + ((kotlin.jvm.internal.ClassReference) b2Var2).getSimpleName() + " vs " + ((kotlin.jvm.internal.ClassReference) b2Var).getSimpleName()).toString());
        }
        TypeChecks.checkType(b2Var2, property.value);
        return withValue(this.value.lerpTo(property.value, f));
    }

    /** The same as lerpTo. */
    public final Property lerp(Property property, float f) {
        return lerpTo(property, f);
    }

    public final String toString() {
        // Prints the simple name of the config's class, not the config itself.
        return "Property(config=" + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(this.config.getClass()).getSimpleName() + ", value=" + this.value + ")";
    }
}
