/*
 * Implements AppDatabase on Room for five SQLite tables and hands out one lazily built cart DAO.
 * Room calls createOpenHelper to wrap a RoomOpenHelper whose delegate creates the tables and the
 * identity row on a new file, forwards create and open events to the registered callbacks, and
 * through onValidateSchema compares each table's live layout with the expected columns. onOpen
 * stores the database in mDatabase and starts the invalidation tracker, which watches the same
 * five tables that clearAllTables empties in one transaction.
 */
package com.brimelia.ductcala;

import android.content.Context;

import app.cart.CartDao;
import app.cart.CartDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Concrete database behind the abstract AppDatabase. The five table names recur in
 * createAllTables, dropAllTables, onValidateSchema, clearAllTables and createInvalidationTracker,
 * so adding, renaming or changing a table means editing each of those places consistently.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so a thread that passes the unlocked null check in cartDao sees a fully constructed
     * CartDaoImpl, not a partly built one.
     */
    public volatile CartDao _cartDao;
    /**
     * Double-checked locking: once the DAO exists, the first test returns it without locking. The
     * second test inside the lock makes two threads racing on the first call build only one
     * CartDaoImpl, and both return that one.
     */
    public CartDao cartDao(){
        if (_cartDao != null) {
            return _cartDao;
        } else {
            synchronized(this) {
                if(_cartDao == null) {
                    _cartDao = new CartDaoImpl(this);
                }
                return _cartDao;
            }
        }
    }

    /**
     * No auto-migrations are defined, so the spec map is never read and an empty list is returned;
     * getRequiredAutoMigrationSpecs below is empty to match.
     */
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 12 goes to the delegate, and RoomOpenHelper runs migrations when a file reports
        // another version. On open it compares the hash stored in room_master_table with the first
        // hash given after the delegate, and it also accepts the second one.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(12) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS makes each CREATE a no-op on a file that already holds the table.
                // Column names, types and NOT NULL flags here must match the TableInfo built for
                // the same table in onValidateSchema, or validation reports a mismatch.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table1` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `size1` INTEGER NOT NULL, `size2` INTEGER NOT NULL, `mps` REAL NOT NULL, `m2` REAL NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `dbTable2` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `class1` TEXT, `class2` TEXT, `class3` TEXT, `data1` TEXT, `data2` TEXT, `data3` TEXT, `data4` TEXT, `data5` TEXT, `data6` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `dbTable` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `class1` TEXT, `name` TEXT, `ctx` TEXT, `data1` TEXT, `data2` TEXT, `data3` TEXT, `data4` TEXT, `data5` TEXT, `data6` TEXT, `remark` TEXT, `tabletype` INTEGER NOT NULL, `imagename` TEXT, `etc1` TEXT, `etc2` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SizeTb` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `class1` TEXT, `class2` TEXT, `class3` TEXT, `data1` TEXT, `data2` TEXT, `data3` TEXT, `data4` TEXT, `data5` TEXT, `data6` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table2` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data1` INTEGER NOT NULL, `data2` INTEGER NOT NULL, `data3` REAL NOT NULL, `data4` REAL NOT NULL, `data5` INTEGER NOT NULL)");
                // Room stores the identity hash in row 42 of this table. It must equal the first
                // hash passed to RoomOpenHelper below, or opening reports a schema mismatch.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row with id 42, so running createAllTables
                // again overwrites that row rather than adding a second one.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aac9a36ccd72fe690e3af855772dca50')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops the five entity tables in the order they were created; room_master_table
                // is not dropped here.
                _db.execSQL("DROP TABLE IF EXISTS `table1`");
                _db.execSQL("DROP TABLE IF EXISTS `dbTable2`");
                _db.execSQL("DROP TABLE IF EXISTS `dbTable`");
                _db.execSQL("DROP TABLE IF EXISTS `SizeTb`");
                _db.execSQL("DROP TABLE IF EXISTS `table2`");
                List<RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(_callbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Runs once for a newly created file. Each registered callback gets onCreate in
                // list order, and a null list skips the loop.
                List<RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase must be set before the tracker init and the user callbacks, because either may query
                // through this database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                List<RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Callbacks get onOpen only after the tracker is initialised, and this
                        // happens on every open, not just the first.
                        _callbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // DBUtil.dropFtsSyncTriggers removes Room's FTS content-sync triggers after
                // migrations; none of the five tables here is an FTS table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsTable1 = new HashMap<String, TableInfo.Column>(5);
                // TableInfo.Column arguments are name, declared type, not-null flag, position in
                // the primary key and default value. uid gets position 1 as the sole key column,
                // size1 gets 0, and null means no default.
                _columnsTable1.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTable1.put("size1", new TableInfo.Column("size1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTable1.put("size2", new TableInfo.Column("size2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTable1.put("mps", new TableInfo.Column("mps", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTable1.put("m2", new TableInfo.Column("m2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty foreign-key and index sets mean the live table is expected to have
                // neither.
                final HashSet<TableInfo.ForeignKey> _foreignKeysTable1 = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTable1 = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTable1 = new TableInfo("table1", _columnsTable1, _foreignKeysTable1, _indicesTable1);
                final TableInfo _existingTable1 = TableInfo.read(_db, "table1");
                if (! _infoTable1.equals(_existingTable1)) {
                    // The invalid result carries the table name, a class name and both printed
                    // layouts; RoomOpenHelper turns it into an exception.
                    return new RoomOpenHelper.ValidationResult(false, "table1(com.brimelia.ductcala.SizeList).\n"
                            + " Expected:\n" + _infoTable1 + "\n"
                            + " Found:\n" + _existingTable1);
                }
                final HashMap<String, TableInfo.Column> _columnsDbTable2 = new HashMap<String, TableInfo.Column>(10);
                _columnsDbTable2.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDbTable2.put("class1", new TableInfo.Column("class1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDbTable2.put("class2", new TableInfo.Column("class2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDbTable2.put("class3", new TableInfo.Column("class3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDbTable2.put("data1", new TableInfo.Column("data1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDbTable2.put("data2", new TableInfo.Column("data2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDbTable2.put("data3", new TableInfo.Column("data3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDbTable2.put("data4", new TableInfo.Column("data4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDbTable2.put("data5", new TableInfo.Column("data5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDbTable2.put("data6", new TableInfo.Column("data6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbTable2 = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbTable2 = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbTable2 = new TableInfo("dbTable2", _columnsDbTable2, _foreignKeysDbTable2, _indicesDbTable2);
                final TableInfo _existingDbTable2 = TableInfo.read(_db, "dbTable2");
                if (! _infoDbTable2.equals(_existingDbTable2)) {
                    return new RoomOpenHelper.ValidationResult(false, "dbTable2(com.brimelia.ductcala.Data).\n"
                            + " Expected:\n" + _infoDbTable2 + "\n"
                            + " Found:\n" + _existingDbTable2);
                }
                final HashMap<String, TableInfo.Column> _columnsDbTable = new HashMap<String, TableInfo.Column>(15);
                _columnsDbTable.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDbTable.put("class1", new TableInfo.Column("class1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDbTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDbTable.put("ctx", new TableInfo.Column("ctx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDbTable.put("data1", new TableInfo.Column("data1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDbTable.put("data2", new TableInfo.Column("data2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDbTable.put("data3", new TableInfo.Column("data3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDbTable.put("data4", new TableInfo.Column("data4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDbTable.put("data5", new TableInfo.Column("data5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDbTable.put("data6", new TableInfo.Column("data6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDbTable.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // tabletype is the only column of dbTable besides uid that is NOT NULL, matching
                // its CREATE statement.
                _columnsDbTable.put("tabletype", new TableInfo.Column("tabletype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDbTable.put("imagename", new TableInfo.Column("imagename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDbTable.put("etc1", new TableInfo.Column("etc1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDbTable.put("etc2", new TableInfo.Column("etc2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbTable = new TableInfo("dbTable", _columnsDbTable, _foreignKeysDbTable, _indicesDbTable);
                final TableInfo _existingDbTable = TableInfo.read(_db, "dbTable");
                if (! _infoDbTable.equals(_existingDbTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "dbTable(com.brimelia.ductcala.DBData).\n"
                            + " Expected:\n" + _infoDbTable + "\n"
                            + " Found:\n" + _existingDbTable);
                }
                final HashMap<String, TableInfo.Column> _columnsSizeTb = new HashMap<String, TableInfo.Column>(10);
                _columnsSizeTb.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSizeTb.put("class1", new TableInfo.Column("class1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSizeTb.put("class2", new TableInfo.Column("class2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSizeTb.put("class3", new TableInfo.Column("class3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSizeTb.put("data1", new TableInfo.Column("data1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSizeTb.put("data2", new TableInfo.Column("data2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSizeTb.put("data3", new TableInfo.Column("data3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSizeTb.put("data4", new TableInfo.Column("data4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSizeTb.put("data5", new TableInfo.Column("data5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSizeTb.put("data6", new TableInfo.Column("data6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSizeTb = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSizeTb = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSizeTb = new TableInfo("SizeTb", _columnsSizeTb, _foreignKeysSizeTb, _indicesSizeTb);
                final TableInfo _existingSizeTb = TableInfo.read(_db, "SizeTb");
                if (! _infoSizeTb.equals(_existingSizeTb)) {
                    return new RoomOpenHelper.ValidationResult(false, "SizeTb(com.brimelia.ductcala.ISize).\n"
                            + " Expected:\n" + _infoSizeTb + "\n"
                            + " Found:\n" + _existingSizeTb);
                }
                // table2, like table1, has only NOT NULL INTEGER and REAL columns, so every
                // not-null flag here is true.
                final HashMap<String, TableInfo.Column> _columnsTable2 = new HashMap<String, TableInfo.Column>(6);
                _columnsTable2.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTable2.put("data1", new TableInfo.Column("data1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTable2.put("data2", new TableInfo.Column("data2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTable2.put("data3", new TableInfo.Column("data3", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTable2.put("data4", new TableInfo.Column("data4", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTable2.put("data5", new TableInfo.Column("data5", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTable2 = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTable2 = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTable2 = new TableInfo("table2", _columnsTable2, _foreignKeysTable2, _indicesTable2);
                final TableInfo _existingTable2 = TableInfo.read(_db, "table2");
                if (! _infoTable2.equals(_existingTable2)) {
                    return new RoomOpenHelper.ValidationResult(false, "table2(com.brimelia.ductcala.Tem_Sizelist).\n"
                            + " Expected:\n" + _infoTable2 + "\n"
                            + " Found:\n" + _existingTable2);
                }
                // Reached only after all five tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "aac9a36ccd72fe690e3af855772dca50", "adaab216d00e742fcbadde99ec300944");
        // Context and name come from the Room configuration. A null name passes through to the
        // helper, which Android's SQLite helper treats as an in-memory database.
        final Context _context = config.context;
        final String _name = config.name;
        // A null context cannot build the helper configuration, so it fails fast with
        // IllegalArgumentException.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The final false is passed straight into the open helper configuration.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).noBackupDirectory(false).build();
        // The configured factory creates the concrete helper, and the delegate callbacks above run
        // when that helper opens the file.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Room's assertNotMainThread throws on the main thread unless main-thread queries were
        // allowed when the database was built.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All five DELETEs share one transaction: if any throws, setTransactionSuccessful is
            // skipped and endTransaction in finally rolls them all back. Tables and their layouts
            // stay, and AUTOINCREMENT keeps its counters, so new uids continue after the largest
            // one ever used.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `table1`");
            _db.execSQL("DELETE FROM `dbTable2`");
            _db.execSQL("DELETE FROM `dbTable`");
            _db.execSQL("DELETE FROM `SizeTb`");
            _db.execSQL("DELETE FROM `table2`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps are empty. The tracker reports
        // changes only for the five tables named after them.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table1","dbTable2","dbTable","SizeTb","table2");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // CartDao is the only DAO listed and needs no type converters, hence the empty list.
        _typeConvertersMap.put(CartDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because no auto-migration spec classes are required, in line with
        // getAutoMigrations.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

}
