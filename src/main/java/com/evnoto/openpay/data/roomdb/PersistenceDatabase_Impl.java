package com.evnoto.openpay.data.roomdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.accountdb.AccountDataSource;
import app.accountdb.AccountDetailsRepository;

/** Written as Room's annotation processor generates it for PersistenceDatabase; Room.databaseBuilder looks it up by name. */
public final class PersistenceDatabase_Impl extends PersistenceDatabase {
  private volatile AccountDataSource _accountDataSource;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account_details` (`rowId` INTEGER NOT NULL, `emailAddress` TEXT, `firstName` TEXT, `middleName` TEXT, `lastName` TEXT, `dateOfBirth` TEXT, `genderId` INTEGER, `statusId` INTEGER NOT NULL, `appId` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `externalId` TEXT NOT NULL, `isEmailVerified` INTEGER NOT NULL, `isMobileVerified` INTEGER NOT NULL, `isNameCaptured` INTEGER NOT NULL, `isDateOfBirthCaptured` INTEGER NOT NULL, `isAddressCaptured` INTEGER NOT NULL, `hasLinkedCreditCard` INTEGER NOT NULL, `identityCheckStatusId` INTEGER NOT NULL, `hasRemainingIdVerificationAttempts` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`rowId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3fe079d11209bfc45786856f7c84a4fa')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `account_details`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsaccount_details = new HashMap<String, TableInfo.Column>(20);
        _columnsaccount_details.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaccount_details.put("emailAddress", new TableInfo.Column("emailAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaccount_details.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaccount_details.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaccount_details.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaccount_details.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaccount_details.put("genderId", new TableInfo.Column("genderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaccount_details.put("statusId", new TableInfo.Column("statusId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaccount_details.put("appId", new TableInfo.Column("appId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaccount_details.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaccount_details.put("externalId", new TableInfo.Column("externalId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaccount_details.put("isEmailVerified", new TableInfo.Column("isEmailVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaccount_details.put("isMobileVerified", new TableInfo.Column("isMobileVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaccount_details.put("isNameCaptured", new TableInfo.Column("isNameCaptured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaccount_details.put("isDateOfBirthCaptured", new TableInfo.Column("isDateOfBirthCaptured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaccount_details.put("isAddressCaptured", new TableInfo.Column("isAddressCaptured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaccount_details.put("hasLinkedCreditCard", new TableInfo.Column("hasLinkedCreditCard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaccount_details.put("identityCheckStatusId", new TableInfo.Column("identityCheckStatusId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaccount_details.put("hasRemainingIdVerificationAttempts", new TableInfo.Column("hasRemainingIdVerificationAttempts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsaccount_details.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysaccount_details = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesaccount_details = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoaccount_details = new TableInfo("account_details", _columnsaccount_details, _foreignKeysaccount_details, _indicesaccount_details);
        final TableInfo _existingaccount_details = TableInfo.read(_db, "account_details");
        if (! _infoaccount_details.equals(_existingaccount_details)) {
          return new RoomOpenHelper.ValidationResult(false, "account_details.\n"
                  + " Expected:\n" + _infoaccount_details + "\n"
                  + " Found:\n" + _existingaccount_details);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3fe079d11209bfc45786856f7c84a4fa", "3fe079d11209bfc45786856f7c84a4fa");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "account_details");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `account_details`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AccountDataSource dao() {
    if (_accountDataSource != null) {
      return _accountDataSource;
    } else {
      synchronized(this) {
        if(_accountDataSource == null) {
          _accountDataSource = new AccountDetailsRepository(this);
        }
        return _accountDataSource;
      }
    }
  }
}
