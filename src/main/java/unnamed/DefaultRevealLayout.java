/*
 * Subclasses O5 without adding any members.
 */
package unnamed;

public class DefaultRevealLayout extends O5 {}
