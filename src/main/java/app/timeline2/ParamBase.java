package app.timeline2;

import dto.VectorMapper;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function4;

public abstract class ParamBase extends ParamDef {
    // 1 for float params built with a control, 0 for the show-center flag
    public final int variant;
    public final ComposableLambda spec;

    /**
     * Float parameter; spec is both the default curve handed to ParamDef and the value getCurve
     * returns.
     */
    public ParamBase(String name, ComposableLambda spec) {
        super(name, VectorMapper.FLOAT_MAPPER, ValueConverter.KIND_4, spec);
        this.variant = 1;
        this.spec = spec;
    }

    /**
     * Float parameter with a slider control (kind 1) labelled by labelRes, as ColorParamBase
     * builds its color picker.
     */
    public ParamBase(String name, int labelRes) {
        this(name, new ComposableLambda(new ParamControl(labelRes, 1), true, -627716644));
    }

    /**
     * Boolean flag named show_center that uses the shared show-center control as its spec.
     */
    public ParamBase() {
        super("show_center", VectorMapper.BOOLEAN_MAPPER, ValueConverter.KIND_0, BitmapCache.showCenterControl);
        this.variant = 0;
        this.spec = BitmapCache.showCenterControl;
    }

    @Override
    public final Function4 getCurve() {
        switch (this.variant) {
            case 0:
                return this.spec;
            default:
                return this.spec;
        }
    }
}
