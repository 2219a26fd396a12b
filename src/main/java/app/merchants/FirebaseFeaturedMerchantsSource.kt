/*
 * Streams the featured retailer list from a Firebase Realtime Database node as an observable.
 * Subscribing registers a value listener on a lazily resolved reference. Each data change rebuilds
 * the whole list from the node's children and emits it, and a cancellation emits an error.
 * Disposing the subscription removes the listener, and subscribing happens on the IO scheduler.
 */
package app.merchants

import analytics2.BackendInitializer
import io.reactivex.ObservableEmitter
import io.reactivex.Scheduler
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import com.evnoto.openpay.data.realtimedb.featuredmerchants.model.FeaturedRetailer
import io.reactivex.Observable

internal class FirebaseFeaturedMerchantsSource(private val firebaseRepo: BackendInitializer) : FeaturedMerchantsService {

    class FeaturedRetailersListener(private val emitter: ObservableEmitter<List<FeaturedRetailer>>) :
        ValueEventListener {

        override fun onDataChange(snapshot: DataSnapshot) {
            val merchantList: MutableMap<String, FeaturedRetailer> = HashMap()

            // Children that read as null are skipped. Keys are the child's position, so each
            // non-null child gets its own entry.
            snapshot.children.forEachIndexed { index, itemSnapshot ->
                val retailer = itemSnapshot.getValue(FeaturedRetailerIndicator())
                if (retailer != null) {
                    merchantList[index.toString()] = retailer
                }
            }

            emitter.onNext(merchantList.values.toList())
        }

        override fun onCancelled(error: DatabaseError) {
            // onError ends the stream, so no later data changes are delivered to this subscriber.
            emitter.onError(DatabaseException("Firebase Database error: ${error.message}"))
        }

        class FeaturedRetailerIndicator : GenericTypeIndicator<FeaturedRetailer>()
    }

    /**
     * The reference is resolved on first subscription, not when the source is built.
     */
    private val databaseRef by lazy {
        firebaseRepo.database.getReference("featuredRetailersList")
    }


    override fun featuredRetailers(): Observable<List<FeaturedRetailer>> {
        val source = Observable.create<List<FeaturedRetailer>> { emitter ->
            val listener = FeaturedRetailersListener(emitter)
            databaseRef.addValueEventListener(listener)
            // Removing the listener on dispose stops Firebase from calling into a finished
            // emitter.
            emitter.setCancellable { databaseRef.removeEventListener(listener) }
        }
        val scheduler: Scheduler = io.reactivex.schedulers.Schedulers.io() ?: throw NullPointerException("scheduler is null")
        return source.subscribeOn(scheduler)
    }
}
