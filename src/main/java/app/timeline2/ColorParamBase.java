/*
 * Base for color parameters: COLOR_MAPPER, the KIND_2 converter and a kind-0 ParamControl that
 * draws a labelled color picker.
 */
package app.timeline2;

import dto.VectorMapper;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ColorParamBase extends ParamDef {
    public ColorParamBase(String name, int labelRes) {
        super(name, VectorMapper.COLOR_MAPPER, ValueConverter.KIND_2, new ComposableLambda(new ParamControl(labelRes, 0), true, -627716645));
    }
}
