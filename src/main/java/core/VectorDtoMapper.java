package core;

import app.timeline2.Animatable;
import dto.ParamDto;

/**
 * Converts one kind of keyframe value to its DTO and back.
 */
public abstract class VectorDtoMapper {

    public abstract ParamDto toDto(Animatable animatable);

    public abstract Animatable fromDto(ParamDto paramDto);
}
