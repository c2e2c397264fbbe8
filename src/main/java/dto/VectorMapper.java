package dto;

import core.VectorDtoMapper;
import app.timeline2.Animatable;
import app.timeline2.BooleanVector;
import app.timeline2.ColorVector;
import app.timeline2.FloatVector;

public final class VectorMapper extends VectorDtoMapper {
    // 0: boolean, 1: color, otherwise float
    public final int type;
    public static final VectorMapper BOOLEAN_MAPPER = new VectorMapper(0);
    public static final VectorMapper COLOR_MAPPER = new VectorMapper(1);
    /**
     * Any code other than 0 or 1 behaves like FLOAT_MAPPER, since both switches send it to the
     * default branch.
     */
    public static final VectorMapper FLOAT_MAPPER = new VectorMapper(2);

    public VectorMapper(int type) {
        this.type = type;
    }

    @Override
    public final ParamDto toDto(Animatable animatable) {
        switch (this.type) {
            case 0:
                // toDto rejects a null vector through the non-null check before the type test.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatable, "vector");
                if (!(animatable instanceof BooleanVector)) {
                    throw new IllegalArgumentException("Invalid vector type for BooleanVectorMapper");
                }
                return new BooleanVectorDto(((BooleanVector) animatable).value);
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatable, "vector");
                if (!(animatable instanceof ColorVector)) {
                    throw new IllegalArgumentException("Invalid vector type for ColorVectorMapper");
                }
                // The argb int is carried across as is.
                return new ColorVectorDto(((ColorVector) animatable).argb);
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatable, "vector");
                if (!(animatable instanceof FloatVector)) {
                    throw new IllegalArgumentException("Invalid vector type for FloatVectorMapper");
                }
                FloatVector fv = (FloatVector) animatable;
                return new FloatVectorDto(fv.value);
        }
    }

    @Override
    public final Animatable fromDto(ParamDto paramDto) {
        switch (this.type) {
            case 0:
                // A null DTO fails the instanceof test, so it also ends in
                // IllegalArgumentException.
                if (!(paramDto instanceof BooleanVectorDto)) {
                    throw new IllegalArgumentException("Invalid DTO type for BooleanVectorMapper");
                }
                boolean booleanValue = ((BooleanVectorDto) paramDto).value;
                // Each call builds a fresh vector from the DTO's value.
                return new BooleanVector(booleanValue);
            case 1:
                if (!(paramDto instanceof ColorVectorDto)) {
                    throw new IllegalArgumentException("Invalid DTO type for ColorVectorMapper");
                }
                int colorValue = ((ColorVectorDto) paramDto).value;
                return new ColorVector(colorValue);
            default:
                if (!(paramDto instanceof FloatVectorDto)) {
                    throw new IllegalArgumentException("Invalid DTO type for FloatVectorMapper");
                }
                float floatValue = ((FloatVectorDto) paramDto).value;
                return new FloatVector(floatValue);
        }
    }
}
