// Stands in for Firebase inject's Deferred.DeferredHandler under its R8 name (DispatchTask kind
// 7, transport.LogEventDropper): j(provider) handles the provider once it is available.
package re;

public interface a_2 {
    void j(b_2 provider);
}
