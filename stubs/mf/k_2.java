// Stands in for Firebase's back-off metadata under its R8 name (TaskRunnable kind 26): b the time
// before which no attempt is made.
package mf;

import java.util.Date;

public class k_2 {
    public Date b = new Date(0L);
}
