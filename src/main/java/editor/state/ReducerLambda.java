/*
 * One Function1 serving unrelated conversions chosen by kind. They cover SelectionState reducers
 * and percent, plain and degree labels for floats. They also cover easing curves on 0 to 1, a JSON
 * element descriptor builder, a JSON entry formatter and running a thunk. The rest wrap or pack
 * numeric pairs into and out of single longs. Cases cast their argument to the type they expect,
 * so an argument of another type throws ClassCastException.
 */
package editor.state;

import ads.rewarded.ProviderFactory;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReducerLambda implements Function1 {
    public final int kind;

    public ReducerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object it) {
        SelectionState reduce;
        switch (this.kind) {
            // The four reducer masks differ only in which bits are clear. 463 clears bits 4 and 5,
            // 510 clears bit 0 and 496 clears bits 0 to 3. 255 clears bit 8, in the only case that
            // passes true as the last argument.
            case 0:
                reduce = (SelectionState) it;
                Intrinsics.checkNotNullParameter(reduce, "$this$reduce");
                return SelectionState.copy$default(reduce, false, null, null, null, null, null, null, null, false, 463);
            case 1:
                reduce = (SelectionState) it;
                Intrinsics.checkNotNullParameter(reduce, "$this$reduce");
                return SelectionState.copy$default(reduce, false, null, null, null, null, null, null, null, false, 510);
            case 2:
                reduce = (SelectionState) it;
                Intrinsics.checkNotNullParameter(reduce, "$this$reduce");
                return SelectionState.copy$default(reduce, false, null, null, null, null, null, null, null, false, 496);
            case 3:
                reduce = (SelectionState) it;
                Intrinsics.checkNotNullParameter(reduce, "$this$reduce");
                return SelectionState.copy$default(reduce, false, null, null, null, null, null, null, null, true, 255);
            case 4:
                // This lambda never accepts its input: null fails the parameter check, anything else the cast.
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                throw new ClassCastException();
            case 5:
                // Cases 5 to 7 turn sk.a_2.c's result into a string followed by a percent sign,
                // nothing, or a degree sign.
                return sk.a_2.c((Float) it) + "%";
            case 6:
                return String.valueOf(sk.a_2.c(((Float) it).floatValue()));
            case 7:
                return sk.a_2.c((Float) it) + "\u00b0";
            case 8: {
                Float value = (Float) it;
                // Unboxing makes a null argument throw; otherwise the same Float is returned.
                value.floatValue();
                return value;
            }
            case 9:
                // 1.5707964 is π/2 as a float, so the curve maps 0 to 0 and 1 to 1, rising fast
                // and then flattening.
                return (float) Math.sin((Float) it * 1.5707964F);
            case 10:
                // Also keeps 0 and 1 fixed; 0.25 gives 0.5.
                return (float) Math.sqrt(((Float) it).floatValue());
            case 11:
                // Dividing by e − 1 maps 0 to 0 and 1 to 1. For example, 0.5 gives (1.6487 − 1) /
                // 1.7183 ≈ 0.378.
                return (float) ((Math.exp(((Float) it).floatValue()) - 1.0) / 1.718281828459045);
            case 12: {
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) it;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // The five elements are added in this order. Each element's descriptor is an
                // sl.o_2 around a ProviderFactory of kind 17 to 21.
                pl.a_2.a(builder, "JsonPrimitive", new sl.o_2(new ProviderFactory(17)));
                pl.a_2.a(builder, "JsonNull", new sl.o_2(new ProviderFactory(18)));
                pl.a_2.a(builder, "JsonLiteral", new sl.o_2(new ProviderFactory(19)));
                pl.a_2.a(builder, "JsonObject", new sl.o_2(new ProviderFactory(20)));
                pl.a_2.a(builder, "JsonArray", new sl.o_2(new ProviderFactory(21)));
                return Unit.INSTANCE;
            }
            case 13: {
                Map.Entry entry = (Map.Entry) it;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String key = (String) entry.getKey();
                kotlinx.serialization.json.JsonElement element = (kotlinx.serialization.json.JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // tl.t_2.a writes the key into the builder, followed by a colon and the element's
                // string form.
                tl.t_2.a(key, sb);
                return sb.append(':').append(element).toString();
            }
            case 14: {
                t.h_2 scope = (t.h_2) it;
                // Performs the cast and returns Unit without using the value.
                return Unit.INSTANCE;
            }
            case 15:
                ((Function0) it).invoke();
                return Unit.INSTANCE;
            case 16: {
                float floatValue = (Float) it;
                return new t.k_2(floatValue);
            }
            case 17: {
                int intValue = (Integer) it;
                return new t.k_2(intValue);
            }
            case 18:
                return (int) ((t.k_2) it).a;
            case 19:
                return new t.k_2(((x2.f_2) it).y);
            case 20:
                return new x2.f_2(((t.k_2) it).a);
            // The following cases pack or unpack two 32-bit values stored in one long.
            case 21: {
                long packed = ((x2.g_2) it).a;
                // The high 32 bits become the first float and the low 32 bits the second, both
                // read as raw float bits.
                return new t.l_2(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xffffffffL)));
            }
            case 22: {
                t.l_2 vector = (t.l_2) it;
                // Masking the second value with 0xffffffffL stops a negative int from
                // sign-extending over the high half. For example, 1.0f and -1.0f pack as
                // 0x3F800000BF800000.
                long packed = (long) Float.floatToRawIntBits(vector.a) << 32 | Float.floatToRawIntBits(vector.b) & 0xffffffffL;
                return new x2.g_2(packed);
            }
            case 23: {
                long packed = ((o1.f_2) it).a;
                return new t.l_2(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xffffffffL)));
            }
            case 24: {
                t.l_2 vector = (t.l_2) it;
                long packed = (long) Float.floatToRawIntBits(vector.a) << 32 | Float.floatToRawIntBits(vector.b) & 0xffffffffL;
                return new o1.f_2(packed);
            }
            case 25: {
                long packed = ((o1.c_2) it).a;
                return new t.l_2(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xffffffffL)));
            }
            case 26: {
                t.l_2 vector = (t.l_2) it;
                long packed = (long) Float.floatToRawIntBits(vector.a) << 32 | Float.floatToRawIntBits(vector.b) & 0xffffffffL;
                return new o1.c_2(packed);
            }
            case 27: {
                long packed = ((x2.k_2) it).a;
                // Here both halves are read as signed ints, not as float bits. The arithmetic
                // shift keeps the sign of the high value.
                return new t.l_2((int) (packed >> 32), (int) (packed & 0xffffffffL));
            }
            case 28: {
                t.l_2 vector = (t.l_2) it;
                // Math.round rounds half up, so (1.5, -1.5) packs as 2 and -1.
                long packed = (long) Math.round(vector.a) << 32 | Math.round(vector.b) & 0xffffffffL;
                return new x2.k_2(packed);
            }
            default: {
                // Any kind not listed above, including negative values, ends here and unpacks two
                // signed ints the same way as case 27.
                long packed = ((x2.m_2) it).a;
                return new t.l_2((int) (packed >> 32), (int) (packed & 0xffffffffL));
            }
        }
    }
}
