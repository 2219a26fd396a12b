/*
 * Completion listener that builds one CallRecord for each finished task and sends it to the
 * manager's handler as message 18. It first checks that the manager is enabled and that the root
 * config, if present, allows telemetry; it takes the limits and delay from that config. For a
 * client entry with a RemoteServiceClient, the client's own config can override those settings,
 * and the report is dropped if that config does not cover this method or the attempt limit has
 * been reached. The task outcome is then mapped to a status code and a connection error code.
 */
package api.internal;

import android.os.Handler;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import base.CallRecord;
import base.RemoteServiceClient;
import base.RootTelemetryConfig;
import base.RootTelemetryManager;
import base.ServiceConnectionInfo;
import base.TelemetryConfig;
import connection.ConnectionOutcome;
import tasks.CompletionListener;
import tasks.PendingTask;

public final class TelemetryReporter<T> implements CompletionListener<T> {
    public final ApiManager client;
    public final int featureId;
    public final ApiKey<?> request;
    public final long timeoutMs;

    @Override
    public final void onComplete(PendingTask<T> task) {
        int successCode;
        int errorCode;
        if (!client.isEnabled()) {
            return;
        }
        boolean timestampsEnabled = timeoutMs > 0L;
        // These defaults go into the ReportPayload unchanged when no root config exists.
        int queueCapacity = 5000;
        int maxQueueSize = 100;
        int batchDelayMs = 0;
        RootTelemetryConfig feature = RootTelemetryManager.getInstance().config;
        if (feature != null) {
            boolean isTelemetryEnabled = feature.enabled;
            if (!isTelemetryEnabled) {
                return;
            }
            // Timing is kept only if a positive timeout was given and the root config enables
            // timing.
            boolean withinRate = feature.timingEnabled;
            timestampsEnabled &= withinRate;
            queueCapacity = feature.queueCapacity;
            maxQueueSize = feature.maxQueueSize;
            batchDelayMs = feature.batchDelayMs;
            ApiManager.ClientEntry entry = (ApiManager.ClientEntry) client.entries.get(request);
            // This applies only when the entry exists, f() is true and the client is a
            // RemoteServiceClient. The client's config then controls timing and maxQueueSize.
            if (entry != null && entry.client.f() && (entry.client instanceof RemoteServiceClient)) {
                TelemetryConfig policy = TelemetryReporter.findRetryPolicy(entry, featureId);
                if (policy == null) {
                    return;
                }
                boolean canRetry = policy.timingEnabled;
                // Here the client config replaces the earlier timing flag instead of combining
                // with it.
                timestampsEnabled = canRetry && timeoutMs > 0L;
                maxQueueSize = policy.attemptLimit;
            }
        }
        ApiManager client = this.client;
        if (task.isSuccessful()) {
            successCode = 0;
            errorCode = 0;
        } else if (task.isCanceled()) {
            successCode = 100;
            errorCode = -1;
        } else {
            Exception exception = task.getError();
            if (exception instanceof ApiException) {
                Status status = ((ApiException) exception).a;
                successCode = status.b;
                ConnectionOutcome connectionResult = status.e;
                if (connectionResult == null) {
                    errorCode = -1;
                } else {
                    errorCode = connectionResult.errorCode;
                }
            } else {
                successCode = 101;
                errorCode = -1;
            }
        }
        long elapsedMs = 0L;
        long currentTime = 0L;
        // Without timing, both times are recorded as 0. With timing, elapsedMs is simply the
        // stored timeoutMs.
        if (timestampsEnabled) {
            elapsedMs = timeoutMs;
            currentTime = System.currentTimeMillis();
        }
        CallRecord statement = new CallRecord(featureId, successCode, errorCode, elapsedMs, currentTime);
        Handler handler = client.handler;
        handler.sendMessage(handler.obtainMessage(18, new ReportPayload(statement, batchDelayMs, queueCapacity, maxQueueSize)));
    }

    // Returns the client's telemetry config when it tracks this method and the attempt limit is not yet reached.
    public static TelemetryConfig findRetryPolicy(ApiManager.ClientEntry<?> client, int featureId) {
        boolean canRetry;
        ServiceConnectionInfo outer = ((RemoteServiceClient) client.client).connectionInfo;
        TelemetryConfig policy = outer == null ? null : outer.telemetryConfig;
        if (policy != null) {
            boolean enabled = policy.enabled;
            canRetry = false;
            if (enabled) {
                int[] methodIds = policy.methodIds;
                if (methodIds != null) {
                    // A null methodIds array means every method is tracked. For example, ids {3,
                    // 7} match featureId 7 but not featureId 5.
                    int featureCount = methodIds.length;
                    for (int index = 0; index < featureCount; ++index) {
                        if (methodIds[index] != featureId) {
                            continue;
                        }
                        canRetry = true;
                        break;
                    }
                } else {
                    canRetry = true;
                }
            }
            // Even a matching config is rejected once attempts reaches attemptLimit. For example,
            // 3 attempts with a limit of 3 returns null.
            if (canRetry && client.attempts < policy.attemptLimit) {
                return policy;
            }
        }
        return null;
    }

    public TelemetryReporter(ApiManager client, int featureId, ApiKey<?> request, long timeoutMs) {
        this.client = client;
        this.featureId = featureId;
        this.request = request;
        this.timeoutMs = timeoutMs;
    }
}
