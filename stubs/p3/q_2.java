package p3;

/**
 * Stand-in for an unidentified library class that the merged lambdas in app.cart.ThemeCallback
 * name: its static v and its function interface b_2.
 */
public class q_2 {
    public static e3.a_2 v = new e3.a_2();

    public interface b_2 {
        Object a(Object obj);
    }
}
