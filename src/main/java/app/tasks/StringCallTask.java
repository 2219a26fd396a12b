/*
 * Defers one of three static Appboy calls, each taking the stored instance and string, and selects
 * it by an integer kind so it can run as a Runnable.
 */
package app.tasks;

import com.appboy.Appboy;

public final class StringCallTask implements Runnable {
    public final int kind;
    public final Appboy appboy;
    public final String value;

    public StringCallTask(Appboy appboy, String str, int i) {
        this.kind = i;
        this.appboy = appboy;
        this.value = str;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Appboy.v(this.appboy, this.value);
                return;
            case 1:
                Appboy.h(this.appboy, this.value);
                return;
            // Every kind other than 0 and 1, including negative values, falls through to this
            // call.
            default:
                Appboy.q(this.appboy, this.value);
                return;
        }
    }
}
