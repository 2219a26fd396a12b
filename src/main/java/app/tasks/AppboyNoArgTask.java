package app.tasks;

import com.appboy.Appboy;

public final class AppboyNoArgTask implements Runnable {
    public final int kind;
    public final Appboy appboy;

    public AppboyNoArgTask(Appboy appboy, int i) {
        this.kind = i;
        this.appboy = appboy;
    }

    @Override
    public final void run() {
        // Selectors 0 and 1 match exactly; any other value, such as 2 or 9, takes the default.
        switch (this.kind) {
            case 0:
                Appboy.u(this.appboy);
                return;
            case 1:
                Appboy.w(this.appboy);
                return;
            default:
                Appboy.n(this.appboy);
                return;
        }
    }
}
