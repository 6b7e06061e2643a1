package app.cart;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * DbRecord 데이터에 대한 접근을 제공하는 DAO(Data Access Object) 인터페이스입니다.
 * 이 인터페이스를 통해 데이터베이스의 테이블(dbTable)에 대해 데이터를 삽입, 조회, 수정, 삭제할 수 있습니다.
 */
public interface CartDao {
    /**
     * 주어진 이름(name)과 ctx='data' 조건으로 데이터를 가져옵니다.
     *
     * @param name 조회할 name 값
     * @return 조건을 만족하는 데이터 리스트 (uid 오름차순)
     */
    List<DbRecord> findByName(String name);

    /**
     * 테이블(dbTable)의 데이터를 uid 기준 오름차순으로 정렬하여 가져옵니다.
     *
     * @return dbTable 데이터 리스트 (uid 오름차순)
     */
    LiveData<List<DbRecord>> observeAll();

    /**
     * Inserts with replace on a key conflict. A uid of 0 is bound as NULL rather than 0.
     */
    void insertRecord(DbRecord record);

    /**
     * Removes every row of dbTable in one statement.
     */
    void deleteAll();

    /**
     * Inserts into table2 with the same replace-on-conflict and uid-0 rules as insertRecord.
     */
    void insertTable2(SizeItem item);

    void deleteTable2();

    /**
     * 테이블(table2)의 데이터를 data1 기준으로 정렬하여 가져옵니다.
     *
     * @return table2 데이터 리스트 (data1 오름차순)
     */
    LiveData<List<SizeItem>> observeTable2ByData1();

    /**
     * Returns the table2 rows ordered by data5, ascending by SQL default.
     */
    LiveData<List<SizeItem>> observeTable2ByData5();

    /**
     * Changes only etc1 on the row whose uid matches. Any other uid changes nothing.
     */
    void updateEtc1(int uid, String etc1);

    LiveData<List<DbRecord>> observeByName(String name);

    /**
     * The result has no ORDER BY, so callers must not rely on the row order.
     */
    List<DbRecord> findByCtx(String ctx);

}
