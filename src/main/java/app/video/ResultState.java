/*
 * Abstract base with no members for result states such as DeliveryErrorState.
 */
package app.video;

public abstract class ResultState {}
