/*
 * Joins five strings in order into a fresh builder the caller can extend.
 */
package app.cart;

public final class TextJoiner {
    public static StringBuilder concat(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder().append(s1).append(s2).append(s3).append(s4).append(s5);
    }
}
