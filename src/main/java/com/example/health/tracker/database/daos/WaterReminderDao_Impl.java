/*
 * Stores and reads water reminders, selectable drink quantities and logged water-intake entries in
 * SQLite through Room, using the RoomDatabase given to the constructor. The constructor builds
 * three insert adapters and three shared statements, two updates and one delete, once for reuse.
 * Each write runs inside its own transaction that commits only when setTransactionSuccessful is
 * reached. Reads query the table, map each row's columns by name into a new entity, turn SQL NULL
 * text into null and integer flags into booleans, and close the cursor and release the query in a
 * finally block. Every call blocks the calling thread until the database work ends.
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

import com.example.health.tracker.database.entities.WaterInTakeEntry;
import com.example.health.tracker.database.entities.WaterQuantityEntry;
import com.example.health.tracker.database.entities.WaterReminder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WaterReminderDao_Impl implements WaterReminderDao {
  // Database shared by all adapters and statements; every transaction in this class is begun and
  // ended on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WaterReminder> __insertionAdapterOfWaterReminder;

  private final EntityInsertionAdapter<WaterQuantityEntry> __insertionAdapterOfWaterQuantityEntry;

  private final EntityInsertionAdapter<WaterInTakeEntry> __insertionAdapterOfWaterInTakeEntry;

  // Reused across calls; updateWaterReminder pairs each acquire with a release in its outer
  // finally.
  private final SharedSQLiteStatement __preparedStmtOfUpdateWaterReminder;

  // Reused across calls through acquire and release in updateWaterQuantity.
  private final SharedSQLiteStatement __preparedStmtOfUpdateWaterQuantity;

  // Reused across calls through acquire and release in deleteWaterInTake.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWaterInTake;

  public WaterReminderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWaterReminder = new EntityInsertionAdapter<WaterReminder>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE overwrites a row that conflicts on a unique or primary key instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `WaterReminder` (`id`,`time`,`message`,`isReminder`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WaterReminder entity) {
        // The id is written exactly as the entity holds it; this query has no clause that would
        // replace a zero id.
        statement.bindLong(1, entity.getId());
        if (entity.getTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTime());
        }
        // bindString does not accept null, so each nullable text column is written as SQL NULL
        // through bindNull.
        if (entity.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMessage());
        }
        // The reminder flag is stored as 1 or 0, and updateWaterReminder writes the same encoding
        // later.
        final int _tmp = entity.isReminder() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__insertionAdapterOfWaterQuantityEntry = new EntityInsertionAdapter<WaterQuantityEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Every column, including the selection flag, is written on insert, so replacing an
        // existing row also resets its selection state.
        return "INSERT OR REPLACE INTO `WaterQuantityEntry` (`title`,`icon`,`unit`,`quantityIntOZ`,`quantityInMl`,`isSelected`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WaterQuantityEntry entity) {
        // title is bound as an integer, and updateWaterQuantity later matches rows on that same
        // number.
        statement.bindLong(1, entity.getTitle());
        statement.bindLong(2, entity.getIcon());
        if (entity.getUnit() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUnit());
        }
        statement.bindLong(4, entity.getQuantityIntOZ());
        statement.bindLong(5, entity.getQuantityInMl());
        final int _tmp = entity.isSelected() ? 1 : 0;
        statement.bindLong(6, _tmp);
      }
    };
    this.__insertionAdapterOfWaterInTakeEntry = new EntityInsertionAdapter<WaterInTakeEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // No key column is written here, so deleteWaterInTake finds an entry by its cups, date and
        // time values.
        return "INSERT OR REPLACE INTO `WaterInTakeEntry` (`cups`,`selectedQuantity`,`quantity`,`date`,`time`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WaterInTakeEntry entity) {
        // cups is a plain integer and is always bound; the four text fields after it may be null.
        statement.bindLong(1, entity.getCups());
        if (entity.getSelectedQuantity() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSelectedQuantity());
        }
        if (entity.getQuantity() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getQuantity());
        }
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDate());
        }
        if (entity.getTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTime());
        }
      }
    };
    this.__preparedStmtOfUpdateWaterReminder = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Toggles one reminder's flag by id and leaves its time and message unchanged.
        final String _query = "UPDATE WaterReminder SET isReminder = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateWaterQuantity = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Changes every row with the given title, so selecting one quantity does not clear the
        // flag on the others.
        final String _query = "UPDATE WaterQuantityEntry SET isSelected = ? WHERE title = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWaterInTake = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes all rows that match all three values, so two intake entries with the same cups,
        // date and time are removed together.
        final String _query = "DELETE FROM WaterInTakeEntry WHERE cups = ? AND date = ? AND time = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertWaterReminder(final WaterReminder reminder) {
    // Throws if a suspending transaction is open on this database, so the blocking transaction
    // below never nests inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWaterReminder.insert(reminder);
      // Skipped when insert throws, and endTransaction then rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWaterQuantity(final WaterQuantityEntry item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insertWaterReminder; the adapter is reused for each call.
      __insertionAdapterOfWaterQuantityEntry.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWaterInTake(final WaterInTakeEntry item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes one intake entry; the row is rolled back if the insert throws before the commit
      // mark.
      __insertionAdapterOfWaterInTakeEntry.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWaterReminder(final boolean isSet, final long id) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction: the flag goes to placeholder 1 and the id to
    // placeholder 2, matching the SQL order.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWaterReminder.acquire();
    int _argIndex = 1;
    final int _tmp = isSet ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // An id with no row changes nothing and raises no error; the row count returned is not
        // used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally so the shared statement is returned even when the
      // transaction fails.
      __preparedStmtOfUpdateWaterReminder.release(_stmt);
    }
  }

  @Override
  public void updateWaterQuantity(final boolean selection, final int title) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWaterQuantity.acquire();
    int _argIndex = 1;
    final int _tmp = selection ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // The int title widens to long for binding; the comparison is still against the integer stored
    // by the insert adapter.
    _stmt.bindLong(_argIndex, title);
    try {
      __db.beginTransaction();
      try {
        // Every row whose title equals the argument gets the new flag; zero matches is not an
        // error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateWaterQuantity.release(_stmt);
    }
  }

  @Override
  public void deleteWaterInTake(final int cup, final String date, final String time) {
    __db.assertNotSuspendingTransaction();
    // Taken from the shared statement; it must be released in the outer finally so that later
    // deletes can acquire it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWaterInTake.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cup);
    _argIndex = 2;
    // A null date or time binds SQL NULL, and a NULL comparison is never true, so such a call
    // deletes nothing.
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 3;
    if (time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, time);
    }
    try {
      __db.beginTransaction();
      try {
        // Removes all matching rows in one statement; the deleted count is ignored.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteWaterInTake.release(_stmt);
    }
  }

  @Override
  public List<WaterReminder> getAllWaterReminders() {
    // No ORDER BY, so SQL does not define the order of the returned reminders.
    final String _sql = "SELECT * FROM WaterReminder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without a cancellation signal or cursor copy; the finally block below closes the cursor
    // and releases the query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfIsReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReminder");
      // Presized from the row count; an empty table gives an empty list, not null.
      final List<WaterReminder> _result = new ArrayList<WaterReminder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WaterReminder _item;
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
        final boolean _tmpIsReminder;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReminder);
        // Any nonzero stored flag reads as true, matching the 1 or 0 written by the adapter and by
        // updateWaterReminder.
        _tmpIsReminder = _tmp != 0;
        _item = new WaterReminder(_tmpId,_tmpTime,_tmpMessage,_tmpIsReminder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaterQuantityEntry> getAllWaterQuantityItems() {
    // Returns every quantity option, selected or not, in an order SQL does not define.
    final String _sql = "SELECT * FROM WaterQuantityEntry";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfQuantityIntOZ = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityIntOZ");
      final int _cursorIndexOfQuantityInMl = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityInMl");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final List<WaterQuantityEntry> _result = new ArrayList<WaterQuantityEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WaterQuantityEntry _item;
        final int _tmpTitle;
        // title and icon are read back with getInt, the same integer form the insert adapter bound
        // with bindLong.
        _tmpTitle = _cursor.getInt(_cursorIndexOfTitle);
        final int _tmpIcon;
        _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
        final String _tmpUnit;
        if (_cursor.isNull(_cursorIndexOfUnit)) {
          _tmpUnit = null;
        } else {
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        }
        final int _tmpQuantityIntOZ;
        _tmpQuantityIntOZ = _cursor.getInt(_cursorIndexOfQuantityIntOZ);
        final int _tmpQuantityInMl;
        _tmpQuantityInMl = _cursor.getInt(_cursorIndexOfQuantityInMl);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        // A stored 1 gives true and 0 gives false; any other nonzero value also gives true.
        _tmpIsSelected = _tmp != 0;
        _item = new WaterQuantityEntry(_tmpTitle,_tmpIcon,_tmpUnit,_tmpQuantityIntOZ,_tmpQuantityInMl,_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaterInTakeEntry> getAllWaterInTake() {
    // Returns intake for every date; getCurrentDateEntries applies the per-date filter.
    final String _sql = "SELECT * FROM WaterInTakeEntry";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCups = CursorUtil.getColumnIndexOrThrow(_cursor, "cups");
      final int _cursorIndexOfSelectedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedQuantity");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // Presized from the row count, so an empty table yields an empty list.
      final List<WaterInTakeEntry> _result = new ArrayList<WaterInTakeEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WaterInTakeEntry _item;
        final int _tmpCups;
        _tmpCups = _cursor.getInt(_cursorIndexOfCups);
        final String _tmpSelectedQuantity;
        if (_cursor.isNull(_cursorIndexOfSelectedQuantity)) {
          _tmpSelectedQuantity = null;
        } else {
          _tmpSelectedQuantity = _cursor.getString(_cursorIndexOfSelectedQuantity);
        }
        final String _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        // Each field is mapped separately, and a NULL text column becomes a null field on the
        // entity.
        _item = new WaterInTakeEntry(_tmpCups,_tmpSelectedQuantity,_tmpQuantity,_tmpDate,_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WaterInTakeEntry> getCurrentDateEntries(final String currentDate) {
    // date = ? is an exact text match, so only entries stored with the same string are returned:
    // "1" does not match "01".
    final String _sql = "SELECT * FROM WaterInTakeEntry WHERE date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds SQL NULL, which matches no row, so the result is an empty list.
    if (currentDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentDate);
    }
    __db.assertNotSuspendingTransaction();
    // Same cursor handling as getAllWaterInTake: columns are looked up by name, and the cursor
    // closes in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCups = CursorUtil.getColumnIndexOrThrow(_cursor, "cups");
      final int _cursorIndexOfSelectedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedQuantity");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final List<WaterInTakeEntry> _result = new ArrayList<WaterInTakeEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WaterInTakeEntry _item;
        final int _tmpCups;
        _tmpCups = _cursor.getInt(_cursorIndexOfCups);
        final String _tmpSelectedQuantity;
        if (_cursor.isNull(_cursorIndexOfSelectedQuantity)) {
          _tmpSelectedQuantity = null;
        } else {
          _tmpSelectedQuantity = _cursor.getString(_cursorIndexOfSelectedQuantity);
        }
        final String _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item = new WaterInTakeEntry(_tmpCups,_tmpSelectedQuantity,_tmpQuantity,_tmpDate,_tmpTime);
        _result.add(_item);
      }
      // Returns the filled list; if no row has the date, the list is empty.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because each column maps directly to a long, int, boolean or String
  // field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
