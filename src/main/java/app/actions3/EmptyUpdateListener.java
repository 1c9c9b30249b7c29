package app.actions3;

import app.actions.EventBus;

/**
 * The listener App adds at start: it keeps every callback's default, so events reach it and do
 * nothing.
 */
public final class EmptyUpdateListener implements EventBus.Listener {
}
