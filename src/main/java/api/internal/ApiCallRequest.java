/*
 * Immutable holder that ties a result callback and an index to the API object the request is for.
 */
package api.internal;

public final class ApiCallRequest {
    public final com.google.android.gms.common.api.b_2<?> api;
    public final int index;
    public final ResultDispatcher callback;

    public ApiCallRequest(ResultApiCall callback, int index, com.google.android.gms.common.api.b_2 api) {
        this.callback = callback;
        this.index = index;
        this.api = api;
    }
}
