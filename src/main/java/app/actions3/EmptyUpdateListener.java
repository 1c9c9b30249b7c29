package app.actions3;

import app.actions.EventBus;

/**
 * An EventBus listener that App registers at start-up; it reacts to no event (every callback keeps
 * its empty default).
 */
public final class EmptyUpdateListener implements EventBus.HistoryEntry {
}
