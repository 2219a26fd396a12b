/*
 * Relays each client state change to the manager's Handler as message code 1 carrying the flag, so
 * it is handled on that handler's thread.
 */
package api.internal;

import android.os.Handler;

public final class ClientStateListener implements ClientStateCallback.Listener {
    public final ApiManager manager;

    @Override
    public final void onStateChanged(boolean started) {
        Handler handler = manager.handler;
        // The boolean is autoboxed into the message's obj field.
        handler.sendMessage(handler.obtainMessage(1, started));
    }

    public ClientStateListener(ApiManager manager) {
        this.manager = manager;
    }
}
