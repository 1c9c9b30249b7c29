package appstate;

/**
 * A state reported by the vendor's session service: a code (0: the service has a notice for the
 * user) and its text.
 */
public final class StateValue {
    public final StateData data;

    public StateValue(StateData data) {
        this.data = data;
    }

    public static final class StateData {
        public final int code;
        public final String message;

        public StateData(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
