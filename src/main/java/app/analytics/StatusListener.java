/*
 * Single-method callback reporting an InitStatus together with an accompanying object of any type.
 */
package app.analytics;

public interface StatusListener {
    void onStatus(InitStatus status, Object obj);
}
