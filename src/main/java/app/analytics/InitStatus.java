/*
 * Three status values, delivered alongside an object through StatusListener's onStatus callback.
 */
package app.analytics;

public enum InitStatus {
    INIT_SUCCESS,
    INIT_FAILURE,
    EVENT_QUEUED
}
