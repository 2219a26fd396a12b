/*
 * Runs one of two startup calls on the given context, chosen by kind. A kind of 0 calls b_2.a with
 * a new DirectExecutor(0) and the static b_2.a value, and any other kind calls u_2.a.
 */
package app.tasks2;

import android.content.Context;

import bo.app.u_2;

public final class StartupTask implements Runnable {
    public final int kind;
    public final Context context;

    public StartupTask(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                androidx.profileinstaller.b_2.a(this.context, new DirectExecutor(0), androidx.profileinstaller.b_2.a);
                return;
            default:
                u_2.a(this.context);
                return;
        }
    }
}
