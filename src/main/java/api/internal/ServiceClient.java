/*
 * Implements ServiceConnection together with a client interface. Several answers are fixed: a()
 * gives no scopes, k() no features, j() 0, l() null, and i() and n() false. h and m do nothing.
 */
package api.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

import base.Checks;
import base.RemoteServiceClient;
import base.ServiceAccessor;
import connection.ServiceFeature;

public final class ServiceClient implements ServiceConnection, com.google.android.gms.common.api.a_2.e_2 {

    @Override
    public final void onServiceConnected(@RecentlyNonNull ComponentName name, @RecentlyNonNull IBinder service) {
        throw null;
    }

    @Override
    public final void onServiceDisconnected(@RecentlyNonNull ComponentName name) {
        throw null;
    }

    /**
     * This empty set is what ConnectionResultRunnable passes as the scope set when it calls m for
     * this client.
     */
    @Override
    public final Set<Scope> a() {
        return Collections.emptySet();
    }

    @Override
    public final void b(@RecentlyNonNull String reason) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean c() {
        Thread.currentThread();
        throw null;
    }

    @Override
    @RecentlyNonNull
    public final String d() {
        Checks.checkNotNull(null);
        throw null;
    }

    @Override
    public final void e() {
        throw null;
    }

    @Override
    public final boolean f() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void g(@RecentlyNonNull RemoteServiceClient.ConnectCallbacks connectionProgressCallbacks) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void h(@RecentlyNonNull HolderWrapper holderWrapper) { }

    @Override
    public final boolean i() {
        return false;
    }

    @Override
    public final int j() {
        return 0;
    }

    @Override
    @RecentlyNonNull
    public final ServiceFeature[] k() {
        // A new empty array on each call, so callers that iterate the required features find none.
        return new ServiceFeature[0];
    }

    @Override
    @RecentlyNullable
    public final String l() {
        return null;
    }

    /**
     * Both arguments are ignored, so the service request made by ConnectionResultRunnable has no
     * effect for this client.
     */
    @Override
    public final void m(ServiceAccessor baseService, Set<Scope> requiredFeatures) { }

    @Override
    public final boolean n() {
        return false;
    }
}
