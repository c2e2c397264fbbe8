package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/**
 * Stands in for Firebase's datatransport alarm receiver (a plain stand-in: no transport runs);
 * {@code a} is the R8-renamed static the first commit reads.
 */
public class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;
}
