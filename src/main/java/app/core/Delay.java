package app.core;

/**
 * A time shift or delay in milliseconds (value is the same amount).
 */
public final class Delay {
    public final long millis;
    public final long value;

    public Delay(long millis) {
        this.millis = millis;
        this.value = millis;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Delay && ((Delay) other).millis == this.millis;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.millis);
    }

    @Override
    public final String toString() {
        return "Delay(" + this.millis + ")";
    }
}
