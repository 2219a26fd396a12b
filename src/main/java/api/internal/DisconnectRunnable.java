/*
 * Runnable that gives the wrapped entry's client a message naming the client's class and saying it
 * is disconnecting after sign-out.
 */
package api.internal;

public final class DisconnectRunnable implements Runnable {
    public final HolderWrapper wrapper;

    @Override
    public final void run() {
        com.google.android.gms.common.api.a_2.e_2 client = wrapper.holder.client;
        client.b(client.getClass().getName() + " disconnecting because it was signed out.");
    }

    public DisconnectRunnable(HolderWrapper holderWrapper) {
        this.wrapper = holderWrapper;
    }
}
