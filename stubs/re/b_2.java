// Stands in for Firebase inject's Provider under its R8 name (DispatchTask kinds 7 and 8).
package re;

public interface b_2 {
    Object get();
}
