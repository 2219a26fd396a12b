package app.tasks;

import bo.app.u1_2;

import com.appboy.Appboy;

public final class EventTask implements Runnable {
    public final int kind;
    public final Appboy appboy;
    public final u1_2 event;

    public EventTask(Appboy appboy, u1_2 event, int i) {
        this.kind = i;
        this.appboy = appboy;
        this.event = event;
    }

    @Override
    public final void run() {
        // Only 0 picks the first call; every other value runs the default.
        switch (this.kind) {
            case 0:
                Appboy.B(this.appboy, this.event);
                return;
            default:
                Appboy.z(this.appboy, this.event);
                return;
        }
    }
}
