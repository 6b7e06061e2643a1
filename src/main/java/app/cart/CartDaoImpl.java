package app.cart;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CartDaoImpl implements CartDao {
  public final d1.w_2 __db;

  public final d1.m_2<DbRecord> __insertionAdapterOfDbRecord;

  public final d1.m_2<SizeItem> __insertionAdapterOfSizeItem;

  public final d1.a0_2 __preparedStmtOfUpdateEtc1;

  public final d1.a0_2 __preparedStmtOfDeleteAll;

  public final d1.a0_2 __preparedStmtOfDeleteTable2;

  public CartDaoImpl(d1.w_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbRecord = new d1.m_2<DbRecord>(__db) {
      @Override
      public String c() {
        // nullif(?, 0) turns a uid of 0 into NULL, so a record whose uid is unset is not stored
        // with the literal key 0. With OR REPLACE, a row that collides on a unique key is replaced
        // rather than rejected.
        return "INSERT OR REPLACE INTO `dbTable` (`uid`,`class1`,`name`,`ctx`,`data1`,`data2`,`data3`,`data4`,`data5`,`data6`,`remark`,`tabletype`,`imagename`,`etc1`,`etc2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(g1.i_2 stmt, DbRecord value) {
        // Binding indexes are 1-based and must follow the column order in c(). Moving a column in
        // the SQL without moving its bind silently stores values in the wrong columns.
        stmt.v(1, value.uid);
        if (value.class1 == null) {
          stmt.n(2);
        } else {
          stmt.i(2, value.class1);
        }
        if (value.name == null) {
          stmt.n(3);
        } else {
          stmt.i(3, value.name);
        }
        if (value.ctx == null) {
          stmt.n(4);
        } else {
          stmt.i(4, value.ctx);
        }
        if (value.data1 == null) {
          stmt.n(5);
        } else {
          stmt.i(5, value.data1);
        }
        if (value.data2 == null) {
          stmt.n(6);
        } else {
          stmt.i(6, value.data2);
        }
        if (value.data3 == null) {
          stmt.n(7);
        } else {
          stmt.i(7, value.data3);
        }
        if (value.data4 == null) {
          stmt.n(8);
        } else {
          stmt.i(8, value.data4);
        }
        if (value.data5 == null) {
          stmt.n(9);
        } else {
          stmt.i(9, value.data5);
        }
        if (value.data6 == null) {
          stmt.n(10);
        } else {
          stmt.i(10, value.data6);
        }
        if (value.remark == null) {
          stmt.n(11);
        } else {
          stmt.i(11, value.remark);
        }
        // tabletype is bound without a null branch, unlike the string fields around it.
        stmt.v(12, value.tabletype);
        if (value.imagename == null) {
          stmt.n(13);
        } else {
          stmt.i(13, value.imagename);
        }
        if (value.etc1 == null) {
          stmt.n(14);
        } else {
          stmt.i(14, value.etc1);
        }
        if (value.etc2 == null) {
          stmt.n(15);
        } else {
          stmt.i(15, value.etc2);
        }
      }
    };
    // 결과를 사용하지 않는 생성
    new AtomicBoolean(false);
    this.__insertionAdapterOfSizeItem = new d1.m_2<SizeItem>(__db) {
      @Override
      public String c() {
        // Same uid-0-to-NULL rule as dbTable. The remaining five columns are bound with no null
        // checks.
        return "INSERT OR REPLACE INTO `table2` (`uid`,`data1`,`data2`,`data3`,`data4`,`data5`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void e(g1.i_2 stmt, SizeItem value) {
        stmt.v(1, value.uid);
        stmt.v(2, value.data1);
        stmt.v(3, value.data2);
        // data3 and data4 go through o(), while the other columns go through v(). The readers read
        // these two back with getDouble.
        stmt.o(4, value.data3);
        stmt.o(5, value.data4);
        stmt.v(6, value.data5);
      }
    };
    this.__preparedStmtOfUpdateEtc1 = new d1.a0_2(__db) {
      @Override
      public String c() {
        final String _query = "UPDATE `dbTable` SET etc1 = ? WHERE uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new d1.a0_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM `dbTable`";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTable2 = new d1.a0_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM `table2`";
        return _query;
      }
    };
  }

  @Override
  public List<DbRecord> findByName(final String name) {
    // ctx is fixed to 'data' here, so rows with any other ctx never appear. If name is null, the
    // query binds NULL, and in SQL "name = NULL" matches no row, so the result is an empty list.
    final String _sql = "SELECT * FROM `dbTable` WHERE name = ? AND ctx = 'data' ORDER BY uid ASC";
    final d1.y_2 _statement = d1.y_2.w(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.n(_argIndex);
    } else {
      _statement.i(_argIndex, name);
    }
    this.__db.b();
    // The cursor is closed and the statement released in the finally block, even if building a row
    // throws.
    final Cursor _cursor = f1.c_2.b(__db, _statement, false, null);
    try {
      // Columns are looked up by name, not position, so SELECT * keeps working if the table's
      // column order differs.
      final int _cursorIndexOfUid = f1.b_2.a(_cursor, "uid");
      final int _cursorIndexOfClass1 = f1.b_2.a(_cursor, "class1");
      final int _cursorIndexOfName = f1.b_2.a(_cursor, "name");
      final int _cursorIndexOfCtx = f1.b_2.a(_cursor, "ctx");
      final int _cursorIndexOfData1 = f1.b_2.a(_cursor, "data1");
      final int _cursorIndexOfData2 = f1.b_2.a(_cursor, "data2");
      final int _cursorIndexOfData3 = f1.b_2.a(_cursor, "data3");
      final int _cursorIndexOfData4 = f1.b_2.a(_cursor, "data4");
      final int _cursorIndexOfData5 = f1.b_2.a(_cursor, "data5");
      final int _cursorIndexOfData6 = f1.b_2.a(_cursor, "data6");
      final int _cursorIndexOfRemark = f1.b_2.a(_cursor, "remark");
      final int _cursorIndexOfTabletype = f1.b_2.a(_cursor, "tabletype");
      final int _cursorIndexOfImagename = f1.b_2.a(_cursor, "imagename");
      final int _cursorIndexOfEtc1 = f1.b_2.a(_cursor, "etc1");
      final int _cursorIndexOfEtc2 = f1.b_2.a(_cursor, "etc2");
      // Sizing the list to the row count avoids regrowth. An empty result gives an empty list,
      // never null.
      final List<DbRecord> _result = new ArrayList<DbRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DbRecord _item;
        _item = new DbRecord();
        // uid and tabletype are read with getInt and have no isNull check. Every other column
        // keeps SQL NULL as Java null.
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
      _cursor.close();
      _statement.x();
    }
  }

  @Override
  public void insertRecord(final DbRecord record) {
    __db.b();
    // 트랜잭션 시작
    __db.a();
    // n() is reached only if the insert did not throw. j() runs in every case, so a failed insert
    // skips n().
    __db.i();
    try {
      __insertionAdapterOfDbRecord.f(record);
      __db.n();
    } finally {
      __db.j();
    }
  }

  @Override
  public void deleteAll() {
    __db.b();
    // The statement is acquired before the try block and handed back through d() in finally, so it
    // is returned whether or not execution throws.
    final g1.i_2 _stmt = __preparedStmtOfDeleteAll.a();
    // 트랜잭션 시작
    __db.a();
    __db.i();
    try {
      _stmt.j();
      __db.n();
    } finally {
      __db.j();
      __preparedStmtOfDeleteAll.d(_stmt);
    }
  }

  @Override
  public void insertTable2(final SizeItem item) {
    __db.b();
    // 트랜잭션 시작
    __db.a();
    __db.i();
    try {
      __insertionAdapterOfSizeItem.f(item);
      __db.n();
    } finally {
      __db.j();
    }
  }

  @Override
  public void deleteTable2() {
    __db.b();
    final g1.i_2 _stmt = __preparedStmtOfDeleteTable2.a();
    // 트랜잭션 시작
    __db.a();
    __db.i();
    try {
      _stmt.j();
      __db.n();
    } finally {
      __db.j();
      __preparedStmtOfDeleteTable2.d(_stmt);
    }
  }

  @Override
  public void updateEtc1(final int uid, final String etc1) {
    __db.b();
    final g1.i_2 _stmt = __preparedStmtOfUpdateEtc1.a();
    // Binding order follows the SQL: etc1 fills the first placeholder and uid the second. Swapping
    // them would match the wrong row.
    int _argIndex = 1;
    if (etc1 == null) {
      _stmt.n(_argIndex);
    } else {
      _stmt.i(_argIndex, etc1);
    }
    _argIndex = 2;
    _stmt.v(_argIndex, uid);
    // 트랜잭션 시작
    __db.a();
    __db.i();
    try {
      _stmt.j();
      __db.n();
    } finally {
      __db.j();
      __preparedStmtOfUpdateEtc1.d(_stmt);
    }
  }

  @Override
  public List<DbRecord> findByCtx(final String ctx) {
    // A null ctx binds NULL, which matches nothing in SQL. Unlike findByName, this query has no
    // ctx filter and no ordering.
    final String _sql = "SELECT * FROM `dbTable` WHERE  ctx =?";
    final d1.y_2 _statement = d1.y_2.w(_sql, 1);
    int _argIndex = 1;
    if (ctx == null) {
      _statement.n(_argIndex);
    } else {
      _statement.i(_argIndex, ctx);
    }
    this.__db.b();
    final Cursor _cursor = f1.c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = f1.b_2.a(_cursor, "uid");
      final int _cursorIndexOfClass1 = f1.b_2.a(_cursor, "class1");
      final int _cursorIndexOfName = f1.b_2.a(_cursor, "name");
      final int _cursorIndexOfCtx = f1.b_2.a(_cursor, "ctx");
      final int _cursorIndexOfData1 = f1.b_2.a(_cursor, "data1");
      final int _cursorIndexOfData2 = f1.b_2.a(_cursor, "data2");
      final int _cursorIndexOfData3 = f1.b_2.a(_cursor, "data3");
      final int _cursorIndexOfData4 = f1.b_2.a(_cursor, "data4");
      final int _cursorIndexOfData5 = f1.b_2.a(_cursor, "data5");
      final int _cursorIndexOfData6 = f1.b_2.a(_cursor, "data6");
      final int _cursorIndexOfRemark = f1.b_2.a(_cursor, "remark");
      final int _cursorIndexOfTabletype = f1.b_2.a(_cursor, "tabletype");
      final int _cursorIndexOfImagename = f1.b_2.a(_cursor, "imagename");
      final int _cursorIndexOfEtc1 = f1.b_2.a(_cursor, "etc1");
      final int _cursorIndexOfEtc2 = f1.b_2.a(_cursor, "etc2");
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
      _cursor.close();
      _statement.x();
    }
  }

  @Override
  public LiveData<List<SizeItem>> observeTable2ByData1() {
    final String _sql = "SELECT * FROM `table2` ORDER BY data1";
    // The statement is built once, outside the Callable, so every call() reuses it. It is released
    // only in finalize(), not after each query.
    final d1.y_2 _statement = d1.y_2.w(_sql, 0);
    // The string array names "table2", the table this query reads.
    return __db.e.b(new String[] {"table2"}, false, new Callable<List<SizeItem>>() {
      @Override
      public List<SizeItem> call() throws Exception {
        final Cursor _cursor = f1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = f1.b_2.a(_cursor, "uid");
          final int _cursorIndexOfData1 = f1.b_2.a(_cursor, "data1");
          final int _cursorIndexOfData2 = f1.b_2.a(_cursor, "data2");
          final int _cursorIndexOfData3 = f1.b_2.a(_cursor, "data3");
          final int _cursorIndexOfData4 = f1.b_2.a(_cursor, "data4");
          final int _cursorIndexOfData5 = f1.b_2.a(_cursor, "data5");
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
            // Each SizeItem is built through its constructor, in the order uid, data1, data2,
            // data3, data4, data5, which must match that constructor's parameter order.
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
        _statement.x();
      }
    });
  }

  @Override
  public LiveData<List<SizeItem>> observeTable2ByData5() {
    // Rows with equal data5 have no defined relative order, because there is no tie-breaking
    // column.
    final String _sql = "SELECT * FROM `table2` ORDER BY data5";
    final d1.y_2 _statement = d1.y_2.w(_sql, 0);
    return __db.e.b(new String[] {"table2"}, false, new Callable<List<SizeItem>>() {
      @Override
      public List<SizeItem> call() throws Exception {
        final Cursor _cursor = f1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = f1.b_2.a(_cursor, "uid");
          final int _cursorIndexOfData1 = f1.b_2.a(_cursor, "data1");
          final int _cursorIndexOfData2 = f1.b_2.a(_cursor, "data2");
          final int _cursorIndexOfData3 = f1.b_2.a(_cursor, "data3");
          final int _cursorIndexOfData4 = f1.b_2.a(_cursor, "data4");
          final int _cursorIndexOfData5 = f1.b_2.a(_cursor, "data5");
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
        _statement.x();
      }
    });
  }

  @Override
  public LiveData<List<DbRecord>> observeAll() {
    final String _sql = "SELECT * FROM `dbTable` ORDER BY uid ASC";
    final d1.y_2 _statement = d1.y_2.w(_sql, 0);
    // The string array names "dbTable", the table this query reads.
    return __db.e.b(new String[] {"dbTable"}, false, new Callable<List<DbRecord>>() {
      @Override
      public List<DbRecord> call() throws Exception {
        final Cursor _cursor = f1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = f1.b_2.a(_cursor, "uid");
          final int _cursorIndexOfClass1 = f1.b_2.a(_cursor, "class1");
          final int _cursorIndexOfName = f1.b_2.a(_cursor, "name");
          final int _cursorIndexOfCtx = f1.b_2.a(_cursor, "ctx");
          final int _cursorIndexOfData1 = f1.b_2.a(_cursor, "data1");
          final int _cursorIndexOfData2 = f1.b_2.a(_cursor, "data2");
          final int _cursorIndexOfData3 = f1.b_2.a(_cursor, "data3");
          final int _cursorIndexOfData4 = f1.b_2.a(_cursor, "data4");
          final int _cursorIndexOfData5 = f1.b_2.a(_cursor, "data5");
          final int _cursorIndexOfData6 = f1.b_2.a(_cursor, "data6");
          final int _cursorIndexOfRemark = f1.b_2.a(_cursor, "remark");
          final int _cursorIndexOfTabletype = f1.b_2.a(_cursor, "tabletype");
          final int _cursorIndexOfImagename = f1.b_2.a(_cursor, "imagename");
          final int _cursorIndexOfEtc1 = f1.b_2.a(_cursor, "etc1");
          final int _cursorIndexOfEtc2 = f1.b_2.a(_cursor, "etc2");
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
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.x();
      }
    });
  }

  @Override
  public LiveData<List<DbRecord>> observeByName(final String name) {
    // The name is bound once, when the LiveData is created, so every later call() reuses that same
    // value. A different name needs a new call to observeByName.
    final String _sql = "SELECT * FROM `dbTable` WHERE name = ? AND ctx = 'data' ORDER BY uid ASC";
    final d1.y_2 _statement = d1.y_2.w(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.n(_argIndex);
    } else {
      _statement.i(_argIndex, name);
    }
    return __db.e.b(new String[] {"dbTable"}, false, new Callable<List<DbRecord>>() {
      @Override
      public List<DbRecord> call() throws Exception {
        final Cursor _cursor = f1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = f1.b_2.a(_cursor, "uid");
          final int _cursorIndexOfClass1 = f1.b_2.a(_cursor, "class1");
          final int _cursorIndexOfName = f1.b_2.a(_cursor, "name");
          final int _cursorIndexOfCtx = f1.b_2.a(_cursor, "ctx");
          final int _cursorIndexOfData1 = f1.b_2.a(_cursor, "data1");
          final int _cursorIndexOfData2 = f1.b_2.a(_cursor, "data2");
          final int _cursorIndexOfData3 = f1.b_2.a(_cursor, "data3");
          final int _cursorIndexOfData4 = f1.b_2.a(_cursor, "data4");
          final int _cursorIndexOfData5 = f1.b_2.a(_cursor, "data5");
          final int _cursorIndexOfData6 = f1.b_2.a(_cursor, "data6");
          final int _cursorIndexOfRemark = f1.b_2.a(_cursor, "remark");
          final int _cursorIndexOfTabletype = f1.b_2.a(_cursor, "tabletype");
          final int _cursorIndexOfImagename = f1.b_2.a(_cursor, "imagename");
          final int _cursorIndexOfEtc1 = f1.b_2.a(_cursor, "etc1");
          final int _cursorIndexOfEtc2 = f1.b_2.a(_cursor, "etc2");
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
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.x();
      }
    });
  }
}
