package app.cart;

/**
 * 데이터베이스 콜백 클래스입니다.
 * 현재는 아무 작업도 수행하지 않습니다.
 */
public class DatabaseCallback extends d1.w_2.b_2 {
    /**
     * 아무 작업도 수행하지 않습니다.
     *
     * @param db SQLite 데이터베이스 객체
     */
    @Override
    public void a(g1.d_2 db) {
    }
}
