// Stands in for an R8-merged holder under the decompiled name a0.b_2 (TaskRunnable kind 11): z
// its value.
package a0;

public class b_2 {
    public Object z;
}
