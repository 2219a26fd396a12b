/*
 * Executor that posts each task to a handler, so tasks run in posting order on that handler's
 * looper thread instead of the caller's thread.
 */
package api.internal;

import android.os.Handler;

import java.util.concurrent.Executor;

import handlers.LooperHandler;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    @Override
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }

    public HandlerExecutor(LooperHandler handler) {
        this.handler = handler;
    }
}
