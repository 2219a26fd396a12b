/*
 * Handles one connection outcome for a client entry as a posted Runnable. It finds the entry by
 * key and forwards any error to it. On success it marks the connection started, then either
 * completes it at once or asks the client for its service with the client's scope set.
 */
package api.internal;

import com.fullstory.instrumentation.InstrumentInjector;

import connection.ConnectionOutcome;

public final class ConnectionResultRunnable implements Runnable {
    public final ConnectionOutcome result;
    public final ApiManager.ClientConnection callback;

    @Override
    public final void run() {
        ApiManager.ClientEntry entry = (ApiManager.ClientEntry) callback.outer.entries.get(callback.key);
        // The entry may already be gone from the manager's map when this runs; in that case the
        // outcome is dropped.
        if (entry == null) {
            return;
        }
        if (result.errorCode != 0) {
            entry.onConnectionResult(result, null);
            return;
        }
        callback.started = true;
        if (callback.client.n()) {
            callback.complete();
            return;
        }
        try {
            com.google.android.gms.common.api.a_2.e_2 apiClient = callback.client;
            apiClient.m(null, apiClient.a());
        } catch (SecurityException e) {
            InstrumentInjector.log_e("GoogleApiManager", "Failed to get service from broker. ", e);
            callback.client.b("Failed to get service from broker.");
            entry.onConnectionResult(new ConnectionOutcome(10), null);
        }
    }

    public ConnectionResultRunnable(ApiManager.ClientConnection callback, ConnectionOutcome result) {
        this.callback = callback;
        this.result = result;
    }
}
