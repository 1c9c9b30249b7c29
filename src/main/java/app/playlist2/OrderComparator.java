/*
 * Compares playlist items only by their names, using NaturalOrderComparator.naturalCompare. Boxing
 * the result into an Integer and unboxing it again leaves the value unchanged.
 */
package app.playlist2;

import app.dialogs.NaturalOrderComparator;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        PlaylistManager.PlaylistItem playlistItem = (PlaylistManager.PlaylistItem) obj;
        PlaylistManager.PlaylistItem playlistItem2 = (PlaylistManager.PlaylistItem) obj2;
        return Integer.valueOf(NaturalOrderComparator.naturalCompare(playlistItem.name, playlistItem2.name)).intValue();
    }
}
