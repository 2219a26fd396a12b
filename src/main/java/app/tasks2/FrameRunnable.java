/*
 * Adapts a Runnable to Choreographer's frame callback, so the task runs when the next frame is
 * dispatched; the frame time is ignored.
 */
package app.tasks2;

import android.view.Choreographer;

public final class FrameRunnable implements Choreographer.FrameCallback {

    public final Runnable runnable;

    public FrameRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        this.runnable.run();
    }
}
