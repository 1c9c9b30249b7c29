package app.channels.sync;

/** State shared by the readers of one JSON playlist. */
public final class ParseContext {
    public final ParserCallbacks callbacks;

    public ParseContext(ParserCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
