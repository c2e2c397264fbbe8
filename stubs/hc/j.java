// Stands in for a Google Play services API class under its R8 name (TaskRunnable's kind-13
// constructor takes one and keeps nothing of it).
package hc;

public class j {
}
