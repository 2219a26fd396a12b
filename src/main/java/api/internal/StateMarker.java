/*
 * Empty type stored as the value for each listener key in a client entry's stateMap.
 */
package api.internal;

public final class StateMarker {

}
