package vd;

/**
 * A diagnostics sink set up at start-up.
 */
public interface DiagnosticsHandler {
    void init();
}
