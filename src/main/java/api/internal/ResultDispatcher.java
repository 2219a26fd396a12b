/*
 * Base for calls run against a client entry. Subclasses report failures and exceptions, execute
 * the call, and register for completion. The int given to the constructor is kept as statusCode.
 */
package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ResultDispatcher {
    public final int statusCode;

    public abstract void onFailure(Status status);

    public abstract void onException(RuntimeException exception);

    public abstract void doExecute(ApiManager.ClientEntry<?> client) throws DeadObjectException;

    public abstract void notifyCompletion(PendingResultRegistry resultRegistry, boolean success);

    public ResultDispatcher(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Builds a status with code 19 from the exception's simple class name and localized message.
     * For example, it gives "RemoteException: null" when the exception has no message.
     */
    public static Status toStatus(RemoteException exception) {
        String simpleName = exception.getClass().getSimpleName();
        String message = exception.getLocalizedMessage();
        return new Status(19, simpleName + ": " + message, 0);
    }
}
