/*
 * Adds no members to its superclass; TypedApiClient builds on it.
 */
package api.internal;

public class ApiClientBase extends com.google.android.gms.common.api.c_2 {

}
