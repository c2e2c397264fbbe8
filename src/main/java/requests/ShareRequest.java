package requests;

/**
 * What ShareIntentBuilder.build makes for a shared item (DefaultArgInvoker).
 */
public interface ShareRequest {
}
