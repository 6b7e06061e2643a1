package d7;

/**
 * Stand-in for an unidentified library consumer interface that the merged lambdas in
 * app.cart.ThemeCallback implement.
 */
public interface b_2 {
    void b(Object obj);
}
