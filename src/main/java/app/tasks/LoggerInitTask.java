package app.tasks;

import com.appboy.Appboy;
import com.braze.support.BrazeLogger;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class LoggerInitTask implements Runnable {
    public final int kind;

    public LoggerInitTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        // Selectors 0 and 1 match exactly; anything else, such as 2, takes the default branch.
        switch (this.kind) {
            case 0:
                Appboy.i();
                return;
            case 1:
                BrazeLogger.checkForSystemLogLevelProperty();
                return;
            default:
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
        }
    }
}
