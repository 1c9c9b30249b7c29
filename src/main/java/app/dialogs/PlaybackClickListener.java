/*
 * Click listener whose integer kind chooses one of three actions. Kind 0 opens a show through the
 * player navigator, and any kind other than 0 or 1 hands the argument to a ClickTarget. Kind 1
 * acts on a programme in the player screen, choosing by the programme's times against the
 * offset-corrected clock. A running programme plays through the archive player if the channel has
 * an archive, and otherwise the channel is switched to live. A future programme opens an archive
 * dialog, and an ended one is resolved through ArchiveUrls before it is played.
 */
package app.dialogs;

import android.app.Activity;
import android.util.LruCache;
import android.view.View;

import app.actions.ArchiveUrls;
import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.Programme;
import app.playlist2.EventLogger;
import app.epg.CacheEntry;
import app.core.AppConfig;
import browser.ClickTarget;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class PlaybackClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                // For kind 0, target is the activity and argument the holder whose show is opened.
                Activity activity = (Activity) target;
                ShowHolder showHolder = (ShowHolder) argument;
                PlayerNavigator.Route route = PlayerNavigator.route;
                PlayerNavigator.Router.open(activity, showHolder.show);
                return;
            case 1:
                PlayerScreen playerScreen = (PlayerScreen) target;
                Programme programme = (Programme) argument;
                LruCache<String, Pair<Long, Programme>> lruCache = PlayerScreen.showCache;
                // The interaction is reported before anything else, even when no channel is
                // selected.
                PlayerScreen.Companion.onInteraction();
                Channel channel = playerScreen.selection.channel;
                // With no selected channel, the click does nothing further.
                if (channel != null) {
                    long end = programme.getEndMillis();
                    long now = System.currentTimeMillis() + AppConfig.timeOffset;
                    Activity hostActivity = playerScreen.activity;
                    Function4<Category, Channel, Programme, Long, Unit> itemPresenter = playerScreen.archivePlayer;
                    ShowDescriptionView showDescriptionView = playerScreen.descriptionView;
                    // An end at or after now means the programme is either running or still to
                    // come. For example, with now at 19:30, a 19:00–20:00 slot is running and a
                    // 20:00–21:00 slot is in the future.
                    if (end >= now) {
                        if (programme.getStartMillis() < System.currentTimeMillis() + AppConfig.timeOffset) {
                            // A running programme on a channel with an archive goes to the archive
                            // player with the current category and a last argument of 0. The
                            // description view is closed first.
                            if (channel.hasArchive) {
                                EventLogger.logPair("archive_show", programme.getDisplayTitle());
                                if (showDescriptionView != null) {
                                    showDescriptionView.close();
                                }
                                itemPresenter.invoke(playerScreen.selection.category, channel, programme, 0L);
                                return;
                            }
                            if (showDescriptionView != null) {
                                showDescriptionView.close();
                            }
                            // Without an archive, the channel is switched through the live-player
                            // callback, cast to a two-argument function.
                            Object category = playerScreen.selection.category;
                            ((Function2) playerScreen.livePlayer).invoke(category, channel);
                            return;
                        }
                        // Programme has not started yet
                        new ArchiveDialogAction(programme, hostActivity).show();
                        return;
                    }
                    // Programme has already ended: look it up in the archive
                    ArchiveUrls.ResolverState resolverState = ArchiveUrls.instance;
                    // The resolver returns a cache entry together with the channel to play it on,
                    // which may not be the selected channel. A null result means the click is
                    // ignored.
                    Pair resolved = ArchiveUrls.resolve(hostActivity, channel, programme.getKey());
                    if (resolved != null) {
                        CacheEntry cacheEntry = (CacheEntry) resolved.getFirst();
                        Channel archiveChannel = (Channel) resolved.getSecond();
                        EventLogger.logPair("archive_show", cacheEntry.title);
                        if (showDescriptionView != null) {
                            showDescriptionView.close();
                        }
                        // A new Programme is built from the cache entry and passed in place of the
                        // clicked one.
                        itemPresenter.invoke(playerScreen.selection.category, archiveChannel, new Programme(cacheEntry), 0L);
                        return;
                    }
                    return;
                }
                return;
            default:
                ((ClickTarget) target).handle(argument);
                return;
        }
    }

    public final int kind;

    public final Object target;

    public final Object argument;

    /**
     * Parameter order is target, kind, argument. The values must match the casts of the chosen
     * kind.
     */
    public PlaybackClickListener(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
