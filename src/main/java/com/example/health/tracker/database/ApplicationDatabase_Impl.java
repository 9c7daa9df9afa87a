/*
 * Builds and runs, through the Room library, a SQLite database of thirteen health-tracking tables
 * behind the abstract ApplicationDatabase. createOpenHelper hands SQLite a RoomOpenHelper whose
 * delegate creates, drops and checks the schema at version 1, so opening, creating and migrating
 * all go through that delegate. createInvalidationTracker registers the same thirteen table names
 * so that observers hear about writes, and clearAllTables empties those tables in one transaction.
 * Six getters each build their DAO on first use, bound to this database, behind a volatile field
 * with double-checked locking. The table list must match in createAllTables, dropAllTables,
 * onValidateSchema, the invalidation tracker and clearAllTables.
 */
package com.example.health.tracker.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.example.health.tracker.database.daos.BloodPressureDao;
import com.example.health.tracker.database.daos.BloodPressureDao_Impl;
import com.example.health.tracker.database.daos.BloodSugarDao;
import com.example.health.tracker.database.daos.BloodSugarDao_Impl;
import com.example.health.tracker.database.daos.SleepAlarmDao;
import com.example.health.tracker.database.daos.SleepAlarmDao_Impl;
import com.example.health.tracker.database.daos.StepCounterDao;
import com.example.health.tracker.database.daos.StepCounterDao_Impl;
import com.example.health.tracker.database.daos.WaterReminderDao;
import com.example.health.tracker.database.daos.WaterReminderDao_Impl;
import com.example.health.tracker.database.daos.WeightBMIDao;
import com.example.health.tracker.database.daos.WeightBMIDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final subclass that supplies Room's hooks for schema handling, change tracking, table clearing
 * and converter checks, and holds one cached instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDatabase_Impl extends ApplicationDatabase {
  // Null until getBloodPressureDao first runs, then holds the only instance. It is volatile so the
  // unlocked read in the getter sees a fully built object that another thread published.
  private volatile BloodPressureDao _bloodPressureDao;

  // Cached BloodSugarDao, filled on first call to getBloodSugarDao under the same locking scheme.
  private volatile BloodSugarDao _bloodSugarDao;

  // Cached WaterReminderDao, null until getWaterReminderDao first builds it.
  private volatile WaterReminderDao _waterReminderDao;

  // Cached StepCounterDao, null until getStepCounterDao first builds it.
  private volatile StepCounterDao _stepCounterDao;

  // Cached WeightBMIDao, null until getWeightBMIDao first builds it.
  private volatile WeightBMIDao _weightBMIDao;

  // Cached SleepAlarmDao, null until getSleepAlarmDao first builds it.
  private volatile SleepAlarmDao _sleepAlarmDao;

  // Room calls this once while the database is initialised. The returned helper owns the SQLite
  // connection, and every schema decision is made by the delegate defined inline.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The two strings passed after the delegate are the
    // identity hash and the legacy hash. On open, RoomOpenHelper compares the identity hash with
    // the row in room_master_table and refuses a database built from a different schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only on a brand-new database file, or after dropAllTables during a destructive
      // migration. Each statement uses IF NOT EXISTS, so repeating it leaves existing tables
      // untouched.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each column is NOT NULL and each table has a one-column primary key. Here two readings
        // with the same timeStamp cannot exist as separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BloodPressureEntry` (`timeStamp` INTEGER NOT NULL, `systolic` INTEGER NOT NULL, `diastolic` INTEGER NOT NULL, `pulse` INTEGER NOT NULL, `status` TEXT NOT NULL, `statusType` TEXT NOT NULL, `statusInfo` TEXT NOT NULL, `selectedDate` TEXT NOT NULL, `selectedTime` TEXT NOT NULL, `additionalNotes` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))");
        // Keyed by the text type, so each type has at most one row of thresholds.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BloodSugarStatus` (`type` TEXT NOT NULL, `tag` INTEGER NOT NULL, `low` REAL NOT NULL, `normal` REAL NOT NULL, `preDiabetes` TEXT NOT NULL, `diabetes` REAL NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`type`))");
        // Keyed by timeStamp like BloodPressureEntry, and stores the reading in both units side by
        // side rather than converting on read.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BloodSugarEntry` (`timeStamp` INTEGER NOT NULL, `milliMolesPerLiter` REAL NOT NULL, `milliGramsPerDeciliter` REAL NOT NULL, `status` TEXT NOT NULL, `selectedDate` TEXT NOT NULL, `selectedTime` TEXT NOT NULL, `state` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))");
        // Keyed by the integer id, which the caller supplies because the key is not declared
        // AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WaterReminder` (`id` INTEGER NOT NULL, `time` TEXT NOT NULL, `message` TEXT NOT NULL, `isReminder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by the integer title, so each title value maps to exactly one quantity row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WaterQuantityEntry` (`title` INTEGER NOT NULL, `icon` INTEGER NOT NULL, `unit` TEXT NOT NULL, `quantityIntOZ` INTEGER NOT NULL, `quantityInMl` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`title`))");
        // Keyed by cups, so at most one intake row can exist for each cups value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WaterInTakeEntry` (`cups` INTEGER NOT NULL, `selectedQuantity` TEXT NOT NULL, `quantity` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, PRIMARY KEY(`cups`))");
        // The step target itself is the key, so the same target cannot be stored twice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StepGoalEntry` (`stepTarget` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`stepTarget`))");
        // Keyed by the day text, giving one step count per distinct day value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StepTakenEntry` (`day` TEXT NOT NULL, `steps` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`day`))");
        // WeightEntry and the BMIEntry table below are both keyed by the date text, so each holds
        // one row per date.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WeightEntry` (`date` TEXT NOT NULL, `weight` REAL NOT NULL, `height` REAL NOT NULL, PRIMARY KEY(`date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BMIEntry` (`date` TEXT NOT NULL, `bmi` TEXT NOT NULL, PRIMARY KEY(`date`))");
        // Keyed by the caller-supplied integer id, the same way as WaterReminder.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SleepAlarm` (`id` INTEGER NOT NULL, `time` TEXT NOT NULL, `message` TEXT NOT NULL, `week` TEXT NOT NULL, `isAlarm` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One hours value per distinct day text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SleptHours` (`day` TEXT NOT NULL, `hours` INTEGER NOT NULL, PRIMARY KEY(`day`))");
        // Keyed by the tone name, so two tones with the same name cannot both be stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlarmTones` (`name` TEXT NOT NULL, `uri` TEXT NOT NULL, `fileId` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // Room's bookkeeping table. It is not listed in dropAllTables, the invalidation tracker or
        // clearAllTables, so it survives those operations.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id, so a rerun overwrites it
        // instead of failing. The hash written here must equal the identity hash passed to
        // RoomOpenHelper, or the next open fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd2974224f54529f461360aaaf21b9550')");
      }

      // Used for a destructive migration. RoomOpenHelper then calls createAllTables, so the tables
      // return empty under the current schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `BloodPressureEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `BloodSugarStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `BloodSugarEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `WaterReminder`");
        _db.execSQL("DROP TABLE IF EXISTS `WaterQuantityEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `WaterInTakeEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `StepGoalEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `StepTakenEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `WeightEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `BMIEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `SleepAlarm`");
        _db.execSQL("DROP TABLE IF EXISTS `SleptHours`");
        _db.execSQL("DROP TABLE IF EXISTS `AlarmTones`");
        // mCallbacks is null when no callback was added to the builder. The index loop then
        // notifies each registered callback in order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // By the time this runs the tables already exist, because RoomOpenHelper calls
      // createAllTables first. This method only forwards the event to registered callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored, and the invalidation tracker is set up on it, before user
        // callbacks run. Writes made inside a callback's onOpen are therefore tracked like any
        // other write.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration. It removes Room's FTS content-sync triggers so that migrations
      // can alter tables. This schema declares no FTS tables, as the empty shadow-table map below
      // shows.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because there are no FTS triggers or views to rebuild after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Called after migrations. For each table it builds the expected TableInfo, reads the real
      // one with TableInfo.read and compares them. It returns at the first mismatch, so later
      // tables go unchecked, and Room then reports the failure instead of opening the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 10 matches the ten columns added below. Each later map is sized the same
        // way to its own column count.
        final HashMap<String, TableInfo.Column> _columnsBloodPressureEntry = new HashMap<String, TableInfo.Column>(10);
        // The Column arguments are name, type affinity, notNull, primary-key position, default
        // value and origin. Here true with 1 means timeStamp is NOT NULL and is the first and only
        // key column. The other columns pass 0, meaning they are not part of the key.
        _columnsBloodPressureEntry.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureEntry.put("systolic", new TableInfo.Column("systolic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureEntry.put("diastolic", new TableInfo.Column("diastolic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureEntry.put("pulse", new TableInfo.Column("pulse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureEntry.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureEntry.put("statusType", new TableInfo.Column("statusType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureEntry.put("statusInfo", new TableInfo.Column("statusInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureEntry.put("selectedDate", new TableInfo.Column("selectedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureEntry.put("selectedTime", new TableInfo.Column("selectedTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureEntry.put("additionalNotes", new TableInfo.Column("additionalNotes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean this table is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBloodPressureEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBloodPressureEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBloodPressureEntry = new TableInfo("BloodPressureEntry", _columnsBloodPressureEntry, _foreignKeysBloodPressureEntry, _indicesBloodPressureEntry);
        // Reads the table as it actually exists in the file, for comparison with the expected
        // description.
        final TableInfo _existingBloodPressureEntry = TableInfo.read(_db, "BloodPressureEntry");
        // Any difference in a column's name, type affinity, nullability or key position makes the
        // tables unequal.
        if (!_infoBloodPressureEntry.equals(_existingBloodPressureEntry)) {
          // The message names the table and its entity class, then prints the expected and the
          // found description so the two can be compared.
          return new RoomOpenHelper.ValidationResult(false, "BloodPressureEntry(com.example.health.tracker.database.entities.BloodPressureEntry).\n"
                  + " Expected:\n" + _infoBloodPressureEntry + "\n"
                  + " Found:\n" + _existingBloodPressureEntry);
        }
        // Same check for BloodSugarStatus, whose key column is the text type at position 1.
        final HashMap<String, TableInfo.Column> _columnsBloodSugarStatus = new HashMap<String, TableInfo.Column>(7);
        _columnsBloodSugarStatus.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodSugarStatus.put("tag", new TableInfo.Column("tag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodSugarStatus.put("low", new TableInfo.Column("low", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodSugarStatus.put("normal", new TableInfo.Column("normal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodSugarStatus.put("preDiabetes", new TableInfo.Column("preDiabetes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodSugarStatus.put("diabetes", new TableInfo.Column("diabetes", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodSugarStatus.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBloodSugarStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBloodSugarStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBloodSugarStatus = new TableInfo("BloodSugarStatus", _columnsBloodSugarStatus, _foreignKeysBloodSugarStatus, _indicesBloodSugarStatus);
        final TableInfo _existingBloodSugarStatus = TableInfo.read(_db, "BloodSugarStatus");
        if (!_infoBloodSugarStatus.equals(_existingBloodSugarStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "BloodSugarStatus(com.example.health.tracker.data.bloodsugar.BloodSugarStatus).\n"
                  + " Expected:\n" + _infoBloodSugarStatus + "\n"
                  + " Found:\n" + _existingBloodSugarStatus);
        }
        // Same check for BloodSugarEntry, keyed by timeStamp with two REAL measurement columns.
        final HashMap<String, TableInfo.Column> _columnsBloodSugarEntry = new HashMap<String, TableInfo.Column>(7);
        _columnsBloodSugarEntry.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodSugarEntry.put("milliMolesPerLiter", new TableInfo.Column("milliMolesPerLiter", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodSugarEntry.put("milliGramsPerDeciliter", new TableInfo.Column("milliGramsPerDeciliter", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodSugarEntry.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodSugarEntry.put("selectedDate", new TableInfo.Column("selectedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodSugarEntry.put("selectedTime", new TableInfo.Column("selectedTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodSugarEntry.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBloodSugarEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBloodSugarEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBloodSugarEntry = new TableInfo("BloodSugarEntry", _columnsBloodSugarEntry, _foreignKeysBloodSugarEntry, _indicesBloodSugarEntry);
        final TableInfo _existingBloodSugarEntry = TableInfo.read(_db, "BloodSugarEntry");
        if (!_infoBloodSugarEntry.equals(_existingBloodSugarEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "BloodSugarEntry(com.example.health.tracker.database.entities.BloodSugarEntry).\n"
                  + " Expected:\n" + _infoBloodSugarEntry + "\n"
                  + " Found:\n" + _existingBloodSugarEntry);
        }
        // Same check for WaterReminder. Its integer id is the key and isReminder is stored as an
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsWaterReminder = new HashMap<String, TableInfo.Column>(4);
        _columnsWaterReminder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterReminder.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterReminder.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterReminder.put("isReminder", new TableInfo.Column("isReminder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaterReminder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWaterReminder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWaterReminder = new TableInfo("WaterReminder", _columnsWaterReminder, _foreignKeysWaterReminder, _indicesWaterReminder);
        final TableInfo _existingWaterReminder = TableInfo.read(_db, "WaterReminder");
        if (!_infoWaterReminder.equals(_existingWaterReminder)) {
          return new RoomOpenHelper.ValidationResult(false, "WaterReminder(com.example.health.tracker.database.entities.WaterReminder).\n"
                  + " Expected:\n" + _infoWaterReminder + "\n"
                  + " Found:\n" + _existingWaterReminder);
        }
        // Same check for WaterQuantityEntry, whose INTEGER title is the key column.
        final HashMap<String, TableInfo.Column> _columnsWaterQuantityEntry = new HashMap<String, TableInfo.Column>(6);
        _columnsWaterQuantityEntry.put("title", new TableInfo.Column("title", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterQuantityEntry.put("icon", new TableInfo.Column("icon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterQuantityEntry.put("unit", new TableInfo.Column("unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterQuantityEntry.put("quantityIntOZ", new TableInfo.Column("quantityIntOZ", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterQuantityEntry.put("quantityInMl", new TableInfo.Column("quantityInMl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterQuantityEntry.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaterQuantityEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWaterQuantityEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWaterQuantityEntry = new TableInfo("WaterQuantityEntry", _columnsWaterQuantityEntry, _foreignKeysWaterQuantityEntry, _indicesWaterQuantityEntry);
        final TableInfo _existingWaterQuantityEntry = TableInfo.read(_db, "WaterQuantityEntry");
        if (!_infoWaterQuantityEntry.equals(_existingWaterQuantityEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "WaterQuantityEntry(com.example.health.tracker.database.entities.WaterQuantityEntry).\n"
                  + " Expected:\n" + _infoWaterQuantityEntry + "\n"
                  + " Found:\n" + _existingWaterQuantityEntry);
        }
        // Same check for WaterInTakeEntry, keyed by cups. Its quantities, date and time are all
        // TEXT.
        final HashMap<String, TableInfo.Column> _columnsWaterInTakeEntry = new HashMap<String, TableInfo.Column>(5);
        _columnsWaterInTakeEntry.put("cups", new TableInfo.Column("cups", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterInTakeEntry.put("selectedQuantity", new TableInfo.Column("selectedQuantity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterInTakeEntry.put("quantity", new TableInfo.Column("quantity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterInTakeEntry.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaterInTakeEntry.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaterInTakeEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWaterInTakeEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWaterInTakeEntry = new TableInfo("WaterInTakeEntry", _columnsWaterInTakeEntry, _foreignKeysWaterInTakeEntry, _indicesWaterInTakeEntry);
        final TableInfo _existingWaterInTakeEntry = TableInfo.read(_db, "WaterInTakeEntry");
        if (!_infoWaterInTakeEntry.equals(_existingWaterInTakeEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "WaterInTakeEntry(com.example.health.tracker.database.entities.WaterInTakeEntry).\n"
                  + " Expected:\n" + _infoWaterInTakeEntry + "\n"
                  + " Found:\n" + _existingWaterInTakeEntry);
        }
        // Same check for StepGoalEntry, with two columns where stepTarget is the key.
        final HashMap<String, TableInfo.Column> _columnsStepGoalEntry = new HashMap<String, TableInfo.Column>(2);
        _columnsStepGoalEntry.put("stepTarget", new TableInfo.Column("stepTarget", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepGoalEntry.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStepGoalEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStepGoalEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStepGoalEntry = new TableInfo("StepGoalEntry", _columnsStepGoalEntry, _foreignKeysStepGoalEntry, _indicesStepGoalEntry);
        final TableInfo _existingStepGoalEntry = TableInfo.read(_db, "StepGoalEntry");
        if (!_infoStepGoalEntry.equals(_existingStepGoalEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "StepGoalEntry(com.example.health.tracker.database.entities.StepGoalEntry).\n"
                  + " Expected:\n" + _infoStepGoalEntry + "\n"
                  + " Found:\n" + _existingStepGoalEntry);
        }
        // Same check for StepTakenEntry, where the day text is the key and date is an ordinary
        // column.
        final HashMap<String, TableInfo.Column> _columnsStepTakenEntry = new HashMap<String, TableInfo.Column>(3);
        _columnsStepTakenEntry.put("day", new TableInfo.Column("day", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepTakenEntry.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStepTakenEntry.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStepTakenEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStepTakenEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStepTakenEntry = new TableInfo("StepTakenEntry", _columnsStepTakenEntry, _foreignKeysStepTakenEntry, _indicesStepTakenEntry);
        final TableInfo _existingStepTakenEntry = TableInfo.read(_db, "StepTakenEntry");
        if (!_infoStepTakenEntry.equals(_existingStepTakenEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "StepTakenEntry(com.example.health.tracker.database.entities.StepTakenEntry).\n"
                  + " Expected:\n" + _infoStepTakenEntry + "\n"
                  + " Found:\n" + _existingStepTakenEntry);
        }
        // Same check for WeightEntry, keyed by date with REAL weight and height.
        final HashMap<String, TableInfo.Column> _columnsWeightEntry = new HashMap<String, TableInfo.Column>(3);
        _columnsWeightEntry.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightEntry.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightEntry.put("height", new TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeightEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeightEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeightEntry = new TableInfo("WeightEntry", _columnsWeightEntry, _foreignKeysWeightEntry, _indicesWeightEntry);
        final TableInfo _existingWeightEntry = TableInfo.read(_db, "WeightEntry");
        if (!_infoWeightEntry.equals(_existingWeightEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "WeightEntry(com.example.health.tracker.database.entities.WeightEntry).\n"
                  + " Expected:\n" + _infoWeightEntry + "\n"
                  + " Found:\n" + _existingWeightEntry);
        }
        // Same check for BMIEntry, where both columns are TEXT and date is the key.
        final HashMap<String, TableInfo.Column> _columnsBMIEntry = new HashMap<String, TableInfo.Column>(2);
        _columnsBMIEntry.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBMIEntry.put("bmi", new TableInfo.Column("bmi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBMIEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBMIEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBMIEntry = new TableInfo("BMIEntry", _columnsBMIEntry, _foreignKeysBMIEntry, _indicesBMIEntry);
        final TableInfo _existingBMIEntry = TableInfo.read(_db, "BMIEntry");
        if (!_infoBMIEntry.equals(_existingBMIEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "BMIEntry(com.example.health.tracker.database.entities.BMIEntry).\n"
                  + " Expected:\n" + _infoBMIEntry + "\n"
                  + " Found:\n" + _existingBMIEntry);
        }
        // Same check for SleepAlarm, with five columns keyed by the integer id.
        final HashMap<String, TableInfo.Column> _columnsSleepAlarm = new HashMap<String, TableInfo.Column>(5);
        _columnsSleepAlarm.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepAlarm.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepAlarm.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepAlarm.put("week", new TableInfo.Column("week", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepAlarm.put("isAlarm", new TableInfo.Column("isAlarm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSleepAlarm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSleepAlarm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSleepAlarm = new TableInfo("SleepAlarm", _columnsSleepAlarm, _foreignKeysSleepAlarm, _indicesSleepAlarm);
        final TableInfo _existingSleepAlarm = TableInfo.read(_db, "SleepAlarm");
        if (!_infoSleepAlarm.equals(_existingSleepAlarm)) {
          return new RoomOpenHelper.ValidationResult(false, "SleepAlarm(com.example.health.tracker.database.entities.SleepAlarm).\n"
                  + " Expected:\n" + _infoSleepAlarm + "\n"
                  + " Found:\n" + _existingSleepAlarm);
        }
        // Same check for SleptHours, keyed by day.
        final HashMap<String, TableInfo.Column> _columnsSleptHours = new HashMap<String, TableInfo.Column>(2);
        _columnsSleptHours.put("day", new TableInfo.Column("day", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleptHours.put("hours", new TableInfo.Column("hours", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSleptHours = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSleptHours = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSleptHours = new TableInfo("SleptHours", _columnsSleptHours, _foreignKeysSleptHours, _indicesSleptHours);
        final TableInfo _existingSleptHours = TableInfo.read(_db, "SleptHours");
        if (!_infoSleptHours.equals(_existingSleptHours)) {
          return new RoomOpenHelper.ValidationResult(false, "SleptHours(com.example.health.tracker.database.entities.SleptHours).\n"
                  + " Expected:\n" + _infoSleptHours + "\n"
                  + " Found:\n" + _existingSleptHours);
        }
        // Same check for AlarmTones, the last table, keyed by name.
        final HashMap<String, TableInfo.Column> _columnsAlarmTones = new HashMap<String, TableInfo.Column>(4);
        _columnsAlarmTones.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmTones.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmTones.put("fileId", new TableInfo.Column("fileId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmTones.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlarmTones = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlarmTones = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlarmTones = new TableInfo("AlarmTones", _columnsAlarmTones, _foreignKeysAlarmTones, _indicesAlarmTones);
        final TableInfo _existingAlarmTones = TableInfo.read(_db, "AlarmTones");
        if (!_infoAlarmTones.equals(_existingAlarmTones)) {
          return new RoomOpenHelper.ValidationResult(false, "AlarmTones(com.example.health.tracker.database.entities.AlarmTones).\n"
                  + " Expected:\n" + _infoAlarmTones + "\n"
                  + " Found:\n" + _existingAlarmTones);
        }
        // Reached only when all thirteen tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d2974224f54529f461360aaaf21b9550", "750659a6d20f2ad70eeefde06dbd6adc");
    // Uses the context and name from Room's configuration. Routing callbacks through the
    // RoomOpenHelper sends SQLite's create, upgrade and open events to the delegate above. A null
    // name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration, so a custom SQLite helper factory set
    // there is used here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Room calls this to build the tracker that turns writes into change notifications for observed
  // queries.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps are empty. The tracker watches only the
    // names listed, so a table missing from that list would never notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BloodPressureEntry","BloodSugarStatus","BloodSugarEntry","WaterReminder","WaterQuantityEntry","WaterInTakeEntry","StepGoalEntry","StepTakenEntry","WeightEntry","BMIEntry","SleepAlarm","SleptHours","AlarmTones");
  }

  // Deletes every row from all thirteen tables but keeps the schema and room_master_table.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Opens the transaction through RoomDatabase rather than on _db directly, so Room's own
      // transaction handling also applies.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BloodPressureEntry`");
      _db.execSQL("DELETE FROM `BloodSugarStatus`");
      _db.execSQL("DELETE FROM `BloodSugarEntry`");
      _db.execSQL("DELETE FROM `WaterReminder`");
      _db.execSQL("DELETE FROM `WaterQuantityEntry`");
      _db.execSQL("DELETE FROM `WaterInTakeEntry`");
      _db.execSQL("DELETE FROM `StepGoalEntry`");
      _db.execSQL("DELETE FROM `StepTakenEntry`");
      _db.execSQL("DELETE FROM `WeightEntry`");
      _db.execSQL("DELETE FROM `BMIEntry`");
      _db.execSQL("DELETE FROM `SleepAlarm`");
      _db.execSQL("DELETE FROM `SleptHours`");
      _db.execSQL("DELETE FROM `AlarmTones`");
      // Marks success only after all thirteen deletes ran. If any delete throws, endTransaction
      // rolls all of them back.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction is always closed, whether it committed or rolled back.
      super.endTransaction();
      // A full WAL checkpoint moves logged changes into the main file. The cursor is closed at
      // once because its rows are not used.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If a caller wrapped clearAllTables in an outer
      // transaction, endTransaction only ends the inner level, the database is still in a
      // transaction, and VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing. Room uses
  // this map to check that those converters were supplied to the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BloodPressureDao.class, BloodPressureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BloodSugarDao.class, BloodSugarDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WaterReminderDao.class, WaterReminderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StepCounterDao.class, StepCounterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeightBMIDao.class, WeightBMIDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SleepAlarmDao.class, SleepAlarmDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Empty set, so no auto-migration spec classes have to be provided.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns no automatic migrations. Moving past schema version 1 therefore relies on migrations
  // added to the builder or on destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  // Returns the single BloodPressureDao for this database, creating it on first use.
  @Override
  public BloodPressureDao getBloodPressureDao() {
    // Fast path without a lock once the volatile field has been set.
    if (_bloodPressureDao != null) {
      return _bloodPressureDao;
    } else {
      // Locks on this database and checks again, because another thread may have created the DAO
      // between the first check and taking the lock. Only one instance is ever stored.
      synchronized(this) {
        if(_bloodPressureDao == null) {
          _bloodPressureDao = new BloodPressureDao_Impl(this);
        }
        return _bloodPressureDao;
      }
    }
  }

  // Same lazy, locked creation as getBloodPressureDao, here for BloodSugarDao.
  @Override
  public BloodSugarDao getBloodSugarDao() {
    if (_bloodSugarDao != null) {
      return _bloodSugarDao;
    } else {
      synchronized(this) {
        if(_bloodSugarDao == null) {
          _bloodSugarDao = new BloodSugarDao_Impl(this);
        }
        return _bloodSugarDao;
      }
    }
  }

  // Same lazy, locked creation, here for WaterReminderDao.
  @Override
  public WaterReminderDao getWaterReminderDao() {
    if (_waterReminderDao != null) {
      return _waterReminderDao;
    } else {
      synchronized(this) {
        if(_waterReminderDao == null) {
          _waterReminderDao = new WaterReminderDao_Impl(this);
        }
        return _waterReminderDao;
      }
    }
  }

  // Same lazy, locked creation, here for StepCounterDao.
  @Override
  public StepCounterDao getStepCounterDao() {
    if (_stepCounterDao != null) {
      return _stepCounterDao;
    } else {
      synchronized(this) {
        if(_stepCounterDao == null) {
          _stepCounterDao = new StepCounterDao_Impl(this);
        }
        return _stepCounterDao;
      }
    }
  }

  // Same lazy, locked creation, here for WeightBMIDao.
  @Override
  public WeightBMIDao getWeightBMIDao() {
    if (_weightBMIDao != null) {
      return _weightBMIDao;
    } else {
      synchronized(this) {
        if(_weightBMIDao == null) {
          _weightBMIDao = new WeightBMIDao_Impl(this);
        }
        return _weightBMIDao;
      }
    }
  }

  // Same lazy, locked creation, here for SleepAlarmDao. All six getters share the lock on this
  // database.
  @Override
  public SleepAlarmDao getSleepAlarmDao() {
    if (_sleepAlarmDao != null) {
      return _sleepAlarmDao;
    } else {
      synchronized(this) {
        if(_sleepAlarmDao == null) {
          _sleepAlarmDao = new SleepAlarmDao_Impl(this);
        }
        return _sleepAlarmDao;
      }
    }
  }
}
