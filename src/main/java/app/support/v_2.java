package app.support;

/**
 * The annotation type of the fields of TypeChainGuard1..5; s_2 is its value.
 */
public @interface v_2 {
}
