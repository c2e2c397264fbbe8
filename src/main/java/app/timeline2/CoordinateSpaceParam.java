/*
 * Defines the space parameter: its value is a CoordinateSpace constant, default LAYER, carried
 * through an EnumVectorMapper with the KIND_6 converter and edited by BitmapCache.spaceControl.
 */
package app.timeline2;

import core.VectorDtoMapper;
import com.lanvavia.editor.dto.CoordinateSpace;
import dto.EnumVectorMapper;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function2;

public final class CoordinateSpaceParam extends ParamDef {
    public static final CoordinateSpaceParam SPACE;

    static {
        KClass kClass = Reflection.getOrCreateKotlinClass(CoordinateSpace.class);
        CoordinateSpace defaultValue = CoordinateSpace.LAYER;
        SPACE = new CoordinateSpaceParam("space", new EnumVectorMapper(defaultValue, kClass), ValueConverter.KIND_6, BitmapCache.spaceControl);
    }

    /**
     * Placed after the static block because static initializers run in source order, so SPACE is
     * already set when INSTANCE copies it.
     */
    public static final CoordinateSpaceParam INSTANCE = SPACE;
    public CoordinateSpaceParam(String name, VectorDtoMapper valueMapper, Function2 bridge, ComposableLambda defaultCurve) {
        super(name, valueMapper, bridge, defaultCurve);
    }
}
