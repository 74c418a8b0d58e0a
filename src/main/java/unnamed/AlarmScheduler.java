/*
 * Schedules and cancels exact AlarmManager alarms that start SystemAlarmService with
 * ACTION_DELAY_MET and the work id of a DrmKeyInfo. setAlarm looks up the work's system id in the
 * WorkDatabase, or draws a new one in a transaction and stores it, and uses that id as the
 * PendingIntent request code. cancelAlarm must be given that same id to match the intent.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.SystemAlarmService;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;

public final class AlarmScheduler {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        LogHelper.tag("Alarms");
    }

    public static void cancelAlarm(Context context, DrmKeyInfo drmKeyInfo, int i) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        String str = CommandIntents.TAG;
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction("ACTION_DELAY_MET");
        CommandIntents.putWorkId(intent, drmKeyInfo);
        PendingIntent service = PendingIntent.getService(context, i, intent, 603979776);
        // If no PendingIntent comes back or the alarm service is unavailable, nothing is cancelled
        // and no error is raised.
        if (service != null && alarmManager != null) {
            LogHelper logger = LogHelper.get();
            drmKeyInfo.toString();
            logger.getClass();
            alarmManager.cancel(service);
        }
    }

    public static void setAlarm(Context context, WorkDatabase workDatabase, DrmKeyInfo drmKeyInfo, long j) {
        int i;
        SystemIdInfoDao dao = workDatabase.systemIdInfoDao();
        SystemIdInfo systemIdInfo = dao.getSystemIdInfo(drmKeyInfo);
        // A stored id means an alarm may already be pending under it, so that alarm is cancelled
        // and the same id is reused.
        if (systemIdInfo != null) {
            cancelAlarm(context, drmKeyInfo, systemIdInfo.systemId);
            i = systemIdInfo.systemId;
        } else {
            IdSequence sequence = new IdSequence(workDatabase);
            NextIdCallable nextId = new NextIdCallable(sequence);
            // The new id comes from a transaction on the same database and must be non-null; it is
            // saved with the work's id and generation so the next call finds it.
            Object runInTransaction = sequence.database.runInTransaction(nextId);
            NullChecks.checkExpressionNotNull(runInTransaction, "workDatabase.runInTransa\u2026NAGER_ID_KEY) }\n        )");
            int intValue = ((Number) runInTransaction).intValue();
            dao.insertSystemIdInfo(new SystemIdInfo(drmKeyInfo.id, drmKeyInfo.generation, intValue));
            i = intValue;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        String str = CommandIntents.TAG;
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction("ACTION_DELAY_MET");
        CommandIntents.putWorkId(intent, drmKeyInfo);
        PendingIntent service = PendingIntent.getService(context, i, intent, 201326592);
        if (alarmManager != null) {
            // j goes straight to setExact as the trigger time; without an alarm service no alarm
            // is set, though a new id row may already be saved.
            alarmManager.setExact(0, j, service);
        }
    }
}
