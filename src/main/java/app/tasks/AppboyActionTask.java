package app.tasks;

import com.appboy.Appboy;

public final class AppboyActionTask implements Runnable {
    public final int kind;
    public final Appboy appboy;

    public AppboyActionTask(Appboy appboy, int i) {
        this.kind = i;
        this.appboy = appboy;
    }

    @Override
    public final void run() {
        // Selectors 0 and 1 match exactly; every other value, such as 2 or -1, runs the default
        // call.
        switch (this.kind) {
            case 0:
                Appboy.e(this.appboy);
                return;
            case 1:
                Appboy.x(this.appboy);
                return;
            default:
                Appboy.d(this.appboy);
                return;
        }
    }
}
