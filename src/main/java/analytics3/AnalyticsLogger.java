/*
 * Runs analytics work on a single background thread and exposes one shared instance of it. The
 * constructor builds a one-thread executor, queues an InitTask, and registers activity lifecycle
 * callbacks on the application. Each query method submits a task carrying an
 * AddressSearchViewModel, then blocks the caller until a result arrives or the wait ends, and
 * falls back to a default. handleStartupError keeps a sticky failure flag and can queue an
 * ErrorReportTask.
 */
package analytics3;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.fullstory.instrumentation.InstrumentInjector;

import sdk.EventDispatcher;
import lookup.ViewFinder;
import util.ContextUtils;
import common.Checks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AnalyticsLogger
{
    public boolean startupFailed;
    public int retryCount;
    public final ExecutorService executor;
    public final ArrayList pendingTasks;
    public final EventDispatcher lifecycleListener;
    public volatile AppMeasurementService service;

    public final void handleStartupError(final Exception ex, final boolean startupFailed, final boolean report) {
        // The |= makes the flag sticky: once a call passes true, later calls passing false never
        // clear it.
        this.startupFailed |= startupFailed;
        if (startupFailed) {
            InstrumentInjector.log_w("", "Data collection startup failed. No data will be collected.", ex);
        }
        else {
            // A report task is queued only for non-startup errors; a startup failure is just
            // logged.
            if (report) {
                submitTask(new ErrorReportTask(this, ex));
            }
            InstrumentInjector.log_w("", "Error with data collection. Data lost.", ex);
        }
    }
    
    public AnalyticsLogger(final Context context, final Bundle bundle) {
        // With one core and one maximum thread over an unbounded FIFO queue, tasks run one at a
        // time in the order submitted.
        final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new SubmitPlanInteractor());
        // Lets the single thread exit after 60 seconds idle; the next submitted task starts a new
        // one.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // Wrapping hides the ThreadPoolExecutor so callers cannot change its pool settings.
        this.executor = Executors.unconfigurableExecutorService(threadPoolExecutor);
        this.lifecycleListener = new EventDispatcher(this);
        this.pendingTasks = new ArrayList();
        try {
            ViewFinder.initialize(context, ContextUtils.resolve(context));
        }
        catch (IllegalStateException ex) {
            // Ignored: construction continues without it.
        }
        // The task is queued before lifecycle registration, so it runs ahead of any task submitted
        // later.
        this.submitTask(new InitTask(this, context, bundle));
        final Application application = (Application)context.getApplicationContext();
        // When there is no application, InitTask is still queued but no lifecycle callbacks are
        // registered.
        if (application == null) {
            InstrumentInjector.log_w("", "Unable to register lifecycle notifications. Application null.");
            return;
        }
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener(this));
    }
    
    /**
     * Volatile so the unsynchronized first check in getInstance sees a fully constructed instance.
     */
    public static volatile AnalyticsLogger instance;

    /**
     * Double-checked locking creates at most one instance; once it exists, the context and bundle
     * of later calls are ignored.
     */
    public static AnalyticsLogger getInstance(final Context context, final Bundle bundle) {
        Checks.checkNotNull(context);
        if (AnalyticsLogger.instance == null) {
            Class<AnalyticsLogger> clazz = AnalyticsLogger.class;
            synchronized (clazz) {
                if (AnalyticsLogger.instance == null) {
                    AnalyticsLogger.instance = new AnalyticsLogger(context, bundle);
                }
            }
        }
        return AnalyticsLogger.instance;
    }
    
    public final void submitTask(final Task task) {
        this.executor.execute(task);
    }
    
    /**
     * Blocks for up to 10000 in awaitResult's units; if no Integer result comes back, 25 is
     * returned.
     */
    public final int getMaxUserProperties(final String s) {
        final AddressSearchViewModel addressSearchViewModel = new AddressSearchViewModel();
        this.submitTask(new IntegerQueryTask(this, s, addressSearchViewModel));
        final Integer value = AddressSearchViewModel.unwrap(addressSearchViewModel.awaitResult(10000L), Integer.class);
        if (value == null) {
            return 25;
        }
        return value;
    }
    
    /**
     * Waits up to 5000 and returns an empty list rather than null when no List result arrives.
     */
    public final List<Bundle> getConditionalUserProperties(final String s, final String s2) {
        final AddressSearchViewModel addressSearchViewModel = new AddressSearchViewModel();
        this.submitTask(new ListQueryTask(this, s, s2, addressSearchViewModel));
        final List list = AddressSearchViewModel.unwrap(addressSearchViewModel.awaitResult(5000L), List.class);
        if (list == null) {
            return Collections.emptyList();
        }
        return list;
    }
    
    public final Map<String, Object> getUserProperties(final String s, final String s2, final boolean flag) {
        final AddressSearchViewModel addressSearchViewModel = new AddressSearchViewModel();
        this.submitTask(new MapQueryTask(this, s, s2, flag, addressSearchViewModel));
        Bundle bundle = addressSearchViewModel.awaitResult(5000L);
        if (bundle == null || bundle.size() == 0) {
            return Collections.emptyMap();
        }
        final HashMap<String, Object> hashMap = new HashMap<>(bundle.size());
        for (final String key : bundle.keySet()) {
            final Object value = bundle.get(key);
            // Only Double, Long and String values are kept; for a bundle of {"a": 1L, "b": true},
            // the map holds just "a".
            if ((value instanceof Double || value instanceof Long) || value instanceof String) {
                hashMap.put(key, value);
            }
        }
        return hashMap;
    }
}
