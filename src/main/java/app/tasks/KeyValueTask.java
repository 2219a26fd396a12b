package app.tasks;

import com.appboy.Appboy;

public final class KeyValueTask implements Runnable {
    public final int kind;
    public final Appboy appboy;
    public final String key;
    public final String value;

    /**
     * Arguments come as appboy, key, value, selector, so str becomes key and str2 becomes value.
     */
    public KeyValueTask(Appboy appboy, String str, String str2, int i) {
        this.kind = i;
        this.appboy = appboy;
        this.key = str;
        this.value = str2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Appboy.p(this.appboy, this.key, this.value);
                return;
            case 1:
                Appboy.H(this.appboy, this.key, this.value);
                return;
            default:
                Appboy.K(this.appboy, this.key, this.value);
                return;
        }
    }
}
