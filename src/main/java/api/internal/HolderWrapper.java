/*
 * Thin wrapper around one client entry; DisconnectRunnable reads it to reach the entry's client.
 */
package api.internal;

public final class HolderWrapper {
    public final ApiManager.ClientEntry holder;

    public HolderWrapper(ApiManager.ClientEntry holder) {
        this.holder = holder;
    }
}
