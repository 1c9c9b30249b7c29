package app.actions;

/**
 * Thrown by ThrowingWorker; its stack trace holds no frames.
 */
public final class StacklessNullPointerException extends NullPointerException {
    // Skips capturing the stack trace.
    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}
