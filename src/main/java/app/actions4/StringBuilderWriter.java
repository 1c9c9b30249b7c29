package app.actions4;

import java.io.Writer;

/**
 * A Writer into a StringBuilder (also called JsonBuffer): JSON writers write into it, and
 * toString gives what was written. Callers reuse it by clearing builder.
 */
public final class StringBuilderWriter extends Writer {
    public final StringBuilder builder = new StringBuilder();

    @Override
    public void write(char[] chars, int offset, int length) {
        builder.append(chars, offset, length);
    }

    @Override
    public void write(String text) {
        builder.append(text);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
