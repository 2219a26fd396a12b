/*
 * Stores and reads one user profile through Room. Insert and update each run inside a database
 * transaction, using a pooled statement that the matching adapter binds. Both reads watch the
 * userProfile table and hand a query fixed to uid 1 to a mapping object: UserProfileLiveQuery for
 * LiveData, UserProfileRxQuery for the Observable. insertProfile does nothing until its Single is
 * subscribed, while saveProfile writes at once on the calling thread. Both adapters keep a
 * reference back to this object.
 */
package app.userprofile;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evnoto.openpay.data.db.CacheDatabase;

import app.payment2.UserProfile;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UserProfileDaoImpl implements UserProfileDao {
   public final RoomDatabase database;
   public final UserProfileInsertAdapter insertAdapter;
   public final UserProfileUpdateAdapter updateAdapter;

   public UserProfileDaoImpl(CacheDatabase database) {
      super();
      this.database = database;
      this.insertAdapter = new UserProfileInsertAdapter(this, database);
      new AtomicBoolean(false);
      this.updateAdapter = new UserProfileUpdateAdapter(this, database);
   }

   @Override
   public final Single<Long> insertProfile(final UserProfile userProfile) {
      // Single.fromCallable runs this body on every subscription, so each subscriber performs its
      // own insert, each in its own transaction.
      Callable insertCall = new Callable() {
         @Override
         public final Object call() {
            RoomDatabase db = UserProfileDaoImpl.this.database;
            db.assertNotSuspendingTransaction();
            db.beginTransaction();

            try {
               UserProfileInsertAdapter adapter = UserProfileDaoImpl.this.insertAdapter;
               UserProfile profile = userProfile;
               SupportSQLiteStatement stmt = adapter.acquire();

               // The statement is released in the inner finally, so it goes back to the adapter's
               // pool even when bind or executeInsert throws. The outer finally still ends the
               // transaction.
               long rowId;
               try {
                  adapter.bind(stmt, profile);
                  rowId = stmt.executeInsert();
               } finally {
                  adapter.release(stmt);
               }

               // This must come before endTransaction. Without it, endTransaction rolls the insert
               // back, yet the row id would still be returned.
               UserProfileDaoImpl.this.database.setTransactionSuccessful();
               // This is the row id reported by executeInsert for the row just written by the
               // adapter's INSERT OR REPLACE.
               return rowId;
            } finally {
               UserProfileDaoImpl.this.database.endTransaction();
            }
         }
      };
      return Single.fromCallable(insertCall);
   }

   @Override
   public final void saveProfile(UserProfile userProfile) {
      // This runs synchronously on the caller's thread. The affected-row count from
      // executeUpdateDelete is dropped, so a caller cannot tell whether any row matched.
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         UserProfileUpdateAdapter adapter = this.updateAdapter;
         SupportSQLiteStatement stmt = adapter.acquire();

         try {
            adapter.bind(stmt, userProfile);
            stmt.executeUpdateDelete();
         } finally {
            adapter.release(stmt);
         }

         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public final LiveData<UserProfile> getProfileLiveData() {
      // The query has no bind arguments and is fixed to uid=1, so only that one row is ever
      // observed.
      final RoomSQLiteQuery _rawStmt = RoomSQLiteQuery.acquire("SELECT * FROM userProfile WHERE uid=1", 0);
      String[] tableNames = {"userProfile"};
      // The false flag passed below tells the tracker not to wrap the query in a transaction.
      UserProfileLiveQuery liveQuery = new UserProfileLiveQuery(this, _rawStmt);
      // The tracker checks that every observed table is known to it
      return this.database.getInvalidationTracker().createLiveData(tableNames, false, liveQuery);
   }

   @Override
   public final Observable<UserProfile> getProfileObservable() {
      final RoomSQLiteQuery _rawStmt = RoomSQLiteQuery.acquire("SELECT * FROM userProfile WHERE uid=1", 0);
      RoomDatabase db = this.database;
      String[] tableNames = {"userProfile"};
      UserProfileRxQuery rxQuery = new UserProfileRxQuery(this, _rawStmt);
      Object emptyMarker = RxRoom.NOTHING;
      Executor queryExecutor = db.getQueryExecutor();
      Scheduler scheduler = Schedulers.single();
      Scheduler executorScheduler = Schedulers.from(queryExecutor);
      // Maybe.fromCallable completes without emitting when the callable returns null. So if no
      // uid=1 row exists, that invalidation emits nothing downstream rather than a null.
      Maybe<UserProfile> queryMaybe = Maybe.fromCallable(rxQuery);
      // Emits whenever the observed table is invalidated, then re-runs the query on the database executor
      Observable<Object> invalidations = RxRoom.createObservable(db, tableNames);
      Observable<Object> subscribed = invalidations.subscribeOn(executorScheduler);
      Observable<Object> observed = subscribed.unsubscribeOn(executorScheduler).observeOn(executorScheduler);
      // Every invalidation maps to the same Maybe, which runs rxQuery.call again against the same
      // RoomSQLiteQuery. flatMapMaybe merges these results as they finish.
      Function<Object, MaybeSource<UserProfile>> queryMapper = o -> queryMaybe;
      return observed.flatMapMaybe(queryMapper);
   }
}
