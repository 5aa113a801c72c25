/*
 * Holds one mutable session reference that the runnables in this package invoke.
 */
package app.runnables;

public final class SessionHolder {
    public i0_2.d_2 session;
}
