package app.userprofile;

import ap.p_2;

import com.evnoto.openpay.data.db.CacheDatabase;

import h0.j2;

import ie.VisibilityBindingAdapter;

import app.payment2.UserProfile;

import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import mp.h_2;
import mp.j_2;
import mp.n_2;

import np.m_2;

import w3.i_2;
import w3.o_2;
import w3.q_2;
import w3.r;
import w3.v_2;
import w3.w_2;
import w3.x_2;

public final class UserProfileDaoImpl implements UserProfileDao {
   public final o_2 database;
   public final VisibilityBindingAdapter converter = new VisibilityBindingAdapter();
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
   public final ap.q_2<Long> insertProfile(final UserProfile userProfile) {
      Callable insertCall = new Callable() {
         @Override
         public final Object call() {
            o_2 db = UserProfileDaoImpl.this.database;
            db.a();
            db.a();
            a4.a_2 writableDatabase = db.d.H();
            db.e.f(writableDatabase);
            if (writableDatabase.c0()) {
               writableDatabase.D();
            } else {
               writableDatabase.g();
            }

            try {
               UserProfileInsertAdapter adapter = UserProfileDaoImpl.this.insertAdapter;
               UserProfile profile = userProfile;
               a4.e_2 stmt = adapter.a();

               long rowId;
               try {
                  adapter.d(stmt, profile);
                  rowId = stmt.j0();
               } finally {
                  adapter.c(stmt);
               }

               UserProfileDaoImpl.this.database.d.H().C();
               return rowId;
            } finally {
               UserProfileDaoImpl.this.database.h();
            }
         }
      };
      return new m_2<>(insertCall);
   }

   @Override
   public final void saveProfile(UserProfile userProfile) {
      this.database.b();
      this.database.a();
      this.database.a();
      a4.a_2 writableDatabase = this.database.d.H();
      this.database.e.f(writableDatabase);
      if (writableDatabase.c0()) {
         writableDatabase.D();
      } else {
         writableDatabase.g();
      }

      try {
         UserProfileUpdateAdapter adapter = this.updateAdapter;
         a4.e_2 stmt = adapter.a();

         try {
            adapter.d(stmt, userProfile);
            stmt.p();
         } finally {
            adapter.c(stmt);
         }

         this.database.d.H().C();
      } finally {
         this.database.h();
      }

   }

   @Override
   public final r getProfileLiveData() {
      final q_2 _rawStmt = q_2.a("SELECT * FROM userProfile WHERE uid=1");
      i_2 tracker = this.database.e;
      String[] tableNames = {"userProfile"};
      UserProfileLiveQuery liveQuery = new UserProfileLiveQuery(this, _rawStmt);
      j2 container = tracker.i;
      String[] resolvedNames = tracker.d(tableNames);
      // Every observed table must be known to the invalidation tracker
      for (String name : resolvedNames) {
         if (!tracker.a.containsKey(name.toLowerCase(Locale.US))) {
            throw new IllegalArgumentException(ae.d_2.j("There is no table with name ", name));
         }
      }
      return new r<>((o_2) container.c, container, liveQuery, resolvedNames);
   }

   @Override
   public final h_2 getProfileObservable() {
      final q_2 _rawStmt = q_2.a("SELECT * FROM userProfile WHERE uid=1");
      o_2 db = this.database;
      String[] tableNames = {"userProfile"};
      UserProfileRxQuery rxQuery = new UserProfileRxQuery(this, _rawStmt);
      Object emptyMarker = x_2.a;
      Executor queryExecutor = db.b;
      p_2 scheduler = vp.a_2.a;
      pp.d_2 executorScheduler = new pp.d_2(queryExecutor);
      kp.d_2 queryMaybe = new kp.d_2<>(rxQuery);
      // Emits whenever the observed table is invalidated, then re-runs the query on the database executor
      v_2 tableObserver = new v_2(db, tableNames);
      mp.b_2 invalidations = new mp.b_2<>(tableObserver);
      n_2 subscribed = new n_2<>(invalidations, executorScheduler);
      j_2 observed = new mp.p_2<>(subscribed, executorScheduler).f(executorScheduler);
      w_2 queryMapper = new w_2(queryMaybe);
      return new h_2<>(observed, queryMapper);
   }
}
