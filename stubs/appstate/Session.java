package appstate;

import androidx.lifecycle.MutableLiveData;

/**
 * Stand-in for the vendor's session and licence service (a backend that cannot be reached from
 * this build). It always refuses: refresh() brings no state, check() finds nothing to start and
 * verify() fails.
 */
public final class Session {
    public static final Session INSTANCE = new Session();

    /** The last state the service reported; none ever arrives. */
    public final MutableLiveData<StateValue> state = new MutableLiveData<>();

    public final void refresh() {
    }

    public final void check() {
    }

    public final void verify() {
        throw new IllegalStateException("licence service refused");
    }
}
