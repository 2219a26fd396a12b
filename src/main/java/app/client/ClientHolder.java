/*
 * Wraps one ApiClient, built from an endpoint and an options builder, in a mutable holder.
 */
package app.client;

import api.ApiClient;
import api.ClientOptions;

import remote.Endpoint;

public final class ClientHolder {
    public ApiClient client;

    public ClientHolder(final Endpoint endpoint, final ClientOptions.Builder optionsBuilder) {
        this.client = new ApiClient(endpoint, optionsBuilder);
    }
}
