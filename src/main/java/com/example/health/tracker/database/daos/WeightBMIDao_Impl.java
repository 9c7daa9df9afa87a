/*
 * Stores and reads weight and BMI records through Room for the WeightBMIDao interface, with all
 * work done synchronously on the calling thread. The constructor builds one insertion adapter per
 * table, each pairing an INSERT OR REPLACE statement with a bind step that copies an entity's
 * fields into its placeholders. The two insert methods each run one adapter inside a transaction.
 * The two read methods run a SELECT over a whole table, walk the cursor row by row to rebuild
 * entities, then close the cursor and release the pooled query whether or not reading succeeded.
 */
package com.example.health.tracker.database.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.health.tracker.database.entities.BMIEntry;
import com.example.health.tracker.database.entities.WeightEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeightBMIDao_Impl implements WeightBMIDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WeightEntry> __insertionAdapterOfWeightEntry;

  private final EntityInsertionAdapter<BMIEntry> __insertionAdapterOfBMIEntry;

  public WeightBMIDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeightEntry = new EntityInsertionAdapter<WeightEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that collides with an existing unique key is deleted and replaced
        // instead of raising a constraint error, so re-inserting the same key overwrites it.
        return "INSERT OR REPLACE INTO `WeightEntry` (`date`,`weight`,`height`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WeightEntry entity) {
        // Placeholder indexes start at 1 and follow the column order in the query; a null date is
        // bound explicitly as SQL NULL.
        if (entity.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDate());
        }
        // Weight and height are bound as doubles, so they are stored as REAL values.
        statement.bindDouble(2, entity.getWeight());
        statement.bindDouble(3, entity.getHeight());
      }
    };
    this.__insertionAdapterOfBMIEntry = new EntityInsertionAdapter<BMIEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `BMIEntry` (`date`,`bmi`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BMIEntry entity) {
        if (entity.getDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDate());
        }
        // BMI is kept as text rather than a number, so it goes through bindString and may be NULL
        // like the date.
        if (entity.getBmi() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBmi());
        }
      }
    };
  }

  @Override
  public void insertWeightRecord(final WeightEntry item) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWeightEntry.insert(item);
      // Marking success before endTransaction commits the insert; if insert throws, this line is
      // skipped and endTransaction rolls the row back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBMIRecord(final BMIEntry item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBMIEntry.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WeightEntry> getAllWeightEntries() {
    final String _sql = "SELECT * FROM WeightEntry";
    // Takes a pooled statement with zero bind arguments; the finally block must release it so it
    // returns to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once before the loop because SELECT * leaves column order to
      // the table; a missing column throws instead of reading the wrong slot.
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<WeightEntry> _result = new ArrayList<WeightEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WeightEntry _item;
        final String _item_date;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item_date = null;
        } else {
          _item_date = _cursor.getString(_cursorIndexOfDate);
        }
        final float _tmp;
        // Values written with bindDouble come back through getFloat, so they are narrowed to float
        // precision here.
        _tmp = _cursor.getFloat(_cursorIndexOfWeight);
        final float _tmp_1;
        _tmp_1 = _cursor.getFloat(_cursorIndexOfHeight);
        _item = new WeightEntry(_item_date,_tmp,_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both cleanups run even when a row fails to read, so neither the cursor nor the pooled
      // statement leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BMIEntry> getAllBMIEntries() {
    final String _sql = "SELECT * FROM BMIEntry";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfBmi = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi");
      final List<BMIEntry> _result = new ArrayList<BMIEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BMIEntry _item;
        final String _item_date;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item_date = null;
        } else {
          _item_date = _cursor.getString(_cursorIndexOfDate);
        }
        final String _item_bmi;
        if (_cursor.isNull(_cursorIndexOfBmi)) {
          _item_bmi = null;
        } else {
          _item_bmi = _cursor.getString(_cursorIndexOfBmi);
        }
        _item = new BMIEntry(_item_date,_item_bmi);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room asks for this to learn which type converters the DAO depends on; the list is empty
  // because every column maps directly to a String or a number.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
