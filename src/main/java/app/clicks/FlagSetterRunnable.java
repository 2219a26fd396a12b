package app.clicks;

import app.clicks.a_2;

/**
 * Sets the in-app message manager's flag to true when run.
 */
public final class FlagSetterRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        a_2.e().f(true);
    }
}
