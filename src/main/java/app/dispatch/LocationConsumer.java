/*
 * Adapts p_2.a to java.util.function.Consumer: each accepted value is cast to Location and passed
 * along with the owner.
 */
package app.dispatch;

import android.location.Location;

import bo.app.p_2;

import java.util.function.Consumer;

public final class LocationConsumer implements Consumer {
    public final p_2 owner;

    public LocationConsumer(final p_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(final Object o) {
        p_2.a(this.owner, (Location)o);
    }
}
