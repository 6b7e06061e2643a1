package u6;

/**
 * Stand-in for an unidentified library value that app.cart.ThemeCallback makes from a code.
 */
public class c_2 {
    public final int code;

    public c_2(int code) {
        this.code = code;
    }

    public static c_2 c(int code) {
        return new c_2(code);
    }
}
