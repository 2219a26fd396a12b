/*
 * Runs a builder-supplied method against a client entry's client and routes the outcome into a
 * ResultSource. RemoteException becomes a status error with code 19, other runtime exceptions go
 * straight to the source, and DeadObjectException is rethrown to the caller. The required features
 * and auto-resolve come from the wrapped ApiCall, and notifyCompletion records the source in the
 * registry along with a completion callback.
 */
package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import connection.ServiceFeature;
import finder.ViewFinder;
import runtime.DispatchRunnable;
import tasks.ResultSource;

public final class ResultApiCall<ResultT> extends ApiCallDispatcher {
    public final ResultSource<ResultT> completionSource;
    public final ApiCall<Object, ResultT> api;
    public final ViewFinder lock;

    @Override
    public final void onFailure(Status status) {
        ResultSource<ResultT> completionSource = this.completionSource;
        lock.getClass();
        // When status.d is set, the task fails with a ResolvableApiException; otherwise it fails
        // with a plain ApiException.
        boolean recoverable = status.d != null;
        completionSource.setError(recoverable ? new ResolvableApiException(status) : new ApiException(status));
    }

    @Override
    public final void onException(RuntimeException exception) {
        completionSource.setError(exception);
    }

    @Override
    public final void doExecute(ApiManager.ClientEntry<?> client) throws DeadObjectException {
        try {
            ((ConsumerApiCall) api).builder.method.accept(client.client, completionSource);
        } catch (DeadObjectException e) {
            // DeadObjectException is a subclass of RemoteException, so it must be caught first.
            // That way it is rethrown instead of being turned into a status, and the caller sees
            // the dead connection.
            throw e;
        } catch (RemoteException e) {
            onFailure(ResultDispatcher.toStatus(e));
        } catch (RuntimeException e) {
            onException(e);
        }
    }

    @Override
    public final ServiceFeature[] getRequiredFeatures(ApiManager.ClientEntry<?> client) {
        return api.features;
    }

    @Override
    public final boolean shouldAutoResolve(ApiManager.ClientEntry<?> client) {
        return api.autoResolve;
    }

    @Override
    public final void notifyCompletion(PendingResultRegistry resultRegistry, boolean success) {
        ResultSource<ResultT> completionSource = this.completionSource;
        // The success flag stored here decides whether cancelAll touches this source when clearAll
        // is false.
        resultRegistry.pendingTasks.put(completionSource, success);
        completionSource.task.addCallback(new DispatchRunnable(resultRegistry, completionSource, 5));
    }

    public ResultApiCall(int method, ConsumerApiCall api, ResultSource completionSource, ViewFinder lock) {
        super(method);
        this.completionSource = completionSource;
        this.api = api;
        this.lock = lock;
        // Method kind 2 cannot be combined with auto-resolve; the error message calls these
        // best-effort writes.
        if (method == 2 && api.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }
}
