/*
 * Implements BloodSugarDao on a Room database. It stores BloodSugarStatus rows with
 * insert-or-replace and with an update matched on type, stores BloodSugarEntry rows through an
 * upsert matched on timeStamp, deletes entries by timeStamp, and reads all entries, the newest
 * entry, or all statuses. The constructor builds the adapters and the delete statement once from
 * the shared RoomDatabase, and later calls reuse them. Each write runs in its own transaction,
 * which is ended in a finally block so that a thrown exception rolls it back. Each read looks up
 * cursor columns by name, builds new entity objects, then closes the cursor and releases the
 * query.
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

import com.example.health.tracker.data.bloodsugar.BloodSugarStatus;
import com.example.health.tracker.database.entities.BloodSugarEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodSugarDao_Impl implements BloodSugarDao {
  private final RoomDatabase __db;

  // Writes a BloodSugarStatus with INSERT OR REPLACE, so a row that breaks a unique or primary-key
  // constraint is deleted and replaced instead of raising an error.
  private final EntityInsertionAdapter<BloodSugarStatus> __insertionAdapterOfBloodSugarStatus;

  // Updates the existing BloodSugarStatus row whose type equals the entity's type; OR ABORT makes
  // a constraint violation fail the statement.
  private final EntityDeletionOrUpdateAdapter<BloodSugarStatus> __updateAdapterOfBloodSugarStatus;

  // One compiled DELETE statement that is reused; callers must acquire it before binding and
  // release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  // Tries a plain insert first; if the insert raises a unique-constraint error, it runs the update
  // adapter for the same entity instead.
  private final EntityUpsertionAdapter<BloodSugarEntry> __upsertionAdapterOfBloodSugarEntry;

  public BloodSugarDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloodSugarStatus = new EntityInsertionAdapter<BloodSugarStatus>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind indices 1 to 7 used in bind below; reordering
        // either one without the other stores values in the wrong columns.
        return "INSERT OR REPLACE INTO `BloodSugarStatus` (`type`,`tag`,`low`,`normal`,`preDiabetes`,`diabetes`,`isSelected`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BloodSugarStatus entity) {
        // A null String field is bound as SQL NULL, because bindString cannot take null.
        if (entity.getType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getType());
        }
        statement.bindLong(2, entity.getTag());
        statement.bindDouble(3, entity.getLow());
        statement.bindDouble(4, entity.getNormal());
        if (entity.getPreDiabetes() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPreDiabetes());
        }
        statement.bindDouble(6, entity.getDiabetes());
        // SQLite has no boolean type, so the flag is stored as 1 or 0; reads turn any nonzero
        // value back into true.
        final int _tmp = entity.isSelected() ? 1 : 0;
        statement.bindLong(7, _tmp);
      }
    };
    this.__updateAdapterOfBloodSugarStatus = new EntityDeletionOrUpdateAdapter<BloodSugarStatus>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `BloodSugarStatus` SET `type` = ?,`tag` = ?,`low` = ?,`normal` = ?,`preDiabetes` = ?,`diabetes` = ?,`isSelected` = ? WHERE `type` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BloodSugarStatus entity) {
        if (entity.getType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getType());
        }
        statement.bindLong(2, entity.getTag());
        statement.bindDouble(3, entity.getLow());
        statement.bindDouble(4, entity.getNormal());
        if (entity.getPreDiabetes() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPreDiabetes());
        }
        statement.bindDouble(6, entity.getDiabetes());
        final int _tmp = entity.isSelected() ? 1 : 0;
        statement.bindLong(7, _tmp);
        // Index 8 feeds the WHERE clause with the same type as index 1. The matched row therefore
        // keeps its type, and a status whose type has no row updates nothing.
        if (entity.getType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getType());
        }
      }
    };
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM BloodSugarEntry WHERE timeStamp = ?";
        return _query;
      }
    };
    // Unlike the status insert, this INSERT has no OR REPLACE, so a conflict raises an error, and
    // the upsertion adapter relies on that error to switch to the update below.
    this.__upsertionAdapterOfBloodSugarEntry = new EntityUpsertionAdapter<BloodSugarEntry>(new EntityInsertionAdapter<BloodSugarEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT INTO `BloodSugarEntry` (`timeStamp`,`milliMolesPerLiter`,`milliGramsPerDeciliter`,`status`,`selectedDate`,`selectedTime`,`state`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BloodSugarEntry entity) {
        statement.bindLong(1, entity.getTimeStamp());
        statement.bindDouble(2, entity.getMilliMolesPerLiter());
        statement.bindDouble(3, entity.getMilliGramsPerDeciliter());
        if (entity.getStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStatus());
        }
        if (entity.getSelectedDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSelectedDate());
        }
        if (entity.getSelectedTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSelectedTime());
        }
        if (entity.getState() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getState());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<BloodSugarEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The update matches on timeStamp. Binding the same timeStamp at index 1 and index 8 means
        // the upsert overwrites the other six columns of that row and leaves its timeStamp
        // unchanged.
        return "UPDATE `BloodSugarEntry` SET `timeStamp` = ?,`milliMolesPerLiter` = ?,`milliGramsPerDeciliter` = ?,`status` = ?,`selectedDate` = ?,`selectedTime` = ?,`state` = ? WHERE `timeStamp` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BloodSugarEntry entity) {
        statement.bindLong(1, entity.getTimeStamp());
        statement.bindDouble(2, entity.getMilliMolesPerLiter());
        statement.bindDouble(3, entity.getMilliGramsPerDeciliter());
        if (entity.getStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStatus());
        }
        if (entity.getSelectedDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSelectedDate());
        }
        if (entity.getSelectedTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSelectedTime());
        }
        if (entity.getState() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getState());
        }
        statement.bindLong(8, entity.getTimeStamp());
      }
    });
  }

  @Override
  public void insertBloodSugarStatus(final BloodSugarStatus item) {
    // Throws if called from inside a suspending Room transaction on another coroutine context;
    // every method in this class starts with this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBloodSugarStatus.insert(item);
      // Marks the transaction to commit. If insert throws, this line is skipped and endTransaction
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBloodSugarStatus(final BloodSugarStatus item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows that handle returns is discarded, so a status with no matching
      // row fails silently.
      __updateAdapterOfBloodSugarStatus.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBloodSugarData(final BloodSugarEntry item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Example: if an entry with timeStamp 1000 already exists and the insert hits a unique
      // constraint, the update rewrites the row where timeStamp is 1000; with no conflict a new
      // row is added.
      __upsertionAdapterOfBloodSugarEntry.upsert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(final long timeStamp) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens and is released in the outer finally, so
    // it goes back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timeStamp);
    try {
      __db.beginTransaction();
      try {
        // If no row has this timeStamp, zero rows are deleted and no error is raised.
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
  public List<BloodSugarEntry> allData() {
    // Ascending timeStamp order, so the oldest entry comes first; an empty table yields an empty
    // list, not null.
    final String _sql = "SELECT * FROM BloodSugarEntry ORDER BY timeStamp ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter; a missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfMilliMolesPerLiter = CursorUtil.getColumnIndexOrThrow(_cursor, "milliMolesPerLiter");
      final int _cursorIndexOfMilliGramsPerDeciliter = CursorUtil.getColumnIndexOrThrow(_cursor, "milliGramsPerDeciliter");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSelectedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedDate");
      final int _cursorIndexOfSelectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTime");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      // getCount presizes the list to the number of rows so that it does not grow while filling.
      final List<BloodSugarEntry> _result = new ArrayList<BloodSugarEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BloodSugarEntry _item;
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final float _tmpMilliMolesPerLiter;
        // The value was written with bindDouble from the entity's getter and is read back with
        // getFloat to match the float constructor parameter.
        _tmpMilliMolesPerLiter = _cursor.getFloat(_cursorIndexOfMilliMolesPerLiter);
        final float _tmpMilliGramsPerDeciliter;
        _tmpMilliGramsPerDeciliter = _cursor.getFloat(_cursorIndexOfMilliGramsPerDeciliter);
        final String _tmpStatus;
        // Checks isNull first so that a NULL column becomes a Java null string for the
        // constructor.
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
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
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _item = new BloodSugarEntry(_tmpTimeStamp,_tmpMilliMolesPerLiter,_tmpMilliGramsPerDeciliter,_tmpStatus,_tmpSelectedDate,_tmpSelectedTime,_tmpState);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to the RoomSQLiteQuery pool, and
      // both happen even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BloodSugarEntry lastEntry() {
    // Descending order with LIMIT 1 returns the row with the largest timeStamp; with entries at
    // 100 and 200, this picks 200.
    final String _sql = "SELECT * FROM BloodSugarEntry ORDER BY timeStamp DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfMilliMolesPerLiter = CursorUtil.getColumnIndexOrThrow(_cursor, "milliMolesPerLiter");
      final int _cursorIndexOfMilliGramsPerDeciliter = CursorUtil.getColumnIndexOrThrow(_cursor, "milliGramsPerDeciliter");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSelectedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedDate");
      final int _cursorIndexOfSelectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedTime");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final BloodSugarEntry _result;
      // moveToFirst is false on an empty table, and the method then returns null, so callers must
      // handle null.
      if (_cursor.moveToFirst()) {
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final float _tmpMilliMolesPerLiter;
        _tmpMilliMolesPerLiter = _cursor.getFloat(_cursorIndexOfMilliMolesPerLiter);
        final float _tmpMilliGramsPerDeciliter;
        _tmpMilliGramsPerDeciliter = _cursor.getFloat(_cursorIndexOfMilliGramsPerDeciliter);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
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
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _result = new BloodSugarEntry(_tmpTimeStamp,_tmpMilliMolesPerLiter,_tmpMilliGramsPerDeciliter,_tmpStatus,_tmpSelectedDate,_tmpSelectedTime,_tmpState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BloodSugarStatus> getAllBloodSugarStatus() {
    // No ORDER BY, so the row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM BloodSugarStatus";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
      final int _cursorIndexOfNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "normal");
      final int _cursorIndexOfPreDiabetes = CursorUtil.getColumnIndexOrThrow(_cursor, "preDiabetes");
      final int _cursorIndexOfDiabetes = CursorUtil.getColumnIndexOrThrow(_cursor, "diabetes");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final List<BloodSugarStatus> _result = new ArrayList<BloodSugarStatus>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BloodSugarStatus _item;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmpTag;
        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
        final float _tmpLow;
        _tmpLow = _cursor.getFloat(_cursorIndexOfLow);
        final float _tmpNormal;
        _tmpNormal = _cursor.getFloat(_cursorIndexOfNormal);
        final String _tmpPreDiabetes;
        if (_cursor.isNull(_cursorIndexOfPreDiabetes)) {
          _tmpPreDiabetes = null;
        } else {
          _tmpPreDiabetes = _cursor.getString(_cursorIndexOfPreDiabetes);
        }
        final float _tmpDiabetes;
        _tmpDiabetes = _cursor.getFloat(_cursorIndexOfDiabetes);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        // Any nonzero stored value reads as true: 1 gives true, 0 gives false.
        _tmpIsSelected = _tmp != 0;
        _item = new BloodSugarStatus(_tmpType,_tmpTag,_tmpLow,_tmpNormal,_tmpPreDiabetes,_tmpDiabetes,_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to a primitive, boolean or String, so no type
  // converter is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
