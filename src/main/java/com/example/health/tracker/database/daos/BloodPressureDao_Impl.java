/*
 * Stores BloodPressureEntry rows through Room, and timeStamp is the value each row is matched by.
 * insertBloodPressureData writes through an upsertion adapter that pairs an INSERT with an UPDATE.
 * deleteItem reuses one shared DELETE statement. allData and lastEntry read rows back by passing
 * each cursor column to the entity's constructor. Each of the four DAO methods blocks and asserts
 * that it is not inside a suspending transaction, and both writes run in a transaction of their
 * own.
 */
package com.example.health.tracker.database.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.health.tracker.database.entities.BloodPressureEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodPressureDao_Impl implements BloodPressureDao {
  // The database that every statement and query here runs against; the adapters below hold it too.
  private final RoomDatabase __db;

  // One compiled DELETE reused across calls. A call that acquires it must release it so the next
  // call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  // Tries the INSERT first. If that fails on a unique constraint, it runs the UPDATE for the same
  // entity instead, so saving an existing timeStamp replaces that row.
  private final EntityUpsertionAdapter<BloodPressureEntry> __upsertionAdapterOfBloodPressureEntry;

  // Builds the statements and adapters once; none of them compiles its SQL until first used.
  public BloodPressureDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 takes the timeStamp of the row to remove.
        final String _query = "DELETE FROM BloodPressureEntry WHERE timeStamp = ?";
        return _query;
      }
    };
    this.__upsertionAdapterOfBloodPressureEntry = new EntityUpsertionAdapter<BloodPressureEntry>(new EntityInsertionAdapter<BloodPressureEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind indices below, from 1 for timeStamp to 10 for
        // additionalNotes.
        return "INSERT INTO `BloodPressureEntry` (`timeStamp`,`systolic`,`diastolic`,`pulse`,`status`,`statusType`,`statusInfo`,`selectedDate`,`selectedTime`,`additionalNotes`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BloodPressureEntry entity) {
        // The four numeric fields bind as longs; ints widen with no loss.
        statement.bindLong(1, entity.getTimeStamp());
        statement.bindLong(2, entity.getSystolic());
        statement.bindLong(3, entity.getDiastolic());
        statement.bindLong(4, entity.getPulse());
        // Each unset text field binds NULL rather than a string, so the queries' isNull checks
        // read it back as null.
        if (entity.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStatus());
        }
        if (entity.getStatusType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStatusType());
        }
        if (entity.getStatusInfo() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStatusInfo());
        }
        if (entity.getSelectedDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSelectedDate());
        }
        if (entity.getSelectedTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSelectedTime());
        }
        if (entity.getAdditionalNotes() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAdditionalNotes());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<BloodPressureEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rewrites every column of the row whose timeStamp matches placeholder 11. Since the same
        // entity is bound to both, the key stays as it was.
        return "UPDATE `BloodPressureEntry` SET `timeStamp` = ?,`systolic` = ?,`diastolic` = ?,`pulse` = ?,`status` = ?,`statusType` = ?,`statusInfo` = ?,`selectedDate` = ?,`selectedTime` = ?,`additionalNotes` = ? WHERE `timeStamp` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BloodPressureEntry entity) {
        statement.bindLong(1, entity.getTimeStamp());
        statement.bindLong(2, entity.getSystolic());
        statement.bindLong(3, entity.getDiastolic());
        statement.bindLong(4, entity.getPulse());
        if (entity.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStatus());
        }
        if (entity.getStatusType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStatusType());
        }
        if (entity.getStatusInfo() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStatusInfo());
        }
        if (entity.getSelectedDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSelectedDate());
        }
        if (entity.getSelectedTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSelectedTime());
        }
        if (entity.getAdditionalNotes() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAdditionalNotes());
        }
        // Index 11 is the WHERE value, so the entity's own timeStamp picks the row to overwrite.
        statement.bindLong(11, entity.getTimeStamp());
      }
    });
  }

  @Override
  public void insertBloodPressureData(final BloodPressureEntry item) {
    // Room throws here if this blocking call runs within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert and any fallback update share this one transaction, so a failure in either
      // rolls back the write.
      __upsertionAdapterOfBloodPressureEntry.upsert(item);
      // Without this mark, endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(final long timeStamp) {
    __db.assertNotSuspendingTransaction();
    // Bound before the try; the outer finally returns the statement even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timeStamp);
    try {
      __db.beginTransaction();
      try {
        // A timeStamp with no matching row deletes nothing and raises no error; the returned count
        // is not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteItem.release(_stmt);
    }
  }

  @Override
  public List<BloodPressureEntry> allData() {
    // Oldest first by timeStamp: rows stored at 10, 30 and 20 come back as 10, 20, 30.
    final String _sql = "SELECT * FROM BloodPressureEntry ORDER BY timeStamp ";
    // A pooled query with no arguments; the release in the finally hands it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs outside a transaction, with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once, before the loop; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, "systolic");
      final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic");
      final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "statusType");
      final int _cursorIndexOfStatusInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo");
      final int _cursorIndexOfSelectedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedDate");
      final int _cursorIndexOfSelectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTime");
      final int _cursorIndexOfAdditionalNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalNotes");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<BloodPressureEntry> _result = new ArrayList<BloodPressureEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BloodPressureEntry _item;
        final long _tmpTimeStamp;
        // timeStamp is read as a long and the other numbers as ints.
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final int _tmpSystolic;
        _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
        final int _tmpDiastolic;
        _tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
        final int _tmpPulse;
        _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
        final String _tmpStatus;
        // A NULL column becomes a null field rather than going through getString.
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpStatusType;
        if (_cursor.isNull(_cursorIndexOfStatusType)) {
          _tmpStatusType = null;
        } else {
          _tmpStatusType = _cursor.getString(_cursorIndexOfStatusType);
        }
        final String _tmpStatusInfo;
        if (_cursor.isNull(_cursorIndexOfStatusInfo)) {
          _tmpStatusInfo = null;
        } else {
          _tmpStatusInfo = _cursor.getString(_cursorIndexOfStatusInfo);
        }
        final String _tmpSelectedDate;
        if (_cursor.isNull(_cursorIndexOfSelectedDate)) {
          _tmpSelectedDate = null;
        } else {
          _tmpSelectedDate = _cursor.getString(_cursorIndexOfSelectedDate);
        }
        final String _tmpSelectedTime;
        if (_cursor.isNull(_cursorIndexOfSelectedTime)) {
          _tmpSelectedTime = null;
        } else {
          _tmpSelectedTime = _cursor.getString(_cursorIndexOfSelectedTime);
        }
        final String _tmpAdditionalNotes;
        if (_cursor.isNull(_cursorIndexOfAdditionalNotes)) {
          _tmpAdditionalNotes = null;
        } else {
          _tmpAdditionalNotes = _cursor.getString(_cursorIndexOfAdditionalNotes);
        }
        // Arguments follow the entity constructor's parameter order, which matches the column
        // list.
        _item = new BloodPressureEntry(_tmpTimeStamp,_tmpSystolic,_tmpDiastolic,_tmpPulse,_tmpStatus,_tmpStatusType,_tmpStatusInfo,_tmpSelectedDate,_tmpSelectedTime,_tmpAdditionalNotes);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released whether the mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BloodPressureEntry lastEntry() {
    // Newest by timeStamp: with rows at 10, 20 and 30, only 30 is read.
    final String _sql = "SELECT * FROM BloodPressureEntry ORDER BY timeStamp DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, "systolic");
      final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic");
      final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "statusType");
      final int _cursorIndexOfStatusInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "statusInfo");
      final int _cursorIndexOfSelectedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedDate");
      final int _cursorIndexOfSelectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTime");
      final int _cursorIndexOfAdditionalNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalNotes");
      final BloodPressureEntry _result;
      // moveToFirst is false on an empty table, which makes the result null.
      if (_cursor.moveToFirst()) {
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final int _tmpSystolic;
        _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
        final int _tmpDiastolic;
        _tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
        final int _tmpPulse;
        _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpStatusType;
        if (_cursor.isNull(_cursorIndexOfStatusType)) {
          _tmpStatusType = null;
        } else {
          _tmpStatusType = _cursor.getString(_cursorIndexOfStatusType);
        }
        final String _tmpStatusInfo;
        if (_cursor.isNull(_cursorIndexOfStatusInfo)) {
          _tmpStatusInfo = null;
        } else {
          _tmpStatusInfo = _cursor.getString(_cursorIndexOfStatusInfo);
        }
        final String _tmpSelectedDate;
        if (_cursor.isNull(_cursorIndexOfSelectedDate)) {
          _tmpSelectedDate = null;
        } else {
          _tmpSelectedDate = _cursor.getString(_cursorIndexOfSelectedDate);
        }
        final String _tmpSelectedTime;
        if (_cursor.isNull(_cursorIndexOfSelectedTime)) {
          _tmpSelectedTime = null;
        } else {
          _tmpSelectedTime = _cursor.getString(_cursorIndexOfSelectedTime);
        }
        final String _tmpAdditionalNotes;
        if (_cursor.isNull(_cursorIndexOfAdditionalNotes)) {
          _tmpAdditionalNotes = null;
        } else {
          _tmpAdditionalNotes = _cursor.getString(_cursorIndexOfAdditionalNotes);
        }
        _result = new BloodPressureEntry(_tmpTimeStamp,_tmpSystolic,_tmpDiastolic,_tmpPulse,_tmpStatus,_tmpStatusType,_tmpStatusInfo,_tmpSelectedDate,_tmpSelectedTime,_tmpAdditionalNotes);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty, since each field binds as a long or a string and needs no type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
