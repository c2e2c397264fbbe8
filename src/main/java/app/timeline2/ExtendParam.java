/*
 * Defines the single "extend" parameter: an ExtendMode enum whose mapper starts at CLAMP, is
 * converted with ValueConverter.ENUM and is edited through TimelineUtils.KEY_D.
 */
package app.timeline2;

import com.lanvavia.editor.dto.ExtendMode;

import core.VectorDtoMapper;

import dto.EnumVectorMapper;

public final class ExtendParam extends ParamDef {
    public static final ExtendParam EXTEND;
    static {
        EXTEND = new ExtendParam("extend", new EnumVectorMapper(ExtendMode.CLAMP, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExtendMode.class)), ValueConverter.ENUM, TimelineUtils.KEY_D);
    }

    /**
     * Set after the static block in textual order, so it already sees the built EXTEND object.
     */
    public static final ExtendParam INSTANCE = EXTEND;
    public ExtendParam(String str, VectorDtoMapper valueType, kotlin.jvm.functions.Function2 converter, androidx.compose.runtime.internal.ComposableLambda editor) {
        super(str, valueType, converter, editor);
    }
}
