/*
 * Tracks outstanding pending results and tasks in weak maps, so an entry disappears once nothing
 * else references its key. Each entry carries a Boolean flag. cancelAll snapshots both maps, then
 * forces a result on each unfinished pending result and fails each task with an ApiException built
 * from the given status.
 */
package api.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import tasks.ResultSource;

public final class PendingResultRegistry {
    /**
     * The Boolean is the success flag given to notifyCompletion. When clearAll is false, cancelAll
     * acts only on entries whose flag is true.
     */
    public final Map<ResultSource<?>, Boolean> pendingTasks = Collections.synchronizedMap(new WeakHashMap());
    public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap());

    public final void cancelAll(boolean clearAll, Status status) {
        HashMap<BasePendingResult<?>, Boolean> pendingResultsCopy;
        Map<BasePendingResult<?>, Boolean> map = pendingResults;
        // Iterating a synchronized map needs manual locking, so the map is copied under its own
        // lock. The loops then run over the copy without holding that lock.
        synchronized (map) {
            pendingResultsCopy = new HashMap(pendingResults);
        }
        HashMap<ResultSource<?>, Boolean> pendingTasksCopy;
        Map<ResultSource<?>, Boolean> taskMap = pendingTasks;
        synchronized (taskMap) {
            pendingTasksCopy = new HashMap(pendingTasks);
        }
        for (Map.Entry entry : pendingResultsCopy.entrySet()) {
            // For example, with clearAll false an entry stored as false is skipped, while with
            // clearAll true every entry is processed.
            if (!clearAll && !((Boolean) entry.getValue()).booleanValue()) continue;
            BasePendingResult basePendingResult = (BasePendingResult) entry.getKey();
            Object object = basePendingResult.a;
            synchronized (object) {
                if (basePendingResult.b()) continue;
                basePendingResult.c(basePendingResult.a());
                basePendingResult.e = true;
            }
        }
        for (Map.Entry entry : pendingTasksCopy.entrySet()) {
            if (!clearAll && !((Boolean) entry.getValue()).booleanValue()) continue;
            ResultSource taskCompletionSource = (ResultSource) entry.getKey();
            taskCompletionSource.setError(new ApiException(status));
        }
    }
}
