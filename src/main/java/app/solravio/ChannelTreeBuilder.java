/*
 * Turns one JSON object from the stream into nodes of the catalog tree. SeriesFieldReader first
 * fills a SeriesInfo. The entry then goes under the parser's movie root when it has a video URL,
 * and under the series root otherwise, inside a category group that is matched by exact title or
 * created on first use. A movie becomes a single Show node, while a series becomes a group holding
 * one group per season, each holding one Show node per episode. The watched flag flows downward: a
 * level counts as watched when its own availability is explicitly true or any level above it is.
 */
package app.solravio;

import android.util.JsonReader;

import app.catalog.GroupType;
import app.core.JsonStreamUtils;
import app.solravio.SeriesParser.Availability;
import app.solravio.SeriesParser.EpisodeInfo;
import app.solravio.SeriesParser.SeasonInfo;
import app.solravio.SeriesParser.SeriesInfo;
import app.vod.VodInfo;
import app.res.ResourceAppender;
import app.util.StringUtils;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

import java.util.Iterator;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reads one series or movie object and adds its nodes to the catalog tree.
 */
public final class ChannelTreeBuilder extends Lambda implements Function0 {
   public final JsonReader reader;
   public final SeriesParser parser;

   @Override
   public final Object invoke() {
      SeriesInfo series = new SeriesInfo();
      Lazy lazyLogger = JsonStreamUtils.lazyLogger;
      JsonStreamUtils.readObject(reader, new SeriesFieldReader(this.parser, reader, series));
      // The object has already been consumed from the reader, so returning here skips it without
      // losing the stream position, and nameless entries add nothing.
      if (StringUtils.nullIfBlank(series.name) == null) {
         return Unit.INSTANCE;
      }

      // Only the presence of a video URL decides movie versus series; seasons of a movie are
      // ignored.
      VodItem categoryRoot = series.video != null ? this.parser.movieRoot : this.parser.seriesRoot;

      String categoryName = series.category;
      // Entries without a category fall into a group titled by the localized by_default string.
      if (categoryName == null) {
         App2 app = App2.instance;
         categoryName = App2.AppContextHolder.get().getString(R.string.by_default);
      }

      // Linear search of the root's direct children for the first title equal to the category name
      // exactly, so "Drama" and "drama" make two groups; category ends null when nothing matches.
      Iterator<VodItem> iterator = categoryRoot.children.iterator();
      String catTitle;
      VodItem category;
      do {
         if (!iterator.hasNext()) {
            category = null;
            break;
         }
         category = iterator.next();
         catTitle = category.info.title;
      } while (!Intrinsics.areEqual(catTitle, categoryName));
      // A new category takes cover and tag from the entry that first needed it, and later entries
      // in the same category don't change them.
      if (category == null) {
         category = new VodItem(categoryRoot, GroupType.Group);
         category.setTitle(categoryName);
         category.info.cover = series.cover;
         category.tag = series.tag;
         categoryRoot.children.add(category);
      }

      Availability info = series.info;
      // Only an explicit Boolean.TRUE counts; a missing info or a null or false available leaves
      // the entry unwatched.
      boolean isWatched = info != null && Intrinsics.areEqual(info.available, Boolean.TRUE);

      if (series.video != null) {
         VodItem movie = new VodItem(category, GroupType.Show);
         movie.watched = isWatched;
         movie.setTitle(series.name);
         movie.url = SeriesParser.parseUrl(series.video, this.parser.item);
         // The null fallbacks are there because a movie has no parent level whose availability
         // could apply.
         this.parser.applyAvailability(movie, series.info, null, null);
         SeriesParser.applyDrm(movie, series.drm, series.drmKey, series.drmData, series.headers);
         if (series.runtimeAttrUrl != null) {
            movie.addAttr("lz-at-ur", String.valueOf(series.runtimeAttrUrl));
         }

         category.children.add(movie);
      } else {
         // With neither a video nor seasons, no series node is added.
         if (series.seasons == null) {
            return Unit.INSTANCE;
         }

         VodItem container = new VodItem(category, GroupType.Group);
         container.watched = isWatched;
         container.setTitle(series.name);
         this.parser.applyAvailability(container, series.info, null, null);
         category.children.add(container);

         Iterator<SeasonInfo> seasonsIter = series.seasons.iterator();

         while (seasonsIter.hasNext()) {
            SeasonInfo season = seasonsIter.next();
            // If the series is watched, every season is; otherwise the season's own info decides.
            boolean seasonWatched = isWatched;
            if (!seasonWatched) {
               Availability seasonAvail = season.info;
               seasonWatched = seasonAvail != null && Intrinsics.areEqual(seasonAvail.available, Boolean.TRUE);
            }

            VodItem seasonItem = new VodItem(container, GroupType.Group);
            seasonItem.watched = seasonWatched;
            StringBuilder builder = new StringBuilder();
            App2 app = App2.instance;
            ResourceAppender.append(R.string.player_episode_details_season, builder, ' ');
            // The title is the season label from resources followed by the season number, which
            // SeriesFieldReader has already filled from the position when it was missing.
            seasonItem.setTitle(builder.append(season.number).toString());
            // Season info is applied first, with series info as the fallback level.
            this.parser.applyAvailability(seasonItem, season.info, series.info, null);
            container.children.add(seasonItem);

            Iterator<EpisodeInfo> episodesIter = season.episodes.iterator();

            while (episodesIter.hasNext()) {
               EpisodeInfo episode = episodesIter.next();
               boolean episodeWatched = seasonWatched;
               if (!episodeWatched) {
                  Availability episodeAvail = episode.info;
                  episodeWatched = episodeAvail != null && Intrinsics.areEqual(episodeAvail.available, Boolean.TRUE);
               }

               VodItem ep = new VodItem(seasonItem, GroupType.Show);
               ep.watched = episodeWatched;
               // Every episode carries the series title, and the season and episode numbers in
               // info tell episodes apart.
               ep.setTitle(container.info.title);
               VodInfo epInfo = ep.info;
               epInfo.season = season.number;
               epInfo.episode = episode.number;
               epInfo.episodeTitle = episode.title;
               ep.url = SeriesParser.parseUrl(episode.url, this.parser.item);
               // Availability levels are passed from most to least specific: episode, season,
               // series.
               this.parser.applyAvailability(ep, episode.info, season.info, series.info);
               SeriesParser.applyDrm(ep, episode.drm, episode.drmKey, episode.drmData, episode.headers);
               if (episode.runtimeAttrUrl != null) {
                  ep.addAttr("lz-at-ur", String.valueOf(episode.runtimeAttrUrl));
               }

               seasonItem.children.add(ep);
            }
         }

      }
      return Unit.INSTANCE;
   }

   public ChannelTreeBuilder(JsonReader reader, SeriesParser parser) {
      super(0);
      this.reader = reader;
      this.parser = parser;
   }
}
