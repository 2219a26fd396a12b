/*
 * Captures a result code and a serializable payload so that a later run forwards both, in that
 * order, to b.a on the given a_2 instance. The fields are fixed at construction, so every run
 * sends the same values.
 */
package app.tasks2;

import java.io.Serializable;

public final class ProfileInstallTask implements Runnable {
    public final Object payload;
    public final androidx.profileinstaller.a_2 profileInstaller;
    public final int resultCode;

    public @Override
    final void run() {
        androidx.profileinstaller.a_2 profileInstaller = this.profileInstaller;
        int resultCode = this.resultCode;
        Object payload = this.payload;
        profileInstaller.b.a(resultCode, payload);
    }

    public ProfileInstallTask(androidx.profileinstaller.a_2 profileInstaller, int resultCode, Serializable payload) {
        this.profileInstaller = profileInstaller;
        this.resultCode = resultCode;
        this.payload = payload;
    }
}
