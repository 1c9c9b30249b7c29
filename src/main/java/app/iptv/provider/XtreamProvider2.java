/*
 * Channel source that pulls categories, streams, stream URLs and programme data from a remote API.
 * Every request starts from createApiRequest and carries the hash from getCredentials.
 * EpgDownloader.download fetches each request and feeds the body to a parser object that fills a
 * local list or holder. getChannels joins the stream list with the category map from getGroups,
 * which is built once and cached in cachedGroups. addExtraItems splits channels into batches and
 * loads programmes for a range of days per batch.
 */
package app.iptv.provider;

import strings.LookupStrings;
import android.content.SharedPreferences;

import app.actions4.LocaleHelper;
import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.Programme;
import app.catalog.ProviderType;
import app.epg.BatchLoader;
import app.epg.SyncState;
import download.EpgDownloader;
import app.playlist2.ChannelCategory;
import app.playlist2.EventLogger;
import app.playlist2.ProviderBase;
import app.core.HttpRequest;
import app.core.AppConfig;
import app.util.StringUtils;
import app.actions.WorkerPool;
import settings.AppSettings;
import studio.daldefen.ottnavigator.App2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import androidx.preference.PreferenceManager;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class XtreamProvider2 extends ProviderBase {
   /**
    * Category map from the first getGroups call, keyed by category id as text. It is null until
    * then and is not cleared anywhere in this class.
    */
   public LinkedHashMap cachedGroups;

   /**
    * Fetches the programmes for the channels listed in tvgIds for one day offset, grouped into
    * CategoryGroup entries by ItemListParser.
    */
   public static final ArrayList loadPrograms(XtreamProvider2 provider, String tvgIds, int day) {
      ArrayList<CategoryGroup> groupList = new ArrayList<>();
      try {
         HttpRequest reqProgram = createApiRequest();
         reqProgram.setFlag(LookupStrings.get(-120306661821695L), false);
         reqProgram.param(String.valueOf(provider.getCredentials()), LookupStrings.get(-120323841690879L));
         reqProgram.param(String.valueOf(tvgIds), LookupStrings.get(-120349611494655L));
         reqProgram.param(String.valueOf(day), LookupStrings.get(-120388266200319L));
         reqProgram.param(LookupStrings.get(-120431215873279L), LookupStrings.get(-120409741036799L));
         reqProgram.param(LookupStrings.get(-120469870578943L), LookupStrings.get(-120439805807871L));
         EpgDownloader.download(reqProgram.toString(), null, false, null, null, null, new ItemListParser(groupList), 62);
      } catch (Exception e) {
         // On any failure, the list holds whatever was parsed before it, possibly nothing.
         AppConfig.logError(null, e);
      }

      return groupList;
   }

   /**
    * Common base for every request in this class; each caller then sets its own flag and
    * parameters on the returned object.
    */
   public static HttpRequest createApiRequest() {
      HttpRequest request = HttpRequest.QueryFactory.create(LookupStrings.get(-119331704245503L), false, null, 6);
      request.setFlag(LookupStrings.get(-119383243853055L), false);
      request.setFlag(LookupStrings.get(-119400423722239L), false);
      return request;
   }

   @Override
   public final List<Channel> getChannels() {
      try {
         // the callees may throw IOException without declaring it
         if (false) {
            throw (IOException) null;
         }
         Map<String, Category> groups = this.getGroups();
         ArrayList<Channel> processedChannels = new ArrayList<>();
         ArrayList epgIdCache = new ArrayList<>(10);

         // fetchStreams runs after getGroups, so the category map is ready for the lookup below.
         for (StreamEntry stream : (ArrayList<StreamEntry>) this.fetchStreams()) {
            Channel channel = new Channel();
            channel.setName(stream.iconPath, stream.title);
            channel.slug = stream.title;
            // When the slug ends with the lookup suffix, the first word that splitWords produces
            // from it becomes the EPG id.
            if (StringsKt.endsWith(channel.slug, LookupStrings.get(-119434783460607L), false)) {
               app.epg.ResourceUtils.splitWords(channel.slug, epgIdCache);
               channel.setEpgId((String) epgIdCache.get(0));
            }

            String categoryKey = String.valueOf(stream.categoryId);
            Category group = groups.get(categoryKey);
            // Streams whose category id is missing from the map are dropped from the result.
            if (group == null) {
               continue;
            }
            channel.group = group;
            // tvgId is set only when the joined text is non-blank, contains "://" and starts with
            // "http". Otherwise the channel keeps its existing tvgId.
            String placeholderUrl = LookupStrings.get(-119443373395199L) + stream.iconPath + LookupStrings.get(-119585107315967L);
            if (!StringsKt.isBlank(placeholderUrl) && StringsKt.contains(placeholderUrl, "://", false)
                  && StringsKt.startsWith(placeholderUrl, "http", false)) {
               String url = StringUtils.nullIfBlank(placeholderUrl);
               if (url != null) {
                  channel.tvgId = url;
               }
            }

            // A stream with archiveDays of 0 or less gets no archive.
            channel.hasArchive = stream.archiveDays > 0;
            processedChannels.add(channel);
         }

         return processedChannels;
      } catch (IOException e) {
         // Only an IOException is turned into an empty list here; other exceptions propagate.
         EventLogger.reportError(e);
         return EmptyList.INSTANCE;
      }
   }

   @Override
   public final void addExtraItems(Collection items, SyncState state, BatchLoader loader) {
      LookupStrings.get(-119649531825407L);
      LookupStrings.get(-119688186531071L);
      LookupStrings.get(-119713956334847L);
      Iterator batches = CollectionsKt.chunked(items, 20).iterator();

      while (batches.hasNext()) {
         Iterable batch = (List) batches.next();
         if (!this.getSettings().active) {
            return;
         }
         int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(batch, 10));
         if (capacity < 16) {
            capacity = 16;
         }
         // Keys are channel names. A duplicate name keeps its first position but maps to the later
         // channel, so the request lists each name once.
         LinkedHashMap channelsById = new LinkedHashMap<>(capacity);
         for (Object item : batch) {
            channelsById.put(((Channel) item).name, item);
         }

         // Joins all keys with the lookup separator and no length limit, since the limit argument
         // is -1.
         String tvgIds = CollectionsKt.joinToString(channelsById.keySet(), LookupStrings.get(-119640941890815L), "", "", -1, "...", null);
         int pastDays;
         if (!AppSettings.LOAD_PAST_EPG.getBoolean(true)) {
            pastDays = 0;
         } else {
            // score hours converted to days, capped by the user's limit
            int defaultDays = (int) 336.0 / 24;
            int syncLimit = AppSettings.getInt(AppSettings.PAST_EPG_DAYS);
            if (syncLimit > 0) {
               // Example: with a limit of 5, the 14 days become 5 and pastDays is -5. A limit of 0
               // or less leaves 14.
               defaultDays = Math.min(defaultDays, syncLimit);
            }
            pastDays = defaultDays * -1;
         }

         // Past days are capped at 1 for whitelisted settings and at 7 otherwise. pastDays of -14
         // gives -1 or -7, and 0 gives 0.
         int firstDay = SyncState.isWhitelisted(this.getSettings()) ? -Math.min(1, Math.abs(pastDays)) : -Math.min(7, Math.abs(pastDays));
         // IntRange includes both ends, so -7..2 covers ten day offsets and 0..2 covers three.
         IntRange dayRange = new IntRange(firstDay, 2);
         // Each day offset in the range is handed to ProgramBatchLoader together with this batch's
         // ids and channels.
         WorkerPool.runAll(CollectionsKt.asSequence(dayRange), new ProgramBatchLoader(this, tvgIds, state, channelsById, loader), 3);
      }
   }

   /**
    * Login is followed by the password passed through HexDigest.md5, and the joined text goes through
    * HexDigest.md5 again.
    */
   public final String getCredentials() {
      StringBuilder builder = new StringBuilder().append(this.getSettings().login);
      String password = this.getSettings().pass;
      // A null password appends the text "null", and so does a null login, so a hash is still
      // computed; hasSourceUrls reports whether both are set.
      return HexDigest.md5(builder.append(password != null ? HexDigest.md5(password) : null).toString());
   }

   /**
    * Returns the playback URL parsed by JsonStringReader, or null when the download fails or the
    * response lacks the expected field.
    */
   public final String buildStreamUrl(Channel channel, Long archiveStartEpochSec) {
      Ref.ObjectRef result = new Ref.ObjectRef<>();
      try {
         HttpRequest reqMonth;
         // A start time selects the archive request, with that start in seconds; null selects the
         // live request.
         if (archiveStartEpochSec != null) {
            reqMonth = createApiRequest();
            reqMonth.setFlag(LookupStrings.get(-119993129209087L), false);
            reqMonth.param(String.valueOf(this.getCredentials()), LookupStrings.get(-120010309078271L));
            reqMonth.param(String.valueOf(channel.name), LookupStrings.get(-120036078882047L));
            reqMonth.param(String.valueOf(archiveStartEpochSec), LookupStrings.get(-120053258751231L));
            reqMonth.param(LookupStrings.get(-120117683260671L), LookupStrings.get(-120074733587711L));
         } else {
            reqMonth = createApiRequest();
            reqMonth.setFlag(LookupStrings.get(-119864280190207L), false);
            reqMonth.param(String.valueOf(this.getCredentials()), LookupStrings.get(-119885755026687L));
            reqMonth.param(String.valueOf(channel.name), LookupStrings.get(-119911524830463L));
            reqMonth.param(LookupStrings.get(-119971654372607L), LookupStrings.get(-119928704699647L));
         }

         EpgDownloader.download(reqMonth.toString(), null, false, null, null, null, new JsonStringReader(result), 62);
      } catch (Exception e) {
         AppConfig.logError(null, e);
      }

      return (String) result.element;
   }

   /**
    * Downloads the stream list with StreamListParser; after a failure, it returns whatever entries
    * were parsed before it.
    */
   public final ArrayList fetchStreams() {
      ArrayList<StreamEntry> streams = new ArrayList<>();
      try {
         HttpRequest reqMonth = createApiRequest();
         reqMonth.setFlag(LookupStrings.get(-120139158097151L), false);
         reqMonth.param(String.valueOf(this.getCredentials()), LookupStrings.get(-120177812802815L));
         reqMonth.param(LookupStrings.get(-120220762475775L), LookupStrings.get(-120203582606591L));
         reqMonth.param(LookupStrings.get(-120263712148735L), LookupStrings.get(-120237942344959L));
         reqMonth.param(LookupStrings.get(-120293776919807L), LookupStrings.get(-120276597050623L));
         EpgDownloader.download(reqMonth.toString(), null, false, null, null, null, new StreamListParser(streams), 62);
      } catch (Exception e) {
         AppConfig.logError(null, e);
      }

      return streams;
   }

   public final Map<String, Category> getGroups() {
      LinkedHashMap cached = this.cachedGroups;
      if (cached != null) {
         // The cache is returned even when it is empty, so a failed first download is not retried.
         return cached;
      }
      ArrayList<CategoryEntry> groupEntries = new ArrayList<>();

      try {
         HttpRequest reqCat = createApiRequest();
         reqCat.setFlag(LookupStrings.get(-119808445615359L), false);
         reqCat.param(String.valueOf(this.getCredentials()), LookupStrings.get(-119838510386431L));
         EpgDownloader.download(reqCat.toString(), null, false, null, null, null, new CategoryListParser(groupEntries), 62);
      } catch (Exception e) {
         AppConfig.logError(null, e);
      }

      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(groupEntries, 10));
      LinkedHashMap<String, Category> groups = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

      for (CategoryEntry entry : groupEntries) {
         String key = entry.key;
         // The type is looked up by typeName first, then by fallbackName; if neither matches, the
         // category becomes Generic.
         ProviderType type = ProviderType.Companion.byName(ProviderType.DEFAULT, entry.typeName);
         if (type == null) {
            type = ProviderType.Companion.byAltName(entry.fallbackName, null);
         }

         Category category;
         if (type == null) {
            App2 app = App2.AppContextHolder.get();
            String language = LocaleHelper.cachedLanguage;
            // The UI language is resolved once and kept in LocaleHelper.cachedLanguage for later
            // calls. It comes from the stored preference, falling back to the configured default
            // and then the system locale.
            if (language == null) {
               if (app == null) {
                  app = App2.AppContextHolder.get();
               }
               SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
               language = AppSettings.DEFAULTS.get(AppSettings.APP_LANGUAGE.key);
               if (language == null) {
                  language = Locale.getDefault().getLanguage();
               }
               String stored = StringUtils.nullIfBlank(preferences.getString(AppSettings.APP_LANGUAGE.key, language));
               if (stored != null) {
                  language = stored;
               }
               LocaleHelper.cachedLanguage = language;
            }
            // Generic categories use the server's fallbackName when the language equals the lookup
            // value, and typeName otherwise.
            category = new Category(ChannelCategory.Generic, entry.key, Intrinsics.areEqual(language, LookupStrings.get(-119421898558719L)) ? entry.fallbackName : entry.typeName);
         } else {
            // Known types take their display name from ProviderType instead of the server,
            // choosing primaryName for Cyrillic languages.
            category = new Category(type.category, entry.key, LocaleHelper.isCyrillicLanguage() ? type.primaryName : type.fallbackName);
         }
         groups.put(key, category);
      }

      this.cachedGroups = groups;
      return groups;
   }

   @Override
   public final String getStreamUrl(Channel channel) {
      LookupStrings.get(-119606582152447L);
      return this.buildStreamUrl(channel, null);
   }

   @Override
   public final String getUrlSuffix(int offsetSec, Channel channel, Programme program) {
      LookupStrings.get(-119752611040511L);
      LookupStrings.get(-119786970778879L);
      // The cast applies to startSec before the addition, so the sum is computed as a long;
      // startSec 1000 with offsetSec 60 requests the archive from 1060.
      return this.buildStreamUrl(channel, (long) program.startSec + offsetSec);
   }

   @Override
   public final boolean hasSourceUrls() {
      return this.getSettings().login != null && this.getSettings().pass != null;
   }

   @Override
   public final double getScore() {
      // The same 336 appears in addExtraItems as the source of the default number of past days.
      return 336.0D;
   }

   @Override
   public final boolean isVod() {
      return true;
   }

   @Override
   public final boolean hasScore() {
      return true;
   }

   @Override
   public final String getCookies(Channel channel) {
      return LookupStrings.get(-120482755480831L);
   }

   /**
    * One category from the category list response. key becomes the map key in getGroups, while
    * typeName and fallbackName drive the type lookup and the Generic display name.
    */
   public static final class CategoryEntry {
      public String key;
      public String typeName;
      public String fallbackName;

      public CategoryEntry() {
         this.key = LookupStrings.get(-117875710332159L);
         this.typeName = LookupStrings.get(-117880005299455L);
         this.fallbackName = LookupStrings.get(-117884300266751L);
      }
   }

   /**
    * Programme entry held in CategoryGroup.channels, with start and end as integers and two text
    * fields.
    */
   public static final class ProgramEntry {
      public String label;
      public String value;
      public int end;
      public int start;

      public ProgramEntry() {
         this.label = LookupStrings.get(-117798400920831L);
         this.value = LookupStrings.get(-117802695888127L);
      }
   }

   /**
    * One stream from the stream list. getChannels uses iconPath for the name and the tvgId URL,
    * title as the slug, categoryId to find the group, and archiveDays for hasArchive.
    */
   public static final class StreamEntry {
      public String iconPath;
      public String title;
      public int categoryId;
      public int archiveDays;

      public StreamEntry() {
         this.title = LookupStrings.get(-117721091509503L);
         this.iconPath = LookupStrings.get(-117725386476799L);
      }
   }

   /**
    * A named group of programme entries, as returned by loadPrograms.
    */
   public static final class CategoryGroup {
      public String name;
      public final ArrayList<ProgramEntry> channels;

      public CategoryGroup() {
         this.name = LookupStrings.get(-117648077065471L);
         this.channels = new ArrayList<>();
      }
   }
}
