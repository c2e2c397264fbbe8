/*
 * Function2 that pairs a ParamDef with an Animatable into a new Property tagged with a value
 * class, chosen by the converter's kind. The seven shared KIND_ instances cover the kinds, and
 * ENUM is another name for KIND_3.
 */
package app.timeline2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ValueConverter implements Function2 {
    /**
     * Kind 0 tags BooleanVector, kind 2 ColorVector and kind 4 FloatVector; kinds 1, 3, 5 and 6
     * all tag EnumValue.
     */
    public static final ValueConverter KIND_0 = new ValueConverter(0);
    public static final ValueConverter KIND_1 = new ValueConverter(1);
    public static final ValueConverter KIND_2 = new ValueConverter(2);
    public static final ValueConverter KIND_3 = new ValueConverter(3);
    public static final ValueConverter KIND_4 = new ValueConverter(4);
    public static final ValueConverter KIND_5 = new ValueConverter(5);
    public static final ValueConverter KIND_6 = new ValueConverter(6);
    // The enum kind ExtendParam names.
    public static final ValueConverter ENUM = KIND_3;
    /**
     * Fixed at construction; any value other than 0 to 5 falls through to the EnumValue default
     * branch.
     */
    public final int kind;

    public ValueConverter(int i) {
        this.kind = i;
    }

    /**
     * Casts the first argument to ParamDef and the second to Animatable, so other types throw
     * ClassCastException. A null fails the Intrinsics checks instead, with the first argument
     * reported under the name "<this>". Each call returns a new Property.
     */
    @Override // pk.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ParamDef paramDef = (ParamDef) obj;
                Animatable value = (Animatable) obj2;
                Intrinsics.checkNotNullParameter(paramDef, "<this>");
                Intrinsics.checkNotNullParameter(value, "value");
                // Example: KIND_0.invoke(def, value) yields a Property holding def, value and
                // BooleanVector's KClass.
                return new Property(paramDef, value, Reflection.getOrCreateKotlinClass(BooleanVector.class));
            case 1:
                ParamDef paramDef2 = (ParamDef) obj;
                Animatable value2 = (Animatable) obj2;
                Intrinsics.checkNotNullParameter(paramDef2, "<this>");
                Intrinsics.checkNotNullParameter(value2, "value");
                // Has the same body as kinds 3 and 5 and the default branch; only the kind number
                // differs.
                return new Property(paramDef2, value2, Reflection.getOrCreateKotlinClass(EnumValue.class));
            case 2:
                ParamDef paramDef3 = (ParamDef) obj;
                Animatable value3 = (Animatable) obj2;
                Intrinsics.checkNotNullParameter(paramDef3, "<this>");
                Intrinsics.checkNotNullParameter(value3, "value");
                return new Property(paramDef3, value3, Reflection.getOrCreateKotlinClass(ColorVector.class));
            case 3:
                ParamDef paramDef4 = (ParamDef) obj;
                Animatable value4 = (Animatable) obj2;
                Intrinsics.checkNotNullParameter(paramDef4, "<this>");
                Intrinsics.checkNotNullParameter(value4, "value");
                return new Property(paramDef4, value4, Reflection.getOrCreateKotlinClass(EnumValue.class));
            case 4:
                ParamDef paramDef5 = (ParamDef) obj;
                Animatable value5 = (Animatable) obj2;
                Intrinsics.checkNotNullParameter(paramDef5, "<this>");
                Intrinsics.checkNotNullParameter(value5, "value");
                return new Property(paramDef5, value5, Reflection.getOrCreateKotlinClass(FloatVector.class));
            case 5:
                ParamDef paramDef6 = (ParamDef) obj;
                Animatable value6 = (Animatable) obj2;
                Intrinsics.checkNotNullParameter(paramDef6, "<this>");
                Intrinsics.checkNotNullParameter(value6, "value");
                return new Property(paramDef6, value6, Reflection.getOrCreateKotlinClass(EnumValue.class));
            // Covers kind 6 and any other number outside 0 to 5.
            default:
                ParamDef paramDef7 = (ParamDef) obj;
                Animatable value7 = (Animatable) obj2;
                Intrinsics.checkNotNullParameter(paramDef7, "<this>");
                Intrinsics.checkNotNullParameter(value7, "value");
                return new Property(paramDef7, value7, Reflection.getOrCreateKotlinClass(EnumValue.class));
        }
    }
}
