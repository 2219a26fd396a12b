/*
 * Wraps a result code so it can be queued and later reported through the callback's b method;
 * payload is always null and run never reads it.
 */
package app.tasks2;

public final class ProfileErrorTask implements Runnable {
    public final Object payload;
    public final androidx.profileinstaller.b_2.c_2 resultCallback;
    public final int resultCode;

    public @Override
    final void run() {
        androidx.profileinstaller.b_2.c_2 resultCallback = this.resultCallback;
        resultCallback.b(resultCode);
    }

    public ProfileErrorTask(androidx.profileinstaller.b_2.c_2 resultCallback, int resultCode) {
        this.resultCallback = resultCallback;
        this.resultCode = resultCode;
        this.payload = null;
    }
}
