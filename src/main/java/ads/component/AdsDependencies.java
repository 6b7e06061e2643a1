/*
 * Declares AdsDependencies, an interface with no members, in this package.
 */
package ads.component;

public interface AdsDependencies {}
