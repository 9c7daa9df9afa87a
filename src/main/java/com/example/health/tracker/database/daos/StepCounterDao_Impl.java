/*
 * Stores and reads step goals and daily step counts in SQLite through Room, using the RoomDatabase
 * passed to the constructor. The constructor builds two insert adapters and one shared update
 * statement once, and later calls reuse them. Each write method runs its statement inside its own
 * transaction, which commits only if setTransactionSuccessful is reached. Each read method runs a
 * fresh query, maps cursor columns by name into new entity objects, and closes the cursor and
 * releases the query in a finally block. Booleans are written as 1 or 0 and read back as true for
 * any nonzero value.
 */
package com.example.health.tracker.database.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.health.tracker.database.entities.StepGoalEntry;
import com.example.health.tracker.database.entities.StepTakenEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StepCounterDao_Impl implements StepCounterDao {
  // Database that owns every adapter and statement below; all transactions are begun and ended on
  // it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StepGoalEntry> __insertionAdapterOfStepGoalEntry;

  private final EntityInsertionAdapter<StepTakenEntry> __insertionAdapterOfStepTakenEntry;

  // Compiled once and reused; each acquire must be matched by a release, as updateItem does in its
  // outer finally.
  private final SharedSQLiteStatement __preparedStmtOfUpdateItem;

  public StepCounterDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStepGoalEntry = new EntityInsertionAdapter<StepGoalEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that conflicts on a unique or primary key is overwritten instead
        // of raising a constraint error.
        return "INSERT OR REPLACE INTO `StepGoalEntry` (`stepTarget`,`isSelected`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StepGoalEntry entity) {
        statement.bindLong(1, entity.getStepTarget());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        final int _tmp = entity.isSelected() ? 1 : 0;
        statement.bindLong(2, _tmp);
      }
    };
    this.__insertionAdapterOfStepTakenEntry = new EntityInsertionAdapter<StepTakenEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `StepTakenEntry` (`day`,`steps`,`date`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StepTakenEntry entity) {
        // bindString does not take null, so a null day is written as SQL NULL through bindNull.
        if (entity.getDay() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDay());
        }
        statement.bindLong(2, entity.getSteps());
        if (entity.getDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDate());
        }
      }
    };
    this.__preparedStmtOfUpdateItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE StepGoalEntry SET isSelected = ? WHERE stepTarget = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertStepGoalEntry(final StepGoalEntry item) {
    // Throws if called while a suspending transaction is open on this database, before any
    // transaction is begun here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStepGoalEntry.insert(item);
      // Reached only if insert did not throw; otherwise endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertStepTaken(final StepTakenEntry item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStepTakenEntry.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(final boolean isSelection, final long stepTarget) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction starts; the order must match the placeholders:
    // flag first, then stepTarget.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItem.acquire();
    int _argIndex = 1;
    final int _tmp = isSelection ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, stepTarget);
    try {
      __db.beginTransaction();
      try {
        // Changes every row whose stepTarget matches; when none match, zero rows change and no
        // error is raised.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the shared statement even when the update or the transaction throws, so the next
      // caller can acquire it.
      __preparedStmtOfUpdateItem.release(_stmt);
    }
  }

  @Override
  public List<StepGoalEntry> getAllStepGoalEntries() {
    final String _sql = "SELECT * FROM StepGoalEntry";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal and no cursor copy.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStepTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "stepTarget");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      // The row count presizes the list; an empty table gives an empty list, never null.
      final List<StepGoalEntry> _result = new ArrayList<StepGoalEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StepGoalEntry _item;
        final long _tmpStepTarget;
        _tmpStepTarget = _cursor.getLong(_cursorIndexOfStepTarget);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        // Any nonzero stored value maps to true, so 1 gives true and 0 gives false.
        _tmpIsSelected = _tmp != 0;
        _item = new StepGoalEntry(_tmpStepTarget,_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StepTakenEntry> getAllStepCounterData() {
    // date is compared as text, so descending order is by character: "9" sorts before "10".
    final String _sql = "SELECT * FROM StepTakenEntry ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final List<StepTakenEntry> _result = new ArrayList<StepTakenEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StepTakenEntry _item;
        final String _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getString(_cursorIndexOfDay);
        }
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item = new StepTakenEntry(_tmpDay,_tmpSteps,_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StepTakenEntry getTodayItem(final String day, final String date) {
    // A null argument binds SQL NULL, and date = NULL is never true, so passing null for either
    // value returns null.
    final String _sql = "SELECT * FROM StepTakenEntry WHERE date = ? AND day = ? LIMIT 1";
    // The date placeholder comes first in the SQL, so date is bound at index 1 and day at index 2,
    // the reverse of the parameter order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (day == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, day);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final StepTakenEntry _result;
      // With no matching row, moveToFirst is false and the method returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        final String _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getString(_cursorIndexOfDay);
        }
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result = new StepTakenEntry(_tmpDay,_tmpSteps,_tmpDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to a long, int, boolean or String
  // field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
