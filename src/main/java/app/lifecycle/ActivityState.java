/*
 * Wraps an int lifecycle code as a value object; BaseActivity sends 1 on resume, 2 on pause and 3
 * on stop to its listeners.
 */
package app.lifecycle;

public final class ActivityState {
	public final int state;

	public final boolean equals(Object obj) {
		return obj instanceof ActivityState && this.state == ((ActivityState) obj).state;
	}

	public ActivityState(int i) {
		this.state = i;
	}

	public final int hashCode() {
		return this.state;
	}

	public final String toString() {
		return "ActivityState(i=" + this.state + ')';
	}
}
