/*
 * Stores and reads per-package fake-app check results in the fakeFinderResult table of the Room
 * database passed to the constructor. The constructor builds an insert-or-replace adapter, a
 * delete-by-packageId adapter and six reusable UPDATE or DELETE statements. Each write method runs
 * its work inside a database transaction. Methods that use a shared statement acquire it, bind
 * arguments in placeholder order, execute it, then end the transaction and release the statement
 * in finally. Read methods build entities column by column from a cursor, converting timestamps,
 * the status and the allowed flag through the shared FakeFinderConverter, and close the cursor and
 * release the query in finally.
 */
package com.evvatec.android.sdk.internal.repository.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evvatec.android.sdk.base.model.FakeAppResultStatus;
import com.evvatec.android.sdk.base.repository.FakeFinderConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public class FakeFinderDao_Impl implements FakeFinderDao {
  /**
   * The converter is shared by every bind and read path, so timestamps and status strings use the
   * same mapping when written and when read back.
   */
  private final FakeFinderConverter __fakeFinderConverter = new FakeFinderConverter();

  /**
   * Every statement and transaction runs against this database; the constructor sets it once and
   * it is never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE, so inserting a packageId that already exists
   * replaces that row instead of failing on the primary key.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFakeFinderEntity;

  /**
   * Deletes by the entity's packageId alone; the other fields of the passed entity play no part in
   * which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFakeFinderEntity;

  /**
   * Backs the four-argument updateFakeFinderAppInfo, which leaves the stored updatedTime
   * untouched.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFakeFinderAppInfo;

  /**
   * Backs the five-argument updateFakeFinderAppInfo, which also overwrites updatedTime.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFakeFinderAppInfo_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserAllowed;

  /**
   * Takes no arguments and resets the allowed flag on all rows at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearUserAllowed;

  /**
   * Takes no arguments and removes every row whose allowed flag is 0.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFakeAppResult;

  public FakeFinderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The placeholders follow the column list: 1 packageId, 2 updatedTime, 3 createdAt, 4
    // modifiedAt, 5 fakeAppResult, 6 reasonCode, 7 isUserAllowed. The bind method below fills them
    // by these indices.
    this.__insertionAdapterOfFakeFinderEntity = new EntityInsertionAdapter<FakeFinderEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `fakeFinderResult`(`packageId`,`updatedTime`,`createdAt`,`modifiedAt`,`fakeAppResult`,`reasonCode`,`isUserAllowed`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FakeFinderEntity value) {
        // Null-checked fields bind SQL NULL instead of throwing. createdAt and modifiedAt, at
        // indices 3 and 4, are bound through the converter with no null check here.
        if (value.getPackageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPackageId());
        }
        if (value.getUpdatedTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUpdatedTime());
        }
        stmt.bindLong(3, __fakeFinderConverter.dateToTimestamp(value.getCreatedAt()));
        stmt.bindLong(4, __fakeFinderConverter.dateToTimestamp(value.getModifiedAt()));
        final String _tmp;
        // The status is stored in the converter's string form; if the converter returns null,
        // column 5 gets NULL.
        _tmp = __fakeFinderConverter.fromIntegrityResult(value.getFakeAppResult());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getReasonCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReasonCode());
        }
        final int _tmp_1;
        // SQLite has no boolean type, so true is stored as 1 and false as 0, and the queries in
        // this class filter on those two values.
        _tmp_1 = value.isUserAllowed() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
      }
    };
    this.__deletionAdapterOfFakeFinderEntity = new EntityDeletionOrUpdateAdapter<FakeFinderEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so each entity removes at most one row.
        return "DELETE FROM `fakeFinderResult` WHERE `packageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FakeFinderEntity value) {
        if (value.getPackageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPackageId());
        }
      }
    };
    this.__preparedStmtOfUpdateFakeFinderAppInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders, in order: 1 status, 2 reasonCode, 3 modifiedAt, 4 packageId.
        final String _query = "UPDATE fakeFinderResult SET fakeAppResult = ?, reasonCode = ?, modifiedAt = ? WHERE packageId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFakeFinderAppInfo_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders, in order: 1 status, 2 reasonCode, 3 updatedTime, 4 modifiedAt, 5
        // packageId.
        final String _query = "UPDATE fakeFinderResult SET fakeAppResult = ?, reasonCode = ?, updatedTime = ?, modifiedAt = ? WHERE packageId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the status and modifiedAt change; reasonCode and updatedTime keep their stored
        // values.
        final String _query = "UPDATE fakeFinderResult SET fakeAppResult = ?, modifiedAt = ? WHERE packageId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserAllowed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE fakeFinderResult SET isUserAllowed = ?, modifiedAt = ? WHERE packageId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfClearUserAllowed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause limits the write to rows currently set to 1, so rows already at 0 are
        // not rewritten.
        final String _query = "UPDATE fakeFinderResult SET isUserAllowed = 0 where isUserAllowed = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFakeAppResult = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows with isUserAllowed = 1 survive this delete. Calling clearUserAllowed first sets
        // every flag to 0, and this statement then removes all rows.
        final String _query = "DELETE from fakeFinderResult where isUserAllowed = 0";
        return _query;
      }
    };
  }

  @Override
  public void insert(FakeFinderEntity entity) {
    // setTransactionSuccessful runs only after the insert returns. If the insert throws, that call
    // is skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFakeFinderEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<FakeFinderEntity> entities) {
    __db.beginTransaction();
    try {
      // All rows in the list commit together or none do; an empty list inserts nothing.
      __insertionAdapterOfFakeFinderEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(FakeFinderEntity entity) {
    __db.beginTransaction();
    try {
      // Runs the DELETE for this entity's packageId; a key with no matching row changes nothing.
      __deletionAdapterOfFakeFinderEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<FakeFinderEntity> entities) {
    __db.beginTransaction();
    try {
      // All deletions share one transaction, so a failure part-way also rolls back the rows
      // deleted before it.
      __deletionAdapterOfFakeFinderEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFakeFinderAppInfo(String packageId, FakeAppResultStatus status,
      String reasonCode, long updatedTime, Date modifiedAt) {
    // The statement is acquired before the transaction and released in finally, so the shared
    // compiled statement goes back for reuse even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFakeFinderAppInfo_1.acquire();
    __db.beginTransaction();
    try {
      // These indices must track the five placeholders of the UPDATE. Reordering these lines
      // without changing the SQL would write values into the wrong columns.
      int _argIndex = 1;
      final String _tmp;
      _tmp = __fakeFinderConverter.fromIntegrityResult(status);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      _argIndex = 2;
      if (reasonCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, reasonCode);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, updatedTime);
      _argIndex = 4;
      _stmt.bindLong(_argIndex, __fakeFinderConverter.dateToTimestamp(modifiedAt));
      _argIndex = 5;
      // A null packageId binds NULL, and NULL = NULL is never true in SQL, so the WHERE clause
      // matches no row and nothing is updated.
      if (packageId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, packageId);
      }
      // The count of changed rows is discarded, so an unknown packageId completes silently with
      // zero rows changed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFakeFinderAppInfo_1.release(_stmt);
    }
  }

  @Override
  public void updateFakeFinderAppInfo(String packageId, FakeAppResultStatus status,
      String reasonCode, Date modifiedAt) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFakeFinderAppInfo.acquire();
    __db.beginTransaction();
    try {
      // Same flow as the five-argument overload, but the indices run 1 status, 2 reasonCode, 3
      // modifiedAt, 4 packageId, and updatedTime is never bound.
      int _argIndex = 1;
      final String _tmp;
      _tmp = __fakeFinderConverter.fromIntegrityResult(status);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      _argIndex = 2;
      if (reasonCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, reasonCode);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, __fakeFinderConverter.dateToTimestamp(modifiedAt));
      _argIndex = 4;
      if (packageId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, packageId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFakeFinderAppInfo.release(_stmt);
    }
  }

  @Override
  public void updateStatus(String packageId, FakeAppResultStatus status, Date modifiedAt) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final String _tmp;
      // Index 1 takes the converted status, and a null conversion result binds NULL.
      _tmp = __fakeFinderConverter.fromIntegrityResult(status);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, __fakeFinderConverter.dateToTimestamp(modifiedAt));
      _argIndex = 3;
      if (packageId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, packageId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public void updateUserAllowed(String packageId, boolean allowed, Date modifiedAt) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserAllowed.acquire();
    __db.beginTransaction();
    final int _tmp;
    // The boolean is mapped to the column's 1/0 encoding. Passing true stores 1, so the row then
    // appears in getUserAllowedList and isUserAllowed returns true for it.
    _tmp = allowed ? 1 : 0;
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, __fakeFinderConverter.dateToTimestamp(modifiedAt));
      _argIndex = 3;
      if (packageId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, packageId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserAllowed.release(_stmt);
    }
  }

  @Override
  public void clearUserAllowed() {
    // The SQL has no placeholders, so nothing is bound before execution.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserAllowed.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUserAllowed.release(_stmt);
    }
  }

  @Override
  public void deleteFakeAppResult() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFakeAppResult.acquire();
    __db.beginTransaction();
    try {
      // Removes every row whose flag is 0 in one statement; if no such rows exist, the call
      // changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFakeAppResult.release(_stmt);
    }
  }

  @Override
  public List<FakeFinderEntity> getAll() {
    // The CASE ranks statuses. For example, a DANGER row gets rank 1 and sorts before a VALID row
    // at rank 7, and any status not listed gets rank 8 and sorts last. Within a rank,
    // isUserAllowed DESC puts allowed rows (1) before the rest (0).
    final String _sql = "SELECT * from fakeFinderResult ORDER BY (CASE fakeAppResult WHEN 'DANGER' THEN 1 WHEN 'WARNING' THEN 2 WHEN 'INVALID' THEN 3 WHEN 'NOT_FOUND' THEN 4 WHEN 'WHITELIST' THEN 6 WHEN 'VALID' THEN 7 ELSE 8 END), isUserAllowed DESC";
    // Zero is the number of bound arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indices are looked up by name once, before the loop, so the mapping does not depend
      // on the order of SELECT * columns; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfPackageId = _cursor.getColumnIndexOrThrow("packageId");
      final int _cursorIndexOfUpdatedTime = _cursor.getColumnIndexOrThrow("updatedTime");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfModifiedAt = _cursor.getColumnIndexOrThrow("modifiedAt");
      final int _cursorIndexOfFakeAppResult = _cursor.getColumnIndexOrThrow("fakeAppResult");
      final int _cursorIndexOfReasonCode = _cursor.getColumnIndexOrThrow("reasonCode");
      final int _cursorIndexOfIsUserAllowed = _cursor.getColumnIndexOrThrow("isUserAllowed");
      // The list is sized from getCount. An empty table yields an empty list, never null.
      final List<FakeFinderEntity> _result = new ArrayList<FakeFinderEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FakeFinderEntity _item;
        final String _tmpPackageId;
        _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
        final Long _tmpUpdatedTime;
        // updatedTime is the only nullable number; the isNull check keeps a stored NULL from
        // reading back as 0.
        if (_cursor.isNull(_cursorIndexOfUpdatedTime)) {
          _tmpUpdatedTime = null;
        } else {
          _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
        }
        final Date _tmpCreatedAt;
        final long _tmp;
        // createdAt and modifiedAt are declared NOT NULL, so they are read as primitive longs and
        // converted to Date.
        _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        _tmpCreatedAt = __fakeFinderConverter.fromTimestamp(_tmp);
        final Date _tmpModifiedAt;
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfModifiedAt);
        _tmpModifiedAt = __fakeFinderConverter.fromTimestamp(_tmp_1);
        final FakeAppResultStatus _tmpFakeAppResult;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfFakeAppResult);
        _tmpFakeAppResult = __fakeFinderConverter.toIntegrityResult(_tmp_2);
        final String _tmpReasonCode;
        _tmpReasonCode = _cursor.getString(_cursorIndexOfReasonCode);
        final boolean _tmpIsUserAllowed;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsUserAllowed);
        // Any nonzero stored value reads as allowed.
        _tmpIsUserAllowed = _tmp_3 != 0;
        _item = new FakeFinderEntity(_tmpPackageId,_tmpUpdatedTime,_tmpCreatedAt,_tmpModifiedAt,_tmpFakeAppResult,_tmpReasonCode,_tmpIsUserAllowed);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both are cleaned up whether the mapping finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FakeFinderEntity> getUserAllowedList() {
    // Returns only rows the user allowed, ordered from the largest createdAt value to the
    // smallest; the mapping below matches getAll.
    final String _sql = "SELECT * from fakeFinderResult WHERE isUserAllowed = 1 ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPackageId = _cursor.getColumnIndexOrThrow("packageId");
      final int _cursorIndexOfUpdatedTime = _cursor.getColumnIndexOrThrow("updatedTime");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfModifiedAt = _cursor.getColumnIndexOrThrow("modifiedAt");
      final int _cursorIndexOfFakeAppResult = _cursor.getColumnIndexOrThrow("fakeAppResult");
      final int _cursorIndexOfReasonCode = _cursor.getColumnIndexOrThrow("reasonCode");
      final int _cursorIndexOfIsUserAllowed = _cursor.getColumnIndexOrThrow("isUserAllowed");
      final List<FakeFinderEntity> _result = new ArrayList<FakeFinderEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FakeFinderEntity _item;
        final String _tmpPackageId;
        _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
        final Long _tmpUpdatedTime;
        if (_cursor.isNull(_cursorIndexOfUpdatedTime)) {
          _tmpUpdatedTime = null;
        } else {
          _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
        }
        final Date _tmpCreatedAt;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        _tmpCreatedAt = __fakeFinderConverter.fromTimestamp(_tmp);
        final Date _tmpModifiedAt;
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfModifiedAt);
        _tmpModifiedAt = __fakeFinderConverter.fromTimestamp(_tmp_1);
        final FakeAppResultStatus _tmpFakeAppResult;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfFakeAppResult);
        _tmpFakeAppResult = __fakeFinderConverter.toIntegrityResult(_tmp_2);
        final String _tmpReasonCode;
        _tmpReasonCode = _cursor.getString(_cursorIndexOfReasonCode);
        final boolean _tmpIsUserAllowed;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsUserAllowed);
        _tmpIsUserAllowed = _tmp_3 != 0;
        _item = new FakeFinderEntity(_tmpPackageId,_tmpUpdatedTime,_tmpCreatedAt,_tmpModifiedAt,_tmpFakeAppResult,_tmpReasonCode,_tmpIsUserAllowed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FakeFinderEntity> getNegligiblePackageList() {
    // Matches only rows whose stored status string is exactly 'VALID'. There is no ORDER BY, so
    // the row order is whatever SQLite returns.
    final String _sql = "SELECT * from fakeFinderResult where fakeAppResult == 'VALID'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPackageId = _cursor.getColumnIndexOrThrow("packageId");
      final int _cursorIndexOfUpdatedTime = _cursor.getColumnIndexOrThrow("updatedTime");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfModifiedAt = _cursor.getColumnIndexOrThrow("modifiedAt");
      final int _cursorIndexOfFakeAppResult = _cursor.getColumnIndexOrThrow("fakeAppResult");
      final int _cursorIndexOfReasonCode = _cursor.getColumnIndexOrThrow("reasonCode");
      final int _cursorIndexOfIsUserAllowed = _cursor.getColumnIndexOrThrow("isUserAllowed");
      final List<FakeFinderEntity> _result = new ArrayList<FakeFinderEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FakeFinderEntity _item;
        final String _tmpPackageId;
        _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
        final Long _tmpUpdatedTime;
        if (_cursor.isNull(_cursorIndexOfUpdatedTime)) {
          _tmpUpdatedTime = null;
        } else {
          _tmpUpdatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
        }
        final Date _tmpCreatedAt;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        _tmpCreatedAt = __fakeFinderConverter.fromTimestamp(_tmp);
        final Date _tmpModifiedAt;
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfModifiedAt);
        _tmpModifiedAt = __fakeFinderConverter.fromTimestamp(_tmp_1);
        final FakeAppResultStatus _tmpFakeAppResult;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfFakeAppResult);
        _tmpFakeAppResult = __fakeFinderConverter.toIntegrityResult(_tmp_2);
        final String _tmpReasonCode;
        _tmpReasonCode = _cursor.getString(_cursorIndexOfReasonCode);
        final boolean _tmpIsUserAllowed;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsUserAllowed);
        _tmpIsUserAllowed = _tmp_3 != 0;
        _item = new FakeFinderEntity(_tmpPackageId,_tmpUpdatedTime,_tmpCreatedAt,_tmpModifiedAt,_tmpFakeAppResult,_tmpReasonCode,_tmpIsUserAllowed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isUserAllowed(String packageId) {
    // EXISTS yields exactly one row holding 0 or 1, and the query stops scanning at the first
    // matching row.
    final String _sql = "SELECT EXISTS(SELECT * FROM fakeFinderResult WHERE packageId = ? AND isUserAllowed = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null packageId binds NULL, which matches no row, so the method returns false.
    if (packageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // EXISTS always produces a row, so the value at column 0 decides the result; the else branch
      // returns false if the cursor is empty.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
