/*
 * Reports the fixed result code 2 with a null payload through the callback's a method when run;
 * the constructor takes only the callback, so every instance sends identical values.
 */
package app.tasks2;

public final class ProfileResultTask implements Runnable {
    public final Object payload;
    public final androidx.profileinstaller.b_2.c_2 resultCallback;
    public final int resultCode = 2;

    public @Override
    final void run() {
        androidx.profileinstaller.b_2.c_2 resultCallback = this.resultCallback;
        int resultCode = this.resultCode;
        resultCallback.a(resultCode, payload);
    }

    public ProfileResultTask(androidx.profileinstaller.b_2.c_2 resultCallback) {
        this.resultCallback = resultCallback;
        this.payload = null;
    }
}
