/*
 * Singleton Runnable whose run only reads a static int field of
 * AlarmManagerSchedulerBroadcastReceiver into a local and does nothing else.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AlarmReceiverTask implements Runnable {
    public static final AlarmReceiverTask INSTANCE = new AlarmReceiverTask();

    @Override // java.lang.Runnable
    public final void run() {
        int i = AlarmManagerSchedulerBroadcastReceiver.a;
    }
}
