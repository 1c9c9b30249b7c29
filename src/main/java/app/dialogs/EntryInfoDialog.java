package app.dialogs;

import android.app.Activity;
import android.app.AlertDialog;

import app.actions4.DateUtils;
import app.epg.CacheEntry;

/**
 * The details of one EPG or VOD entry (a long press of RIGHT on a search result): title, airing
 * time, channel, subtitle and description, in a plain dialog closed with OK.
 */
public final class EntryInfoDialog {
    public final CacheEntry entry;
    // Passed as false by the search list; the dialog is the same either way.
    public final boolean inPlayer;

    public EntryInfoDialog(CacheEntry entry, boolean inPlayer) {
        this.entry = entry;
        this.inPlayer = inPlayer;
    }

    public final void show(Activity activity) {
        CacheEntry entry = this.entry;
        StringBuilder text = new StringBuilder();
        if (entry.start > 0L) {
            text.append(DateUtils.formatSpacedDate(entry.start)).append("  ").append(DateUtils.formatTime(entry.start));
            if (entry.end > entry.start) {
                text.append("-").append(DateUtils.formatTime(entry.end));
            }
            text.append("\n");
        }
        if (entry.channelName != null) {
            text.append(entry.channelName).append("\n");
        }
        if (entry.subtitle != null) {
            text.append(entry.subtitle).append("\n");
        }
        if (entry.description != null) {
            text.append("\n").append(entry.description);
        }
        new AlertDialog.Builder(activity).setTitle(entry.getTitle()).setMessage(text.toString().trim()).setPositiveButton(android.R.string.ok, null).show();
    }
}
