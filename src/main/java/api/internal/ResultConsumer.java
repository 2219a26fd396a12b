/*
 * Two-argument callback that may throw RemoteException. ResultApiCall uses it to run a call with a
 * client and a completion source.
 */
package api.internal;

import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

public interface ResultConsumer<T, U> {
    void accept(@RecentlyNonNull T apiOptions, @RecentlyNonNull U taskCompletionSource) throws RemoteException;
}
