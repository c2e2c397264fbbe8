package app.offers;

/**
 * The offer an offer dialog shows (ComposeContent kind 1 casts its second value to it). No file
 * builds one or reads a member of it.
 */
public final class OfferInfo {
}
