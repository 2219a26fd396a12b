/*
 * Describes one remote call: the service features it needs, whether missing features may be
 * resolved automatically, and a minimum version. The nested builder collects these values along
 * with the method to run, and produces a ConsumerApiCall.
 */
package api.internal;

import androidx.annotation.RecentlyNonNull;

import base.Checks;
import connection.ServiceFeature;
import tasks.ResultSource;

public abstract class ApiCall<A, ResultT> {

    public final ServiceFeature[] features;
    public final boolean autoResolve;
    public final int minVersion;

    public ApiCall(@RecentlyNonNull ServiceFeature[] features, boolean available, int version) {
        this.features = features;
        // Auto-resolve is true only when a feature array exists and the caller allows it. For
        // example, null features with available true still give false.
        boolean autoResolve = false;
        if (features != null && available) {
            autoResolve = true;
        }
        this.autoResolve = autoResolve;
        this.minVersion = version;
    }

    public static final class ApiCallBuilder<A, ResultT> {

        public ServiceFeature[] features;

        public ResultConsumer<A, ResultSource<ResultT>> method;

        public boolean autoResolve = true;

        public int minVersion = 0;

        @RecentlyNonNull
        public final ConsumerApiCall build() {
            // Building fails unless a method has been set.
            Checks.checkArgument("execute parameter required", this.method != null);
            return new ConsumerApiCall(this, this.features, this.autoResolve, this.minVersion);
        }
    }
}
