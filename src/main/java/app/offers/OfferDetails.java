package app.offers;

/**
 * The details an offer dialog shows beside its OfferInfo (ComposeContent kind 1 casts its third
 * value to it). No file builds one or reads a member of it.
 */
public final class OfferDetails {
}
