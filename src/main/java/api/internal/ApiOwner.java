/*
 * Marker interface with no methods, so implementing it adds no behaviour.
 */
package api.internal;

public interface ApiOwner { }
