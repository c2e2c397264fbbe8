// Stands in for WorkManager's WorkSpec under its R8 name (TaskRunnable kind 21).
package j8;

public class j {
}
