/*
 * Callback interface with one method, which receives the outcome when a connection fails.
 */
package api.internal;

import androidx.annotation.RecentlyNonNull;

import connection.ConnectionOutcome;

public interface ConnectionListener {

    void onConnectionFailed(@RecentlyNonNull ConnectionOutcome result);

}
