/*
 * Defines the channel parameter: a MaskChannel constant, default ALPHA, carried through an
 * EnumVectorMapper with the KIND_1 converter and edited by BitmapCache.channelControl.
 */
package app.timeline2;

import core.VectorDtoMapper;
import com.lanvavia.editor.dto.MaskChannel;
import dto.EnumVectorMapper;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function2;

public final class MaskChannelParam extends ParamDef {
    public static final MaskChannelParam CHANNEL;

    static {
        KClass kClass = Reflection.getOrCreateKotlinClass(MaskChannel.class);
        MaskChannel defaultValue = MaskChannel.ALPHA;
        // Set inside the static block; the enum class handle and default built just above are used
        // only to construct this mapper.
        CHANNEL = new MaskChannelParam("channel", new EnumVectorMapper(defaultValue, kClass), ValueConverter.KIND_1, BitmapCache.channelControl);
    }

    public MaskChannelParam(String name, VectorDtoMapper valueMapper, Function2 bridge, ComposableLambda defaultCurve) {
        super(name, valueMapper, bridge, defaultCurve);
    }
}
