/*
 * Implements SleepAlarmDao on a Room database for three tables: SleepAlarm, AlarmTones and
 * SleptHours. All three inserts use INSERT OR REPLACE adapters. Two reusable UPDATE statements set
 * a boolean flag on alarms matched by id or on tones matched by name, and three reads each return
 * a whole table mapped into new entity objects. The constructor builds every adapter and statement
 * once from the shared RoomDatabase. Each write runs in its own transaction ended in a finally
 * block, and each read closes its cursor and releases its query when it finishes.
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

import com.example.health.tracker.database.entities.AlarmTones;
import com.example.health.tracker.database.entities.SleepAlarm;
import com.example.health.tracker.database.entities.SleptHours;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SleepAlarmDao_Impl implements SleepAlarmDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SleepAlarm> __insertionAdapterOfSleepAlarm;

  private final EntityInsertionAdapter<AlarmTones> __insertionAdapterOfAlarmTones;

  private final EntityInsertionAdapter<SleptHours> __insertionAdapterOfSleptHours;

  // A reusable UPDATE that sets isAlarm for the alarm rows with one id; it is acquired and
  // released on every use.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAlert;

  // A reusable UPDATE that sets isSelected for the tone rows with one name; it is acquired and
  // released on every use.
  private final SharedSQLiteStatement __preparedStmtOfUpdateToneItem;

  public SleepAlarmDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSleepAlarm = new EntityInsertionAdapter<SleepAlarm>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means that inserting an alarm which conflicts on a unique or primary key,
        // such as a repeated id, overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `SleepAlarm` (`id`,`time`,`message`,`week`,`isAlarm`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SleepAlarm entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTime());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMessage());
        }
        if (entity.getWeek() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getWeek());
        }
        // The boolean is stored as 1 or 0; getAllCurrentSleepAlarm reads any nonzero value back as
        // true.
        final int _tmp = entity.isAlarm() ? 1 : 0;
        statement.bindLong(5, _tmp);
      }
    };
    this.__insertionAdapterOfAlarmTones = new EntityInsertionAdapter<AlarmTones>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The bind indices 1 to 4 below follow this column order; changing one without the other
        // puts values in the wrong columns.
        return "INSERT OR REPLACE INTO `AlarmTones` (`name`,`uri`,`fileId`,`isSelected`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AlarmTones entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        if (entity.getUri() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUri());
        }
        statement.bindLong(3, entity.getFileId());
        final int _tmp = entity.isSelected() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__insertionAdapterOfSleptHours = new EntityInsertionAdapter<SleptHours>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A conflicting row, for example one with the same unique day, is replaced instead of
        // duplicated.
        return "INSERT OR REPLACE INTO `SleptHours` (`day`,`hours`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SleptHours entity) {
        if (entity.getDay() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDay());
        }
        // The int hours value is widened to long for binding and is read back with getInt.
        statement.bindLong(2, entity.getHours());
      }
    };
    this.__preparedStmtOfUpdateAlert = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE SleepAlarm SET isAlarm = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateToneItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE AlarmTones SET isSelected = ? WHERE name = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertSleepAlarm(final SleepAlarm item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful runs only if insert returns normally; otherwise endTransaction
      // rolls the insert back.
      __insertionAdapterOfSleepAlarm.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAlarmTone(final AlarmTones item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlarmTones.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSleptHour(final SleptHours item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSleptHours.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAlert(final boolean isSet, final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlert.acquire();
    int _argIndex = 1;
    // isSet is converted to 1 or 0 to match how the insert stores isAlarm.
    final int _tmp = isSet ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // The statement is bound outside the transaction and released in the outer finally, so it is
    // returned for reuse even if the update throws.
    try {
      __db.beginTransaction();
      try {
        // If no alarm has this id, no rows change and no error is raised.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateAlert.release(_stmt);
    }
  }

  @Override
  public void updateToneItem(final boolean isSet, final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateToneItem.acquire();
    int _argIndex = 1;
    final int _tmp = isSet ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null name is bound as SQL NULL, and name = NULL is never true in SQL, so no tone is
    // updated.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    try {
      __db.beginTransaction();
      try {
        // All tone rows with the given name are updated. Clearing other tones' isSelected is left
        // to separate calls.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateToneItem.release(_stmt);
    }
  }

  @Override
  public List<SleepAlarm> getAllCurrentSleepAlarm() {
    // No ORDER BY, so alarms come back in whatever order SQLite returns; an empty table gives an
    // empty list.
    final String _sql = "SELECT * FROM SleepAlarm";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so SELECT * column order does not matter; a missing column
      // throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      final int _cursorIndexOfIsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarm");
      final List<SleepAlarm> _result = new ArrayList<SleepAlarm>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SleepAlarm _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpWeek;
        if (_cursor.isNull(_cursorIndexOfWeek)) {
          _tmpWeek = null;
        } else {
          _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
        }
        final boolean _tmpIsAlarm;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAlarm);
        // Any nonzero stored value becomes true, matching the 1 or 0 written on insert and update.
        _tmpIsAlarm = _tmp != 0;
        _item = new SleepAlarm(_tmpId,_tmpTime,_tmpMessage,_tmpWeek,_tmpIsAlarm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AlarmTones> getAllAlarmTones() {
    final String _sql = "SELECT * FROM AlarmTones";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      // getCount presizes the list to the row count; the loop below then fills one AlarmTones per
      // row.
      final List<AlarmTones> _result = new ArrayList<AlarmTones>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AlarmTones _item;
        final String _tmpName;
        // Nullable text columns are checked with isNull so that NULL becomes a Java null and not a
        // string.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        final long _tmpFileId;
        _tmpFileId = _cursor.getLong(_cursorIndexOfFileId);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item = new AlarmTones(_tmpName,_tmpUri,_tmpFileId,_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SleptHours> getAllSleptHoursData() {
    // No ORDER BY, so the day order is whatever SQLite returns.
    final String _sql = "SELECT * FROM SleptHours";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final List<SleptHours> _result = new ArrayList<SleptHours>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SleptHours _item;
        final String _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getString(_cursorIndexOfDay);
        }
        final int _tmpHours;
        _tmpHours = _cursor.getInt(_cursorIndexOfHours);
        _item = new SleptHours(_tmpDay,_tmpHours);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column is a primitive, boolean or String, so no type
  // converter is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
