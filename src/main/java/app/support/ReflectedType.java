package app.support;

/**
 * The annotation type of the fields of ThrowingDescriptor1..8 and ThrowingHandler1..8;
 * ProtobufTagImpl is its value.
 */
public @interface ReflectedType {
}
