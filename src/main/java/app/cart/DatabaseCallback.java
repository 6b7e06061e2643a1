package app.cart;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * 데이터베이스 콜백 클래스입니다.
 * 현재는 아무 작업도 수행하지 않습니다.
 */
public class DatabaseCallback extends RoomDatabase.Callback {
    /**
     * 아무 작업도 수행하지 않습니다.
     *
     * @param db SQLite 데이터베이스 객체
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }
}
