package u6;

/**
 * Stand-in for an unidentified library target that app.cart.ThemeCallback updates: a is its state,
 * a(value) hands it a value.
 */
public class a_2 {
    public int a;
    public Object value;

    public void a(Object value) {
        this.value = value;
    }
}
