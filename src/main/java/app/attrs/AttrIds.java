/*
 * Holds five constant int arrays, each in ascending order; the first value of attrsExtra repeats
 * the first value of attrsBasic.
 */
package app.attrs;

public final class AttrIds {
    /**
     * The final modifier fixes only each array reference, so writing an element changes it for
     * every reader of that array.
     */
    public static final int[] attrsBasic = {16843173, 16843551, 16844359, 2130903098, 2130903601};
    public static final int[] attrsTheme = {2130903501, 2130903502, 2130903503, 2130903504, 2130903505, 2130903506, 2130903507};
    public static final int[] attrsLayout = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903499, 2130903508, 2130903509, 2130903510, 2130904134};
    public static final int[] attrsText = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] attrsExtra = {16843173, 16844052};
}
