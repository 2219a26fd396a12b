/*
 * Bundles an Appboy instance and an Activity with an integer selector, so that whichever thread
 * later runs this Runnable passes both to one of two static Appboy methods.
 */
package app.tasks;

import android.app.Activity;

import com.appboy.Appboy;

public final class ActivityCallTask implements Runnable {
    public final int kind;
    public final Appboy appboy;
    public final Activity activity;

    public ActivityCallTask(Appboy appboy, Activity activity, int i) {
        this.kind = i;
        this.appboy = appboy;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Only 0 picks the first call; any other selector, such as 1 or -5, takes the default.
        switch (this.kind) {
            case 0:
                Appboy.I(this.appboy, this.activity);
                return;
            default:
                Appboy.D(this.appboy, this.activity);
                return;
        }
    }
}
