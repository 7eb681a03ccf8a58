/*
 * Opens the SQLite database behind the fake-finder DAO at schema version 6. On first use it
 * creates the fakeFinderResult table and its two indexes, and after migrations it checks that the
 * table has the expected shape. It also hands out a single, lazily created FakeFinderDao_Impl.
 * onOpen stores the live database and starts invalidation tracking before any registered callbacks
 * run, and clearAllTables deletes all rows and then reclaims file space.
 */
package com.evvatec.android.sdk.internal.repository.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class FakeFinderDatabase_Impl extends FakeFinderDatabase {
  /**
   * volatile, so a DAO published by one thread inside the synchronized block is seen fully built
   * by threads that read it without taking the lock.
   */
  private volatile FakeFinderDao _fakeFinderDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 6 is the schema version. On open, the identity hash stored in room_master_table is compared
    // with the hashes passed below, and a mismatch stops the database from opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // packageId is the primary key, so each package has at most one row. reasonCode and
        // fakeAppResult are NOT NULL here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fakeFinderResult` (`packageId` TEXT NOT NULL, `updatedTime` INTEGER, `createdAt` INTEGER NOT NULL, `modifiedAt` INTEGER NOT NULL, `fakeAppResult` TEXT NOT NULL, `reasonCode` TEXT NOT NULL, `isUserAllowed` INTEGER NOT NULL, PRIMARY KEY(`packageId`))");
        _db.execSQL("CREATE  INDEX `index_fakeFinderResult_modifiedAt` ON `fakeFinderResult` (`modifiedAt`)");
        _db.execSQL("CREATE  INDEX `index_fakeFinderResult_fakeAppResult` ON `fakeFinderResult` (`fakeAppResult`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the same hash string that is passed as the first hash to RoomOpenHelper, into the
        // row with id 42.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"7b7b76f4aeed1a6381c77623ebe2b745\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the data table is dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `fakeFinderResult`");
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
        // mDatabase is set before the callbacks run, so they see the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Lists the expected columns with type, not-null flag and primary-key position (1 for
        // packageId, 0 for the others). These must match the CREATE TABLE statement above, or
        // validation fails even on an untouched database.
        final HashMap<String, TableInfo.Column> _columnsFakeFinderResult = new HashMap<String, TableInfo.Column>(7);
        _columnsFakeFinderResult.put("packageId", new TableInfo.Column("packageId", "TEXT", true, 1));
        _columnsFakeFinderResult.put("updatedTime", new TableInfo.Column("updatedTime", "INTEGER", false, 0));
        _columnsFakeFinderResult.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0));
        _columnsFakeFinderResult.put("modifiedAt", new TableInfo.Column("modifiedAt", "INTEGER", true, 0));
        _columnsFakeFinderResult.put("fakeAppResult", new TableInfo.Column("fakeAppResult", "TEXT", true, 0));
        _columnsFakeFinderResult.put("reasonCode", new TableInfo.Column("reasonCode", "TEXT", true, 0));
        _columnsFakeFinderResult.put("isUserAllowed", new TableInfo.Column("isUserAllowed", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFakeFinderResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFakeFinderResult = new HashSet<TableInfo.Index>(2);
        _indicesFakeFinderResult.add(new TableInfo.Index("index_fakeFinderResult_modifiedAt", false, Arrays.asList("modifiedAt")));
        _indicesFakeFinderResult.add(new TableInfo.Index("index_fakeFinderResult_fakeAppResult", false, Arrays.asList("fakeAppResult")));
        final TableInfo _infoFakeFinderResult = new TableInfo("fakeFinderResult", _columnsFakeFinderResult, _foreignKeysFakeFinderResult, _indicesFakeFinderResult);
        final TableInfo _existingFakeFinderResult = TableInfo.read(_db, "fakeFinderResult");
        // Any difference in columns, indexes or foreign keys throws, and the message includes both
        // the expected and the found shapes.
        if (! _infoFakeFinderResult.equals(_existingFakeFinderResult)) {
          throw new IllegalStateException("Migration didn't properly handle fakeFinderResult(com.evvatec.android.sdk.internal.repository.dao.FakeFinderEntity).\n"
                  + " Expected:\n" + _infoFakeFinderResult + "\n"
                  + " Found:\n" + _existingFakeFinderResult);
        }
      }
    }, "7b7b76f4aeed1a6381c77623ebe2b745", "13cb12017d5a1110e98096f69e5dab63");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // fakeFinderResult is the only table listed, so observers are told only about changes to it.
    return new InvalidationTracker(this, "fakeFinderResult");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `fakeFinderResult`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction so the checkpoint and VACUUM see the committed delete. VACUUM is
      // skipped while an outer transaction is still open, because SQLite refuses VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public FakeFinderDao fakeFinderDao() {
    // Fast path that reads the DAO without locking. The second null check inside the lock stops
    // two threads that both passed the first check from creating two DAOs.
    if (_fakeFinderDao != null) {
      return _fakeFinderDao;
    } else {
      synchronized(this) {
        if(_fakeFinderDao == null) {
          _fakeFinderDao = new FakeFinderDao_Impl(this);
        }
        return _fakeFinderDao;
      }
    }
  }
}
