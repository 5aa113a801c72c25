package app.runnables;

/**
 * Mutable holder. session starts null and must be set before TaskRunnable or CallbackRunnable runs
 * with kind 0.
 */
public final class SessionHolder implements v1.b_2 {
    public i0_2.d_2 session;
}
