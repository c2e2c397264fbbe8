package app.common;

import dto.SerializerProvider;

import runtime.TimelineStore;

public abstract class DefaultSpecHolder {
    /**
     * Created once during class initialisation and shared. It differs from FallbackSpecHolder only
     * in the SerializerProvider argument.
     */
    public static final TimelineStore spec = new TimelineStore(new SerializerProvider(28));
}
