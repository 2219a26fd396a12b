package app.tasks;

import com.appboy.Appboy;

public final class AppboyLifecycleTask implements Runnable {
    public final int kind;
    public final Appboy appboy;

    public AppboyLifecycleTask(Appboy appboy, int i) {
        this.kind = i;
        this.appboy = appboy;
    }

    @Override
    public final void run() {
        // Only 0 selects the first call; any other value falls through to the default.
        switch (this.kind) {
            case 0:
                Appboy.m(this.appboy);
                return;
            default:
                Appboy.y(this.appboy);
                return;
        }
    }
}
