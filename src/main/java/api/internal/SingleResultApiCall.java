/*
 * Base for calls whose work is an unregister step against a client entry, with the outcome
 * reported through one ResultSource. The constructor always passes 4 to the parent.
 * RemoteException becomes a status error, and runtime exceptions become task errors.
 */
package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import tasks.ResultSource;

public abstract class SingleResultApiCall<T> extends ApiCallDispatcher {
    public final ResultSource<T> completionSource;

    @Override
    public final void onFailure(Status status) {
        completionSource.setError(new ApiException(status));
    }

    @Override
    public final void onException(RuntimeException exception) {
        completionSource.setError(exception);
    }

    @Override
    public final void doExecute(ApiManager.ClientEntry<?> client) throws DeadObjectException {
        try {
            unregister(client);
        } catch (DeadObjectException e) {
            onFailure(ResultDispatcher.toStatus(e));
            throw e;
        } catch (RemoteException e) {
            onFailure(ResultDispatcher.toStatus(e));
        } catch (RuntimeException e) {
            onException(e);
        }
    }

    public SingleResultApiCall(ResultSource completionSource) {
        super(4);
        this.completionSource = completionSource;
    }

    public abstract void unregister(ApiManager.ClientEntry<?> client) throws RemoteException;
}
