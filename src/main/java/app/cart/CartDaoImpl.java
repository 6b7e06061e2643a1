/*
 * Reads and writes two SQLite tables through Room: dbTable, whose rows map to DbRecord, and
 * table2, whose rows map to SizeItem. The constructor builds every write helper once, and all of
 * them share the single RoomDatabase. Each write method runs its one statement inside its own
 * transaction, which commits only if the statement returns without throwing. findByName and
 * findByCtx query synchronously on the caller's thread and release their query in a finally block.
 * The observe methods return LiveData that reruns a stored query each time the invalidation
 * tracker reports its table changed. Those queries are released only when their Callable is
 * finalized.
 */
package app.cart;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds one database handle and five reusable write helpers. Every public method goes through
 * these shared fields, so an instance is tied to the database passed to its constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CartDaoImpl implements CartDao {
  // Database that every query and transaction in this class runs against. Each write method calls
  // beginTransaction and endTransaction on it.
  public final RoomDatabase __db;

  // Turns a DbRecord into one execution of the dbTable INSERT OR REPLACE statement. insertRecord
  // is its only caller here.
  public final EntityInsertionAdapter<DbRecord> __insertionAdapterOfDbRecord;

  // Turns a SizeItem into one execution of the table2 INSERT OR REPLACE statement. insertTable2 is
  // its only caller here.
  public final EntityInsertionAdapter<SizeItem> __insertionAdapterOfSizeItem;

  // Reusable UPDATE statement for updateEtc1. Each use is bracketed by acquire and release so the
  // same compiled statement can be handed out again.
  public final SharedSQLiteStatement __preparedStmtOfUpdateEtc1;

  // Reusable statement behind deleteAll. It is acquired and released around each call.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement behind deleteTable2. It is acquired and released around each call.
  public final SharedSQLiteStatement __preparedStmtOfDeleteTable2;

  // Only wires SQL text and binding code to the database. None of the statements is executed while
  // the constructor runs.
  public CartDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbRecord = new EntityInsertionAdapter<DbRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound uid of 0 into NULL, while any other uid is stored as given.
        // OR REPLACE means a row that conflicts on a unique constraint is overwritten instead of
        // failing. Example: uid 0 is bound as NULL, and uid 7 replaces a conflicting row keyed 7.
        return "INSERT OR REPLACE INTO `dbTable` (`uid`,`class1`,`name`,`ctx`,`data1`,`data2`,`data3`,`data4`,`data5`,`data6`,`remark`,`tabletype`,`imagename`,`etc1`,`etc2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbRecord value) {
        // Binding indexes are 1-based and must follow the column order in createQuery(). Moving a
        // column in the SQL without moving its bind silently stores values in the wrong columns.
        stmt.bindLong(1, value.uid);
        // Each String field is tested for null first, so a null field is written as SQL NULL
        // through bindNull rather than being passed to bindString. The same pattern repeats for
        // every text column up to etc2.
        if (value.class1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.class1);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.ctx == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.ctx);
        }
        if (value.data1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.data1);
        }
        if (value.data2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.data2);
        }
        if (value.data3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.data3);
        }
        if (value.data4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.data4);
        }
        if (value.data5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.data5);
        }
        if (value.data6 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.data6);
        }
        if (value.remark == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.remark);
        }
        // tabletype is bound with bindLong and has no null branch, just like uid. The readers
        // below read both of them back with getInt.
        stmt.bindLong(12, value.tabletype);
        if (value.imagename == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.imagename);
        }
        if (value.etc1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.etc1);
        }
        if (value.etc2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.etc2);
        }
      }
    };
    // 결과를 사용하지 않는 생성
    new AtomicBoolean(false);
    this.__insertionAdapterOfSizeItem = new EntityInsertionAdapter<SizeItem>(__db) {
      @Override
      public String createQuery() {
        // Uses the same nullif(?, 0) rule on uid as the dbTable insert, so a SizeItem with uid 0
        // gets a NULL key value. All five data columns are numeric.
        return "INSERT OR REPLACE INTO `table2` (`uid`,`data1`,`data2`,`data3`,`data4`,`data5`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SizeItem value) {
        // No column has a null check because every SizeItem value is bound through bindLong or
        // bindDouble.
        stmt.bindLong(1, value.uid);
        stmt.bindLong(2, value.data1);
        stmt.bindLong(3, value.data2);
        // data3 and data4 go through bindDouble, while the other columns go through bindLong. The readers read
        // these two back with getDouble.
        stmt.bindDouble(4, value.data3);
        stmt.bindDouble(5, value.data4);
        stmt.bindLong(6, value.data5);
      }
    };
    // Parameter 1 is the new etc1 value and parameter 2 is the uid to match. If no row has that
    // uid, nothing changes and no error is raised.
    this.__preparedStmtOfUpdateEtc1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE `dbTable` SET etc1 = ? WHERE uid = ?";
        return _query;
      }
    };
    // Has no WHERE clause, so every row in dbTable is removed. table2 is left untouched.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `dbTable`";
        return _query;
      }
    };
    // Removes every row of table2 and leaves dbTable unchanged.
    this.__preparedStmtOfDeleteTable2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `table2`";
        return _query;
      }
    };
  }

  // Returns rows whose name equals the argument and whose ctx is the literal 'data', in ascending
  // uid order. The query runs synchronously on the calling thread. A null name binds NULL, and
  // name = NULL is never true in SQL, so the result is then an empty list.
  @Override
  public List<DbRecord> findByName(final String name) {
    final String _sql = "SELECT * FROM `dbTable` WHERE name = ? AND ctx = 'data' ORDER BY uid ASC";
    // Takes a pooled query with one argument slot. The finally block below hands it back to the
    // pool once the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Checked before the query runs, so a call made from a suspending transaction fails before any
    // database work.
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. The order of columns in
      // SELECT * therefore does not matter, but a missing column makes getColumnIndexOrThrow
      // throw.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfClass1 = CursorUtil.getColumnIndexOrThrow(_cursor, "class1");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCtx = CursorUtil.getColumnIndexOrThrow(_cursor, "ctx");
      final int _cursorIndexOfData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "data1");
      final int _cursorIndexOfData2 = CursorUtil.getColumnIndexOrThrow(_cursor, "data2");
      final int _cursorIndexOfData3 = CursorUtil.getColumnIndexOrThrow(_cursor, "data3");
      final int _cursorIndexOfData4 = CursorUtil.getColumnIndexOrThrow(_cursor, "data4");
      final int _cursorIndexOfData5 = CursorUtil.getColumnIndexOrThrow(_cursor, "data5");
      final int _cursorIndexOfData6 = CursorUtil.getColumnIndexOrThrow(_cursor, "data6");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfTabletype = CursorUtil.getColumnIndexOrThrow(_cursor, "tabletype");
      final int _cursorIndexOfImagename = CursorUtil.getColumnIndexOrThrow(_cursor, "imagename");
      final int _cursorIndexOfEtc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "etc1");
      final int _cursorIndexOfEtc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "etc2");
      // Sized to the cursor's row count. When no row matches, the method returns an empty list,
      // never null.
      final List<DbRecord> _result = new ArrayList<DbRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DbRecord _item;
        _item = new DbRecord();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        // Each text column is checked with isNull before getString, so a SQL NULL reaches the
        // DbRecord as a Java null.
        if (_cursor.isNull(_cursorIndexOfClass1)) {
          _item.class1 = null;
        } else {
          _item.class1 = _cursor.getString(_cursorIndexOfClass1);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfCtx)) {
          _item.ctx = null;
        } else {
          _item.ctx = _cursor.getString(_cursorIndexOfCtx);
        }
        if (_cursor.isNull(_cursorIndexOfData1)) {
          _item.data1 = null;
        } else {
          _item.data1 = _cursor.getString(_cursorIndexOfData1);
        }
        if (_cursor.isNull(_cursorIndexOfData2)) {
          _item.data2 = null;
        } else {
          _item.data2 = _cursor.getString(_cursorIndexOfData2);
        }
        if (_cursor.isNull(_cursorIndexOfData3)) {
          _item.data3 = null;
        } else {
          _item.data3 = _cursor.getString(_cursorIndexOfData3);
        }
        if (_cursor.isNull(_cursorIndexOfData4)) {
          _item.data4 = null;
        } else {
          _item.data4 = _cursor.getString(_cursorIndexOfData4);
        }
        if (_cursor.isNull(_cursorIndexOfData5)) {
          _item.data5 = null;
        } else {
          _item.data5 = _cursor.getString(_cursorIndexOfData5);
        }
        if (_cursor.isNull(_cursorIndexOfData6)) {
          _item.data6 = null;
        } else {
          _item.data6 = _cursor.getString(_cursorIndexOfData6);
        }
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _item.remark = null;
        } else {
          _item.remark = _cursor.getString(_cursorIndexOfRemark);
        }
        // tabletype is read with getInt and has no isNull branch, matching how it is bound on
        // insert.
        _item.tabletype = _cursor.getInt(_cursorIndexOfTabletype);
        if (_cursor.isNull(_cursorIndexOfImagename)) {
          _item.imagename = null;
        } else {
          _item.imagename = _cursor.getString(_cursorIndexOfImagename);
        }
        if (_cursor.isNull(_cursorIndexOfEtc1)) {
          _item.etc1 = null;
        } else {
          _item.etc1 = _cursor.getString(_cursorIndexOfEtc1);
        }
        if (_cursor.isNull(_cursorIndexOfEtc2)) {
          _item.etc2 = null;
        } else {
          _item.etc2 = _cursor.getString(_cursorIndexOfEtc2);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertRecord(final DbRecord record) {
    // This assertion and the main-thread assertion below both run before the transaction opens. A
    // call from the main thread therefore fails without touching the table.
    __db.assertNotSuspendingTransaction();
    // 트랜잭션 시작
    __db.assertNotMainThread();
    // setTransactionSuccessful is reached only if the insert did not throw. endTransaction runs in every case, so a failed insert
    // skips setTransactionSuccessful.
    __db.beginTransaction();
    try {
      // Binds the record through the DbRecord adapter. A uid of 0 gets a database-chosen key, and
      // a conflicting uid replaces the existing row.
      __insertionAdapterOfDbRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the try block and handed back through release in finally, so it
    // is returned whether or not execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // 트랜잭션 시작
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The number of deleted rows that executeUpdateDelete returns is discarded. Deleting from an
      // empty table just affects zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to the shared helper only after the transaction has ended, whether
      // it committed or not.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insertTable2(final SizeItem item) {
    __db.assertNotSuspendingTransaction();
    // 트랜잭션 시작
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSizeItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTable2() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable2.acquire();
    // 트랜잭션 시작
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTable2.release(_stmt);
    }
  }

  @Override
  public void updateEtc1(final int uid, final String etc1) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEtc1.acquire();
    // Parameters are bound before the transaction begins. The index order here, etc1 at 1 and uid
    // at 2, must match the placeholders in the UPDATE text.
    int _argIndex = 1;
    if (etc1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, etc1);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uid);
    // 트랜잭션 시작
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The affected-row count is ignored, so a uid with no matching row is silently a no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Handed back after endTransaction so the shared statement can be acquired again by the next
      // call.
      __preparedStmtOfUpdateEtc1.release(_stmt);
    }
  }

  @Override
  public List<DbRecord> findByCtx(final String ctx) {
    // The SQL is run exactly as written, with the single ctx placeholder bound below.
    final String _sql = "SELECT * FROM `dbTable` WHERE  ctx =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ctx == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ctx);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // This mapping repeats field for field in findByName, observeAll and observeByName. Adding
      // or renaming a DbRecord column means changing all four readers and the insert adapter
      // together.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfClass1 = CursorUtil.getColumnIndexOrThrow(_cursor, "class1");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCtx = CursorUtil.getColumnIndexOrThrow(_cursor, "ctx");
      final int _cursorIndexOfData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "data1");
      final int _cursorIndexOfData2 = CursorUtil.getColumnIndexOrThrow(_cursor, "data2");
      final int _cursorIndexOfData3 = CursorUtil.getColumnIndexOrThrow(_cursor, "data3");
      final int _cursorIndexOfData4 = CursorUtil.getColumnIndexOrThrow(_cursor, "data4");
      final int _cursorIndexOfData5 = CursorUtil.getColumnIndexOrThrow(_cursor, "data5");
      final int _cursorIndexOfData6 = CursorUtil.getColumnIndexOrThrow(_cursor, "data6");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfTabletype = CursorUtil.getColumnIndexOrThrow(_cursor, "tabletype");
      final int _cursorIndexOfImagename = CursorUtil.getColumnIndexOrThrow(_cursor, "imagename");
      final int _cursorIndexOfEtc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "etc1");
      final int _cursorIndexOfEtc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "etc2");
      final List<DbRecord> _result = new ArrayList<DbRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DbRecord _item;
        _item = new DbRecord();
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        if (_cursor.isNull(_cursorIndexOfClass1)) {
          _item.class1 = null;
        } else {
          _item.class1 = _cursor.getString(_cursorIndexOfClass1);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfCtx)) {
          _item.ctx = null;
        } else {
          _item.ctx = _cursor.getString(_cursorIndexOfCtx);
        }
        if (_cursor.isNull(_cursorIndexOfData1)) {
          _item.data1 = null;
        } else {
          _item.data1 = _cursor.getString(_cursorIndexOfData1);
        }
        if (_cursor.isNull(_cursorIndexOfData2)) {
          _item.data2 = null;
        } else {
          _item.data2 = _cursor.getString(_cursorIndexOfData2);
        }
        if (_cursor.isNull(_cursorIndexOfData3)) {
          _item.data3 = null;
        } else {
          _item.data3 = _cursor.getString(_cursorIndexOfData3);
        }
        if (_cursor.isNull(_cursorIndexOfData4)) {
          _item.data4 = null;
        } else {
          _item.data4 = _cursor.getString(_cursorIndexOfData4);
        }
        if (_cursor.isNull(_cursorIndexOfData5)) {
          _item.data5 = null;
        } else {
          _item.data5 = _cursor.getString(_cursorIndexOfData5);
        }
        if (_cursor.isNull(_cursorIndexOfData6)) {
          _item.data6 = null;
        } else {
          _item.data6 = _cursor.getString(_cursorIndexOfData6);
        }
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _item.remark = null;
        } else {
          _item.remark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.tabletype = _cursor.getInt(_cursorIndexOfTabletype);
        if (_cursor.isNull(_cursorIndexOfImagename)) {
          _item.imagename = null;
        } else {
          _item.imagename = _cursor.getString(_cursorIndexOfImagename);
        }
        if (_cursor.isNull(_cursorIndexOfEtc1)) {
          _item.etc1 = null;
        } else {
          _item.etc1 = _cursor.getString(_cursorIndexOfEtc1);
        }
        if (_cursor.isNull(_cursorIndexOfEtc2)) {
          _item.etc2 = null;
        } else {
          _item.etc2 = _cursor.getString(_cursorIndexOfEtc2);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released in finally, as in findByName, so an exception while mapping rows still
      // frees the cursor and the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SizeItem>> observeTable2ByData1() {
    final String _sql = "SELECT * FROM `table2` ORDER BY data1";
    // Acquired once, outside the Callable, and reused on every rerun. For that reason, call closes
    // only the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The String array lists the tables whose changes trigger a rerun. The false argument means
    // the Callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"table2"}, false, new Callable<List<SizeItem>>() {
      @Override
      public List<SizeItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "data1");
          final int _cursorIndexOfData2 = CursorUtil.getColumnIndexOrThrow(_cursor, "data2");
          final int _cursorIndexOfData3 = CursorUtil.getColumnIndexOrThrow(_cursor, "data3");
          final int _cursorIndexOfData4 = CursorUtil.getColumnIndexOrThrow(_cursor, "data4");
          final int _cursorIndexOfData5 = CursorUtil.getColumnIndexOrThrow(_cursor, "data5");
          final List<SizeItem> _result = new ArrayList<SizeItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SizeItem _item;
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final int _tmpData1;
            _tmpData1 = _cursor.getInt(_cursorIndexOfData1);
            final int _tmpData2;
            _tmpData2 = _cursor.getInt(_cursorIndexOfData2);
            final double _tmpData3;
            // data3 and data4 are read with getDouble, while the other fields use getInt,
            // mirroring the insert adapter's binding types.
            _tmpData3 = _cursor.getDouble(_cursorIndexOfData3);
            final double _tmpData4;
            _tmpData4 = _cursor.getDouble(_cursorIndexOfData4);
            final int _tmpData5;
            _tmpData5 = _cursor.getInt(_cursorIndexOfData5);
            // The constructor arguments follow the column order uid, data1, data2, data3, data4,
            // data5. Swapping two of the int values would compile but store them in the wrong
            // fields.
            _item = new SizeItem(_tmpUid,_tmpData1,_tmpData2,_tmpData3,_tmpData4,_tmpData5);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays acquired for the next
          // invalidation-triggered run.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SizeItem>> observeTable2ByData5() {
    final String _sql = "SELECT * FROM `table2` ORDER BY data5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"table2"}, false, new Callable<List<SizeItem>>() {
      @Override
      public List<SizeItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "data1");
          final int _cursorIndexOfData2 = CursorUtil.getColumnIndexOrThrow(_cursor, "data2");
          final int _cursorIndexOfData3 = CursorUtil.getColumnIndexOrThrow(_cursor, "data3");
          final int _cursorIndexOfData4 = CursorUtil.getColumnIndexOrThrow(_cursor, "data4");
          final int _cursorIndexOfData5 = CursorUtil.getColumnIndexOrThrow(_cursor, "data5");
          final List<SizeItem> _result = new ArrayList<SizeItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SizeItem _item;
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final int _tmpData1;
            _tmpData1 = _cursor.getInt(_cursorIndexOfData1);
            final int _tmpData2;
            _tmpData2 = _cursor.getInt(_cursorIndexOfData2);
            final double _tmpData3;
            _tmpData3 = _cursor.getDouble(_cursorIndexOfData3);
            final double _tmpData4;
            _tmpData4 = _cursor.getDouble(_cursorIndexOfData4);
            final int _tmpData5;
            _tmpData5 = _cursor.getInt(_cursorIndexOfData5);
            _item = new SizeItem(_tmpUid,_tmpData1,_tmpData2,_tmpData3,_tmpData4,_tmpData5);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<DbRecord>> observeAll() {
    final String _sql = "SELECT * FROM `dbTable` ORDER BY uid ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only dbTable is watched, so writes to table2 do not cause this query to run again.
    return __db.getInvalidationTracker().createLiveData(new String[] {"dbTable"}, false, new Callable<List<DbRecord>>() {
      @Override
      public List<DbRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfClass1 = CursorUtil.getColumnIndexOrThrow(_cursor, "class1");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCtx = CursorUtil.getColumnIndexOrThrow(_cursor, "ctx");
          final int _cursorIndexOfData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "data1");
          final int _cursorIndexOfData2 = CursorUtil.getColumnIndexOrThrow(_cursor, "data2");
          final int _cursorIndexOfData3 = CursorUtil.getColumnIndexOrThrow(_cursor, "data3");
          final int _cursorIndexOfData4 = CursorUtil.getColumnIndexOrThrow(_cursor, "data4");
          final int _cursorIndexOfData5 = CursorUtil.getColumnIndexOrThrow(_cursor, "data5");
          final int _cursorIndexOfData6 = CursorUtil.getColumnIndexOrThrow(_cursor, "data6");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfTabletype = CursorUtil.getColumnIndexOrThrow(_cursor, "tabletype");
          final int _cursorIndexOfImagename = CursorUtil.getColumnIndexOrThrow(_cursor, "imagename");
          final int _cursorIndexOfEtc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "etc1");
          final int _cursorIndexOfEtc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "etc2");
          final List<DbRecord> _result = new ArrayList<DbRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DbRecord _item;
            _item = new DbRecord();
            _item.uid = _cursor.getInt(_cursorIndexOfUid);
            if (_cursor.isNull(_cursorIndexOfClass1)) {
              _item.class1 = null;
            } else {
              _item.class1 = _cursor.getString(_cursorIndexOfClass1);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfCtx)) {
              _item.ctx = null;
            } else {
              _item.ctx = _cursor.getString(_cursorIndexOfCtx);
            }
            if (_cursor.isNull(_cursorIndexOfData1)) {
              _item.data1 = null;
            } else {
              _item.data1 = _cursor.getString(_cursorIndexOfData1);
            }
            if (_cursor.isNull(_cursorIndexOfData2)) {
              _item.data2 = null;
            } else {
              _item.data2 = _cursor.getString(_cursorIndexOfData2);
            }
            if (_cursor.isNull(_cursorIndexOfData3)) {
              _item.data3 = null;
            } else {
              _item.data3 = _cursor.getString(_cursorIndexOfData3);
            }
            if (_cursor.isNull(_cursorIndexOfData4)) {
              _item.data4 = null;
            } else {
              _item.data4 = _cursor.getString(_cursorIndexOfData4);
            }
            if (_cursor.isNull(_cursorIndexOfData5)) {
              _item.data5 = null;
            } else {
              _item.data5 = _cursor.getString(_cursorIndexOfData5);
            }
            if (_cursor.isNull(_cursorIndexOfData6)) {
              _item.data6 = null;
            } else {
              _item.data6 = _cursor.getString(_cursorIndexOfData6);
            }
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _item.remark = null;
            } else {
              _item.remark = _cursor.getString(_cursorIndexOfRemark);
            }
            _item.tabletype = _cursor.getInt(_cursorIndexOfTabletype);
            if (_cursor.isNull(_cursorIndexOfImagename)) {
              _item.imagename = null;
            } else {
              _item.imagename = _cursor.getString(_cursorIndexOfImagename);
            }
            if (_cursor.isNull(_cursorIndexOfEtc1)) {
              _item.etc1 = null;
            } else {
              _item.etc1 = _cursor.getString(_cursorIndexOfEtc1);
            }
            if (_cursor.isNull(_cursorIndexOfEtc2)) {
              _item.etc2 = null;
            } else {
              _item.etc2 = _cursor.getString(_cursorIndexOfEtc2);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The query it came from is released in finalize
          // below.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<DbRecord>> observeByName(final String name) {
    final String _sql = "SELECT * FROM `dbTable` WHERE name = ? AND ctx = 'data' ORDER BY uid ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The whole of dbTable is watched, so any dbTable write reruns this query, even one that
    // touches no row with this name.
    return __db.getInvalidationTracker().createLiveData(new String[] {"dbTable"}, false, new Callable<List<DbRecord>>() {
      @Override
      public List<DbRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfClass1 = CursorUtil.getColumnIndexOrThrow(_cursor, "class1");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCtx = CursorUtil.getColumnIndexOrThrow(_cursor, "ctx");
          final int _cursorIndexOfData1 = CursorUtil.getColumnIndexOrThrow(_cursor, "data1");
          final int _cursorIndexOfData2 = CursorUtil.getColumnIndexOrThrow(_cursor, "data2");
          final int _cursorIndexOfData3 = CursorUtil.getColumnIndexOrThrow(_cursor, "data3");
          final int _cursorIndexOfData4 = CursorUtil.getColumnIndexOrThrow(_cursor, "data4");
          final int _cursorIndexOfData5 = CursorUtil.getColumnIndexOrThrow(_cursor, "data5");
          final int _cursorIndexOfData6 = CursorUtil.getColumnIndexOrThrow(_cursor, "data6");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfTabletype = CursorUtil.getColumnIndexOrThrow(_cursor, "tabletype");
          final int _cursorIndexOfImagename = CursorUtil.getColumnIndexOrThrow(_cursor, "imagename");
          final int _cursorIndexOfEtc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "etc1");
          final int _cursorIndexOfEtc2 = CursorUtil.getColumnIndexOrThrow(_cursor, "etc2");
          final List<DbRecord> _result = new ArrayList<DbRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DbRecord _item;
            _item = new DbRecord();
            _item.uid = _cursor.getInt(_cursorIndexOfUid);
            if (_cursor.isNull(_cursorIndexOfClass1)) {
              _item.class1 = null;
            } else {
              _item.class1 = _cursor.getString(_cursorIndexOfClass1);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfCtx)) {
              _item.ctx = null;
            } else {
              _item.ctx = _cursor.getString(_cursorIndexOfCtx);
            }
            if (_cursor.isNull(_cursorIndexOfData1)) {
              _item.data1 = null;
            } else {
              _item.data1 = _cursor.getString(_cursorIndexOfData1);
            }
            if (_cursor.isNull(_cursorIndexOfData2)) {
              _item.data2 = null;
            } else {
              _item.data2 = _cursor.getString(_cursorIndexOfData2);
            }
            if (_cursor.isNull(_cursorIndexOfData3)) {
              _item.data3 = null;
            } else {
              _item.data3 = _cursor.getString(_cursorIndexOfData3);
            }
            if (_cursor.isNull(_cursorIndexOfData4)) {
              _item.data4 = null;
            } else {
              _item.data4 = _cursor.getString(_cursorIndexOfData4);
            }
            if (_cursor.isNull(_cursorIndexOfData5)) {
              _item.data5 = null;
            } else {
              _item.data5 = _cursor.getString(_cursorIndexOfData5);
            }
            if (_cursor.isNull(_cursorIndexOfData6)) {
              _item.data6 = null;
            } else {
              _item.data6 = _cursor.getString(_cursorIndexOfData6);
            }
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _item.remark = null;
            } else {
              _item.remark = _cursor.getString(_cursorIndexOfRemark);
            }
            _item.tabletype = _cursor.getInt(_cursorIndexOfTabletype);
            if (_cursor.isNull(_cursorIndexOfImagename)) {
              _item.imagename = null;
            } else {
              _item.imagename = _cursor.getString(_cursorIndexOfImagename);
            }
            if (_cursor.isNull(_cursorIndexOfEtc1)) {
              _item.etc1 = null;
            } else {
              _item.etc1 = _cursor.getString(_cursorIndexOfEtc1);
            }
            if (_cursor.isNull(_cursorIndexOfEtc2)) {
              _item.etc2 = null;
            } else {
              _item.etc2 = _cursor.getString(_cursorIndexOfEtc2);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor after each run. The bound statement is kept for later reruns.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
