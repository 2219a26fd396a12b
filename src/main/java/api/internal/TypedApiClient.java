/*
 * Generic subclass of ApiClientBase that adds no members and only carries a bounded type
 * parameter.
 */
package api.internal;

public final class TypedApiClient<O extends com.google.android.gms.common.api.a_2.c_2> extends ApiClientBase {

}
