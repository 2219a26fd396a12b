/*
 * Runnable that calls onSignOut on one client entry, so the sign-out step can be posted to a
 * handler.
 */
package api.internal;

public final class OnSignOutRunnable implements Runnable {
    public final ApiManager.ClientEntry holder;

    public OnSignOutRunnable(ApiManager.ClientEntry holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.onSignOut();
    }
}
