package app.dto;

public final class AnimationsDtoCompanion {
    public final nl.b_2 serializer() {
        return AnimationsDtoSerializer.INSTANCE;
    }
}
