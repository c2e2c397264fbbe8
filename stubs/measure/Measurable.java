// Stand-in for the value a modifier node reads inside observeReads (DispatchLambda kind 11) under the
// decompiled name measure.Measurable: which Compose node this is, its callers don't show; readValue()
// is the read whose result the block keeps.
package measure;

public interface Measurable {
    Object readValue();
}
