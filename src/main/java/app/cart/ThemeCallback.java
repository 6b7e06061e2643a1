/*
 * Stateless callback shared through INSTANCE: a turns a cursor into a boxed count, and b calls a
 * on its target only when the target's field a equals 2.
 */
package app.cart;

import android.database.Cursor;

import com.brimelia.ductcala.MainActivity;

public final class ThemeCallback implements d7.b_2, p3.q_2.b_2 {
    public static final ThemeCallback INSTANCE = new ThemeCallback(0);

    @Override
    public final Object a(Object obj) {
        Cursor cursor = (Cursor) obj;
        // Only forces the owning class to initialise.
        e3.a_2 ignored = p3.q_2.v;
        // An empty cursor gives 0; otherwise the result is the first row's column 0.
        Long count = Long.valueOf(cursor.moveToNext() ? cursor.getLong(0) : 0L);
        return count;
    }

    @Override
    public final void b(Object obj) {
        u6.a_2 target = (u6.a_2) obj;
        // Only forces the activity class to initialise.
        int ignoredValue = MainActivity.ZERO_VALUE;
        if (target.a == 2) {
            target.a(u6.c_2.c(1));
        }
    }

    public ThemeCallback(int i) {}
}
