/*
 * An immutable pair of a period count and a timestamp; DurationUtils turns periods into
 * milliseconds.
 */
package app.catalog;

public final class TimeWindow {
	public final int periods;
	public final long timestamp;

	public TimeWindow(int periods, long timestamp) {
		this.periods = periods;
		this.timestamp = timestamp;
	}

	public static final class Marker {
	}
	static { new Marker(); }
}
