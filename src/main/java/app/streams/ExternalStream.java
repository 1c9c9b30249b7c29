package app.streams;

import app.playlist2.ProviderBase;

/**
 * A source whose streams play in an outside app. None of this build's sources is one, so no VOD
 * child is left out of "All" for it.
 */
public abstract class ExternalStream extends ProviderBase {
}
