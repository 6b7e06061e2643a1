/*
 * Mutable holder for a single boolean flag, false until set.
 */
package component;

public final class EnabledFlag {
    public boolean enabled;
}
