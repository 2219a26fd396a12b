/*
 * Runnable that defers a processIndex call on one client entry with a fixed index, so the call can
 * be posted to another thread.
 */
package api.internal;

public final class IndexedRunnable implements Runnable {
    public final int index;
    public final ApiManager.ClientEntry holder;

    @Override
    public final void run() {
        holder.processIndex(index);
    }

    public IndexedRunnable(ApiManager.ClientEntry holder, int index) {
        this.holder = holder;
        this.index = index;
    }
}
