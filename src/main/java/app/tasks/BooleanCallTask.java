package app.tasks;

import com.appboy.Appboy;

public final class BooleanCallTask implements Runnable {
    public final int kind;
    public final Appboy appboy;
    public final boolean enabled;

    /**
     * The parameter named result is the selector and is stored in kind; the boolean is the second
     * argument, not the third.
     */
    public BooleanCallTask(Appboy appboy, boolean b, int result) {
        this.kind = result;
        this.appboy = appboy;
        this.enabled = b;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Appboy.J(this.appboy, this.enabled);
                return;
            default:
                Appboy.o(this.appboy, this.enabled);
                return;
        }
    }
}
