/*
 * Removal call for one listener. It uses the listener key to look up the client entry's stateMap
 * and reports the outcome as a Boolean through its completion source. When no state is stored for
 * the key, no features are required, auto-resolve is off, and unregister completes the task with
 * false.
 */
package api.internal;

import connection.ServiceFeature;
import tasks.ResultSource;

public final class ListenerRemovalTask extends SingleResultApiCall<Boolean> {
    public final ListenerKey<?> listenerKey;

    @Override
    public final ServiceFeature[] getRequiredFeatures(ApiManager.ClientEntry<?> client) {
        StateMarker state = (StateMarker) client.stateMap.get(listenerKey);
        if (state == null) {
            return null;
        }
        throw null;
    }

    @Override
    public final boolean shouldAutoResolve(ApiManager.ClientEntry<?> client) {
        StateMarker state = (StateMarker) client.stateMap.get(listenerKey);
        if (state == null) {
            return false;
        }
        throw null;
    }

    @Override
    public final void unregister(ApiManager.ClientEntry<?> client) {
        // remove both looks up and deletes the entry. A second removal of the same key therefore
        // finds nothing and completes with false.
        StateMarker state = (StateMarker) client.stateMap.remove(listenerKey);
        if (state == null) {
            completionSource.setValue(Boolean.FALSE);
            return;
        }
        throw null;
    }

    @Override
    public final void notifyCompletion(PendingResultRegistry resultRegistry, boolean success) {
    }

    public ListenerRemovalTask(ListenerKey<?> listenerKey, ResultSource<Boolean> taskCompletionSource) {
        super(taskCompletionSource);
        this.listenerKey = listenerKey;
    }
}
