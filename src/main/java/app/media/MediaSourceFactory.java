/*
 * Turns a stream URL plus an optional channel or VOD item into an ExoPlayer MediaSource.
 * createSource installs one shared accept-all cookie manager as the process-wide default and finds
 * the playlist provider. It then resolves the stream type when it is AUTO, layers request headers
 * from the provider, the referer and the item, and builds a DRM session manager from item
 * parameters. Last, it picks a source factory by type. License requests go either to a remote
 * server through DrmRequestWrapper or to a locally built ClearKey response. Lazy holders delay
 * building the cookie manager, the video extension set and the data source factories until they
 * are first needed.
 */
package app.media;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.LocalMediaDrmCallback;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.drm.MediaDrmCallbackException;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.DefaultHlsExtractorFactory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.sequences.Sequence;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.util.JsonReader;
import android.util.JsonToken;

import app.actions4.JsonKeysReader;
import app.actions4.UuidFormatter;
import app.catalog.Channel;
import app.media.PlayerFactory.StreamType;
import app.solravio.VodItem;
import app.net.StreamUrls;
import app.playlist2.CodecPlayer;
import app.playlist2.PlaylistManager;
import app.playlist2.ProviderBase;
import app.core.AppConfig;
import app.core.JsonStreamUtils;
import kc.StringMap;
import settings.AppSettings;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;





import java.io.StringReader;
import java.net.CookieHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Builds player media sources for channels and VOD items, resolving the stream type,
 * request headers and DRM setup.
 */
public final class MediaSourceFactory {

   public static double playbackSpeed;

   /**
    * One CookieManager shared by every createSource call; it is built on the first getValue, which
    * happens when createSource compares it with the JVM default handler.
    */
   public static final Lazy cookieManager;

   /**
    * Extensions without their dot, built on first use by the last-segment test in createSource;
    * membership is exact and case-sensitive, so "MKV" does not match "mkv".
    */
   public static final Lazy videoExtensions;

   static {
      // Both holders use Kotlin's default synchronized lazy mode, so concurrent first calls still
      // build a single instance each.
      cookieManager = LazyKt.lazy(CookieManagerProvider.INSTANCE);
      videoExtensions = LazyKt.lazy(VideoExtensions.INSTANCE);
   }

   /**
    * Bits of {@code mask} drop optional arguments: 8 channel, 16 user agent, 32 referer,
    * 64 VOD item, 128 player.
    */
   public static MediaSource createSource(Context context, String url, StreamType sourceType, Channel channel, String userAgent, String referer, VodItem vodItem, CodecPlayer player, int mask) {
      try {
         if ((mask & 8) != 0) {
            channel = null;
         }

         if ((mask & 16) != 0) {
            userAgent = null;
         }

         if ((mask & 32) != 0) {
            referer = null;
         }

         if ((mask & 64) != 0) {
            vodItem = null;
         }

         if ((mask & 128) != 0) {
            player = null;
         }

         Lazy config;
         config = AppConfig.mainHandler;
         // A null URL is parsed as an empty string, so uri is never null for the inference and
         // factory calls below.
         Uri uri = Uri.parse(url == null ? "" : url);

         try {
            // Installing the shared manager as the process-wide default lets cookies from one HTTP
            // response go out on later HttpURLConnection requests; the comparison avoids resetting
            // it on each call. Any failure here is swallowed and source creation continues.
            CookieHandler handler = CookieHandler.getDefault();
            Lazy manager = cookieManager;
            if (!Intrinsics.areEqual(handler, manager.getValue())) {
               CookieHandler.setDefault((CookieHandler) manager.getValue());
            }
         } catch (Exception e) {
            config = AppConfig.mainHandler;
         }

         // The channel lookup takes precedence, and the VOD item is searched only when no provider
         // matches the channel. provider may stay null, and every later use checks for that.
         ProviderBase provider = PlaylistManager.findStream(channel);
         if (provider == null) {
            provider = PlaylistManager.findStreamFor(vodItem);
         }

         // An explicit non-AUTO type skips all inference below. AUTO tries, in order: a manifest
         // parameter of the channel or item, the library's content-type guess from the URI, the
         // URI scheme, an Ace stream path, the last path segment, and finally a mode value.
         StreamType type = sourceType;
         if (sourceType == StreamType.AUTO) {
            String manifest;
            // Channel parameters win over VOD attributes, and the VOD item is read only when the
            // channel is null or lacks the key. The DRM and key id lookups below repeat this
            // order.
            if (channel == null || (manifest = channel.getParam("")) == null) {
               if (vodItem != null) {
                  Map<String, String> params = vodItem.attrs;
                  if (params != null) {
                     manifest = params.get("");
                  } else {
                     manifest = null;
                  }
               } else {
                  manifest = null;
               }
            }

            StreamType dash = StreamType.DASH;
            StreamType hls = StreamType.HLS;
            if (Intrinsics.areEqual(manifest, "")) {
               type = hls;
            } else if (Intrinsics.areEqual(manifest, "")) {
               type = dash;
            } else {
               type = null;
            }

            if (type == null) {
               // Util.inferContentType guesses from the URI and returns the library's TYPE_DASH
               // (0), TYPE_SS (1), TYPE_HLS (2) or TYPE_RTSP (3). Any other result, such as
               // TYPE_OTHER, leaves type null for the scheme check.
               switch (Util.inferContentType(uri)) {
               case 0:
                  type = dash;
                  break;
               case 1:
                  type = StreamType.SMOOTHSTREAM;
                  break;
               case 2:
                  type = hls;
                  break;
               case 3:
                  type = StreamType.RTSP;
                  break;
               default:
                  type = null;
               }

               if (type == null) {
                  String scheme = uri.getScheme();
                  StreamType file = StreamType.FILE;
                  if (scheme != null) {
                     // Switching on hashCode narrows the scheme to one candidate before equals
                     // confirms it. A hash match with a different string, or any other scheme,
                     // leaves type null; a "udp" scheme resolves to UDP.
                     switch (scheme.hashCode()) {
                     case 3511141:
                        if (scheme.equals("")) {
                           type = file;
                        } else {
                           type = null;
                        }
                        break;
                     case 113262:
                        if (scheme.equals("")) {
                           type = StreamType.RTP;
                        } else {
                           type = null;
                        }
                        break;
                     case 115649:
                        if (scheme.equals("udp")) {
                           type = StreamType.UDP;
                        } else {
                           type = null;
                        }
                     }
                  } else {
                     type = null;
                  }

                  if (type == null) {
                     String path = uri.getPath();
                     // A path starting with "/ace/getstream" is taken as a FILE stream, whatever
                     // its last segment is.
                     if (path != null && StringsKt.startsWith(path, "/ace/getstream", false)) {
                        type = file;
                     } else {
                        String lastPathSegment = uri.getLastPathSegment();
                        StreamType byExtension = null;
                        if (lastPathSegment != null) {
                           // Only the text after the last dot is tested, or the whole segment when
                           // there is no dot: "movie.mkv" tests "mkv" and "live" tests "live". A
                           // match in the VLC video set means FILE, and a segment equal to
                           // "mpegts" also means FILE.
                           if (((HashSet) videoExtensions.getValue()).contains(StringsKt.substringAfterLast(lastPathSegment, '.', lastPathSegment))) {
                              byExtension = file;
                           } else if (StringsKt.endsWith(lastPathSegment, "", false)) {
                              byExtension = dash;
                           } else if (Intrinsics.areEqual(lastPathSegment, "mpegts")) {
                              byExtension = file;
                           }
                        }

                        if (byExtension != null) {
                           type = byExtension;
                        } else {
                           String mode;
                           // With no match on the segment, the provider's getCookies value for the
                           // channel decides between FILE and HLS. The default mode setting is
                           // used instead when there is no provider or it returns null.
                           if (provider == null || (mode = provider.getCookies(channel)) == null) {
                              mode = AppSettings.defaultMode.getString(true);
                           }

                           type = !Intrinsics.areEqual(mode, "") && Intrinsics.areEqual(mode, "") ? file : hls;
                        }
                     }
                  }
               }
            }
         }

         // Headers are layered: the provider's "http" settings first, then Referer, then the
         // item's own headers through applyHeaders. A later layer overwrites an earlier key only
         // when the names match exactly, so "referer" from the item does not replace "Referer".
         HashMap<String, String> headers = new HashMap<>();
         Lazy jsonLazy = JsonStreamUtils.lazy;
         PlaylistManager.PlaylistItem providerSettings;
         StringMap<String, String> attrs;
         String httpHeaders;
         if (provider != null && (providerSettings = provider.getSettings()) != null && (attrs = providerSettings.attrs) != null) {
            httpHeaders = attrs.get("http");
         } else {
            httpHeaders = null;
         }

         headers.putAll(JsonStreamUtils.parseMap(httpHeaders));
         String refererHeader;
         // An explicit referer argument wins over the provider's value for the channel; a null
         // result adds no Referer header.
         if (referer == null) {
            if (provider != null) {
               refererHeader = provider.getReferer(channel);
            } else {
               refererHeader = null;
            }
         } else {
            refererHeader = referer;
         }

         if (refererHeader != null) {
            headers.put("Referer", refererHeader);
         }

         applyHeaders(channel, vodItem, headers);
         // The returned string is the user agent handed to the HTTP data source factory, used as
         // the fallback for license requests and passed to RTSP; "ExoPlayerLib/2.15.1" is the
         // default given to buildUrl.
         String effectiveUserAgent = StreamUrls.buildUrl(provider, userAgent, headers, channel, "ExoPlayerLib/2.15.1");
         DataSourceFactoryProvider dataSourceProvider = new DataSourceFactoryProvider(context, effectiveUserAgent, headers);
         // Because the factories are wrapped in Lazy, only the branch chosen below builds one.
         // HLS, DASH, SmoothStreaming and case 1 use the factory that carries the headers. Cases 6
         // and 7 use the one from UdpFactoryProvider, which gets no headers or user agent. RTSP
         // uses neither.
         Lazy dataSourceFactory = LazyKt.lazy(dataSourceProvider);
         UdpFactoryProvider udpFactoryProvider = UdpFactoryProvider.INSTANCE;
         Lazy plainDataSourceFactory = LazyKt.lazy(udpFactoryProvider);
         // The latency setting becomes TS extractor flags shared by the progressive and HLS
         // extractors. "compat" gives 0, "max" gives 9 (bit 1 plus bit 8), and any other value,
         // including an unset one, gives 1.
         String latency = AppSettings.latencyMode.getString(true);
         int extractorFlags;
         if (Intrinsics.areEqual(latency, "compat")) {
            extractorFlags = 0;
         } else if (Intrinsics.areEqual(latency, "max")) {
            extractorFlags = 9;
         } else {
            extractorFlags = 1;
         }

         String drmScheme;
         // Three DRM parameters are read by the channel-first rule; when all three are null the
         // source gets DRM_UNSUPPORTED and the DRM setup below is skipped entirely.
         if (channel == null || (drmScheme = channel.getParam("")) == null) {
            if (vodItem != null) {
               Map<String, String> params = vodItem.attrs;
               if (params != null) {
                  drmScheme = params.get("");
               } else {
                  drmScheme = null;
               }
            } else {
               drmScheme = null;
            }
         }

         String drmKeys;
         if (channel == null || (drmKeys = channel.getParam("")) == null) {
            if (vodItem != null) {
               Map<String, String> params = vodItem.attrs;
               if (params != null) {
                  drmKeys = params.get("");
               } else {
                  drmKeys = null;
               }
            } else {
               drmKeys = null;
            }
         }

         String licenseUrl;
         if (channel == null || (licenseUrl = channel.getParam("")) == null) {
            if (vodItem != null) {
               Map<String, String> params = vodItem.attrs;
               if (params != null) {
                  licenseUrl = params.get("");
               } else {
                  licenseUrl = null;
               }
            } else {
               licenseUrl = null;
            }
         }

         DrmSessionManager drmSessionManager;
         if (drmScheme == null && drmKeys == null && licenseUrl == null) {
            drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED;
         } else {
            UUID drmUuid;
            // The scheme is matched case-sensitively by substring, so "com.widevine.alpha" picks
            // Widevine. An unknown scheme picks ClearKey when there are local keys and no license
            // URL, and Widevine otherwise. A missing scheme always means Widevine.
            if (drmScheme == null) {
               drmUuid = C.WIDEVINE_UUID;
            } else if (StringsKt.contains(drmScheme, "widevine", false)) {
               drmUuid = C.WIDEVINE_UUID;
            } else if (StringsKt.contains(drmScheme, "clearkey", false)) {
               drmUuid = C.CLEARKEY_UUID;
            } else if (StringsKt.contains(drmScheme, "playready", false)) {
               drmUuid = C.PLAYREADY_UUID;
            } else if (licenseUrl == null && drmKeys != null) {
               drmUuid = C.CLEARKEY_UUID;
            } else {
               drmUuid = C.WIDEVINE_UUID;
            }

            // Local keys without a license server become a ClearKey license response
            byte[] clearKeyResponse;
            if (licenseUrl == null && drmKeys != null) {
               boolean rawJson = false;
               // A brace-wrapped value that passes the field check is used verbatim as the license
               // response, and so is any value with no ':'. Only values with a colon are parsed
               // into kid and key pairs.
               if (StringsKt.startsWith(drmKeys, '{', false) && StringsKt.endsWith(drmKeys, '}', false)) {
                  List fields = CollectionsKt.listOf(new String[]{"", "", ""});
                  boolean containsAll = true;
                  for (Object field : fields) {
                     if (!StringsKt.contains(drmKeys, (String) field, false)) {
                        containsAll = false;
                        break;
                     }
                  }

                  rawJson = containsAll;
               }

               if (rawJson) {
                  clearKeyResponse = drmKeys.getBytes(Charsets.UTF_8);
               } else if (!StringsKt.contains(drmKeys, ':', false)) {
                  clearKeyResponse = drmKeys.getBytes(Charsets.UTF_8);
               } else {
                  LinkedHashMap<String, String> keyMap = new LinkedHashMap<>();
                  // A JSON object maps each kid to its key and skips null values. Any other text
                  // is one "kid:key" pair split at the first ':', so "00ff:1122" gives kid "00ff"
                  // and key "1122".
                  if (StringsKt.startsWith(drmKeys, '{', false)) {
                     JsonReader reader = JsonStreamUtils.createReader(new StringReader(drmKeys));

                     // The reader is closed on both the normal and the failing path; a parse error
                     // still propagates out of createSource once the reader is closed.
                     try {
                        if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                           config = AppConfig.mainHandler;
                           reader.skipValue();
                        } else {
                           reader.beginObject();

                           while (reader.hasNext()) {
                              String name = reader.nextName();
                              if (reader.peek() == JsonToken.NULL) {
                                 reader.nextNull();
                              } else {
                                 keyMap.put(name, reader.nextString());
                              }
                           }

                           reader.endObject();
                        }
                     } catch (Throwable t) {
                        CloseableKt.closeFinally(reader, t);
                        throw t;
                     }

                     CloseableKt.closeFinally(reader, null);
                  } else {
                     keyMap.put(StringsKt.substringBefore(drmKeys, ':', drmKeys), StringsKt.substringAfter(drmKeys, ':', drmKeys));
                  }

                  // Hex key ids and keys are re-encoded as unpadded Base64 entries
                  StringBuilder builder = new StringBuilder("{\"keys\":[");
                  ArrayList<String> keyEntries = new ArrayList<>(keyMap.size());

                  for (Map.Entry<String, String> entry : keyMap.entrySet()) {
                     // Each pair of hex digits becomes one byte: "00ff" gives 0 and 255, and 255
                     // narrows to the byte -1. A non-hex pair throws NumberFormatException, and an
                     // odd length leaves a final one-digit chunk.
                     List<String> kidChunks = StringsKt.chunked(entry.getKey(), 2);
                     ArrayList<Byte> kidBytes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kidChunks, 10));

                     for (String chunk : kidChunks) {
                        CharsKt.checkRadix(16);
                        kidBytes.add(Byte.valueOf((byte) Integer.parseInt(chunk, 16)));
                     }

                     // Flag 3 is NO_PADDING plus NO_WRAP, so the bytes 00 FF encode to "AP8"
                     // rather than "AP8=", on a single line.
                     String kid = Base64.encodeToString(CollectionsKt.toByteArray(kidBytes), 3);
                     List<String> keyChunks = StringsKt.chunked(entry.getValue(), 2);
                     ArrayList<Byte> keyBytes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keyChunks, 10));

                     for (String chunk : keyChunks) {
                        CharsKt.checkRadix(16);
                        keyBytes.add(Byte.valueOf((byte) Integer.parseInt(chunk, 16)));
                     }

                     // Each entry is an object string holding the encoded key and kid, closed by
                     // "\"}". The entries are then joined with commas, and the limit of -1 means
                     // the list is never truncated.
                     keyEntries.add("" + Base64.encodeToString(CollectionsKt.toByteArray(keyBytes), 3) + "" + kid + "\"}");
                  }

                  clearKeyResponse = builder.append(CollectionsKt.joinToString(keyEntries, ",", "", "", -1, "...", null)).append("],\"type\":\"temporary\"}").toString().getBytes(Charsets.UTF_8);
               }
            } else {
               clearKeyResponse = null;
            }

            ExoMediaDrm.Provider drmProvider = FrameworkMediaDrm.DEFAULT_PROVIDER;
            if (clearKeyResponse == null) {
               // This branch runs when a license URL is given or when there are no local keys;
               // without a URL the request goes to the fixed default address.
               String requestUrl = licenseUrl == null ? "http://localhost/" : licenseUrl;
               HashMap<String, String> licenseHeaders = new HashMap<>();
               // Only the explicit referer argument goes to the license server. The provider's
               // referer and its "http" headers are not sent, though the item's own headers are
               // added next.
               if (referer != null) {
                  licenseHeaders.put("Referer", referer);
               }

               applyHeaders(channel, vodItem, licenseHeaders);
               // Extra request headers may follow the license URL after '|'
               if (StringsKt.contains(requestUrl, '|', false)) {
                  String options = StringsKt.substringAfter(requestUrl, '|', requestUrl);
                  requestUrl = StringsKt.substringBefore(requestUrl, '|', requestUrl);
                  Sequence pairs = StringsKt.splitToSequence(options, new char[]{'&'}, false, 0);
                  Iterator iterator = pairs.iterator();

                  while (iterator.hasNext()) {
                     String pair = (String) iterator.next();
                     if (StringsKt.contains(pair, "=", false)) {
                        licenseHeaders.put(StringsKt.substringBefore(pair, '=', pair), StringsKt.substringAfter(pair, '=', pair));
                     }
                  }
               }

               config = AppConfig.mainHandler;
               DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
               HttpMediaDrmCallback callback = new HttpMediaDrmCallback(requestUrl, false, httpFactory);

               for (Map.Entry<String, String> entry : licenseHeaders.entrySet()) {
                  String key = entry.getKey();
                  String value = entry.getValue();
                  // Dereferencing the key and value turns a null entry into a NullPointerException
                  // before it reaches the callback.
                  key.getClass();
                  value.getClass();
                  callback.setKeyRequestProperty(key, value);
               }

               Map.Entry<String, String> userAgentEntry = null;
               // User-Agent is found case-insensitively, so "user-agent=Foo" in the '|' options
               // sets the agent; without one, the user agent from buildUrl is used.
               for (Map.Entry<String, String> entry : licenseHeaders.entrySet()) {
                  if (StringsKt.equals(entry.getKey(), "User-Agent", true)) {
                     userAgentEntry = entry;
                     break;
                  }
               }

               String licenseUserAgent;
               if (userAgentEntry == null || (licenseUserAgent = userAgentEntry.getValue()) == null) {
                  licenseUserAgent = effectiveUserAgent;
               }

               // The callback keeps this factory, so setting the agent after the callback is built
               // still reaches each license request.
               httpFactory.setUserAgent(licenseUserAgent);
               DrmRequestWrapper drmCallback = new DrmRequestWrapper(callback);
               HashMap optionalParameters = new HashMap<>();
               UUID defaultUuid = C.UUID_NIL;
               DefaultLoadErrorHandlingPolicy loadPolicy = new DefaultLoadErrorHandlingPolicy();
               int[] sessionModes = new int[0];
               // Remote licenses use one session at a time and do not play clear samples before
               // keys arrive. The empty track-type array keeps clear tracks out of DRM sessions,
               // and released sessions are kept alive for 300000 ms, which is five minutes.
               drmSessionManager = new DefaultDrmSessionManager.Builder().setUuidAndExoMediaDrmProvider(drmUuid, drmProvider).setKeyRequestParameters(optionalParameters).setMultiSession(false).setUseDrmSessionsForClearContent(sessionModes).setPlayClearSamplesWithoutKeys(false).setLoadErrorHandlingPolicy(loadPolicy).setSessionKeepaliveMs(300000L).build(drmCallback);
            } else {
               HashMap optionalParameters = new HashMap<>();
               UUID defaultUuid = C.UUID_NIL;
               DefaultLoadErrorHandlingPolicy loadPolicy = new DefaultLoadErrorHandlingPolicy();
               int[] sessionModes = new int[0];
               LocalMediaDrmCallback localCallback = new LocalMediaDrmCallback(clearKeyResponse);
               // Local ClearKey responses allow several sessions and let clear samples play before
               // keys load. The same fixed response answers every key request.
               drmSessionManager = new DefaultDrmSessionManager.Builder().setUuidAndExoMediaDrmProvider(drmUuid, drmProvider).setKeyRequestParameters(optionalParameters).setMultiSession(true).setUseDrmSessionsForClearContent(sessionModes).setPlayClearSamplesWithoutKeys(true).setLoadErrorHandlingPolicy(loadPolicy).setSessionKeepaliveMs(300000L).build(localCallback);
            }
         }

         if (player != null) {
            // Cases 1 and 2 overwrite this value, and every other source type keeps "unknown".
            player.streamUrl = "unknown";
         }

         String keyIdSource;
         // The key id source is looked up under two parameter names in turn, each channel-first.
         // The second pair is read only when both the channel and the VOD item lack the first.
         if (channel == null || (keyIdSource = channel.getParam("")) == null) {
            Map<String, String> params;
            if (vodItem != null && (params = vodItem.attrs) != null) {
               keyIdSource = params.get("");
            } else {
               keyIdSource = null;
            }

            if (keyIdSource == null) {
               if (channel != null) {
                  keyIdSource = channel.getParam("");
               } else {
                  keyIdSource = null;
               }

               if (keyIdSource == null) {
                  if (vodItem != null) {
                     Map<String, String> itemParams = vodItem.attrs;
                     if (itemParams != null) {
                        keyIdSource = itemParams.get("");
                     } else {
                        keyIdSource = null;
                     }
                  } else {
                     keyIdSource = null;
                  }
               }
            }
         }

         // Key id handed to the DASH manifest parser, as a formatted UUID
         String keyId;
         resolveKeyId: {
            if (keyIdSource != null) {
               // A JSON value must pass the field check and yield exactly one key id; zero or
               // several ids give null. The single id is Base64-decoded, each byte is formatted,
               // and the joined text goes to formatUuid.
               if (StringsKt.startsWith(keyIdSource, '{', false) && StringsKt.endsWith(keyIdSource, '}', false)) {
                  List fields = CollectionsKt.listOf(new String[]{"", "", ""});
                  boolean containsAll = true;
                  for (Object field : fields) {
                     if (!StringsKt.contains(keyIdSource, (String) field, false)) {
                        containsAll = false;
                        break;
                     }
                  }

                  if (containsAll) {
                     config = AppConfig.mainHandler;
                     ArrayList keyIds = new ArrayList<>();
                     JsonReader reader = JsonStreamUtils.createReader(new StringReader(keyIdSource));

                     try {
                        JsonStreamUtils.readObject(reader, new JsonKeysReader(reader, keyIds));
                     } catch (Throwable t) {
                        CloseableKt.closeFinally(reader, t);
                        throw t;
                     }

                     CloseableKt.closeFinally(reader, null);
                     if (keyIds.size() != 1) {
                        keyId = null;
                        break resolveKeyId;
                     }

                     StringBuilder builder = new StringBuilder(128);
                     // Flag 0 is Base64.DEFAULT, which also accepts padded input; malformed input
                     // throws IllegalArgumentException out of createSource.
                     byte[] decoded = Base64.decode((String) CollectionsKt.first(keyIds), 0);

                     for (byte value : decoded) {
                        builder.append(String.format("", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1)));
                     }

                     keyId = UuidFormatter.formatUuid(builder.toString());
                     config = AppConfig.mainHandler;
                     break resolveKeyId;
                  }
               }

               // For "kid:key" text only the part before the first ':' counts, cut to its last 32
               // characters. A longer prefix keeps its tail, and a shorter one goes to formatUuid
               // whole.
               if (StringsKt.contains(keyIdSource, ':', false)) {
                  config = AppConfig.mainHandler;
                  keyId = UuidFormatter.formatUuid(StringsKt.takeLast(StringsKt.substringBefore(keyIdSource, ':', keyIdSource), 32));
               } else {
                  int length = keyIdSource.length();
                  // A value of 20 to 30 alphanumeric characters is read as Base64: 16 bytes encode
                  // to 22 characters without padding, inside that range. Values containing '+',
                  // '/', '-' or '_', and values of any other length, give null.
                  if (20 <= length && length < 31) {
                     boolean alphanumeric = true;
                     for (int i = 0; i < keyIdSource.length(); i++) {
                        char c = keyIdSource.charAt(i);
                        if (!('A' <= c && c <= 'Z') && !('a' <= c && c <= 'z') && !('0' <= c && c <= '9')) {
                           alphanumeric = false;
                           break;
                        }
                     }

                     if (alphanumeric) {
                        config = AppConfig.mainHandler;
                        StringBuilder builder = new StringBuilder(128);
                        byte[] decoded = Base64.decode(keyIdSource, 0);

                        for (byte value : decoded) {
                           builder.append(String.format("", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1)));
                        }

                        keyId = UuidFormatter.formatUuid(builder.toString());
                        config = AppConfig.mainHandler;
                        break resolveKeyId;
                     }

                     config = AppConfig.mainHandler;
                     keyId = null;
                  } else {
                     config = AppConfig.mainHandler;
                     keyId = null;
                  }
               }
            } else {
               keyId = null;
            }
         }

         MediaSource source;
         // The switch uses enum ordinals. Any ordinal other than 1 to 7 reaches the default and
         // throws IllegalArgumentException naming both the requested and the resolved type.
         switch (type.ordinal()) {
         case 1: {
            if (player != null) {
               player.streamUrl = "";
            }

            DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();
            // Constant-bitrate seeking is turned on only when the provider's hasScore() is true.
            // It lets streams without a seek index be seeked by estimated byte position.
            if (provider != null && provider.hasScore()) {
               extractors.setConstantBitrateSeekingEnabled(true);
            }

            extractors.setTsExtractorFlags(extractorFlags);
            DataSource.Factory factoryValue = (DataSource.Factory) dataSourceFactory.getValue();
            DefaultLoadErrorHandlingPolicy loadPolicy = new DefaultLoadErrorHandlingPolicy();
            MediaItem mediaItem = MediaItem.fromUri(uri);
            source = new ProgressiveMediaSource.Factory(factoryValue, extractors).setDrmSessionManager(drmSessionManager)
                  .setLoadErrorHandlingPolicy(loadPolicy).createMediaSource(mediaItem);
            break;
         }
         case 2: {
            if (player != null) {
               player.streamUrl = "";
            }

            // The flags reach the HLS TS extractor, and true also exposes CEA-608 captions when
            // the playlist does not declare them.
            DefaultHlsExtractorFactory hlsExtractors = new DefaultHlsExtractorFactory(extractorFlags, true);
            DataSource.Factory factoryValue = (DataSource.Factory) dataSourceFactory.getValue();
            HlsMediaSource.Factory factory = new HlsMediaSource.Factory(factoryValue);
            factory.setDrmSessionManager(drmSessionManager);
            // With chunkless preparation off, the source loads media chunks to learn track formats
            // instead of relying only on playlist attributes.
            factory.setAllowChunklessPreparation(false);
            factory.setExtractorFactory(hlsExtractors);
            source = factory.createMediaSource(MediaItem.fromUri(uri));
            break;
         }
         case 3: {
            DataSource.Factory factoryValue = (DataSource.Factory) dataSourceFactory.getValue();
            DashMediaSource.Factory factory = new DashMediaSource.Factory(factoryValue);
            factory.setDrmSessionManager(drmSessionManager);
            // The DASH manifest is parsed through StreamRewriter with the resolved key id, which
            // may be null.
            factory.setManifestParser(new StreamRewriter(keyId));
            source = factory.createMediaSource(MediaItem.fromUri(uri));
            break;
         }
         case 4: {
            DataSource.Factory factoryValue = (DataSource.Factory) dataSourceFactory.getValue();
            SsMediaSource.Factory factory = new SsMediaSource.Factory(factoryValue);
            factory.setDrmSessionManager(drmSessionManager);
            source = factory.createMediaSource(MediaItem.fromUri(uri));
            break;
         }
         case 5: {
            // RTSP gets only the user agent; none of the collected headers and not the DRM manager
            // reach it.
            RtspMediaSource.Factory factory = new RtspMediaSource.Factory();
            factory.setUserAgent(effectiveUserAgent);
            MediaItem mediaItem = MediaItem.fromUri(uri);
            source = factory.createMediaSource(mediaItem);
            break;
         }
         case 6: {
            DataSource.Factory factoryValue = (DataSource.Factory) plainDataSourceFactory.getValue();
            DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();
            DefaultLoadErrorHandlingPolicy loadPolicy = new DefaultLoadErrorHandlingPolicy();
            MediaItem mediaItem = MediaItem.fromUri(uri);
            // DRM here comes from the media item itself
            DrmSessionManager itemDrmManager = new DefaultDrmSessionManagerProvider().get(mediaItem);

            // The drmSessionManager built above is not used here, and no TS flags or seek settings
            // are applied.
            source = new ProgressiveMediaSource.Factory(factoryValue, extractors).setDrmSessionManager(itemDrmManager)
                  .setLoadErrorHandlingPolicy(loadPolicy).createMediaSource(mediaItem);
            break;
         }
         case 7: {
            DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();
            if (provider != null && provider.hasScore()) {
               extractors.setConstantBitrateSeekingEnabled(true);
            }

            extractors.setTsExtractorFlags(extractorFlags);
            // Same as case 1, except reads go through the factory from UdpFactoryProvider, so the
            // collected headers and user agent are not sent.
            DataSource.Factory factoryValue = (DataSource.Factory) plainDataSourceFactory.getValue();
            DefaultLoadErrorHandlingPolicy loadPolicy = new DefaultLoadErrorHandlingPolicy();
            MediaItem mediaItem = MediaItem.fromUri(uri);
            source = new ProgressiveMediaSource.Factory(factoryValue, extractors).setDrmSessionManager(drmSessionManager)
                  .setLoadErrorHandlingPolicy(loadPolicy).createMediaSource(mediaItem);
            break;
         }
         default:
            throw new IllegalArgumentException("sourceType " + sourceType + " " + type);
         }

         return source;
      } catch (Throwable throwable) {
         // rethrow is declared to return a RuntimeException so this throw compiles. It in fact
         // throws the original throwable unchanged, whether checked or not.
         throw rethrow(throwable);
      }
   }

   /** Adds the "http-h" headers of the channel or VOD item, given as a JSON object or as pairs. */
   public static void applyHeaders(Channel channel, VodItem vodItem, HashMap map) {
      try {
         String headers;
         // Reads "http-h" from the channel first and falls back to the VOD item's attributes; with
         // no value the map is left untouched.
         if (channel == null || (headers = channel.getParam("http-h")) == null) {
            if (vodItem != null) {
               Map<String, String> params = vodItem.attrs;
               if (params != null) {
                  headers = params.get("http-h");
               } else {
                  headers = null;
               }
            } else {
               headers = null;
            }
         }

         if (headers != null) {
            // Text starting with '{' is read as a JSON object whose string values are copied and
            // whose null values are skipped. Any other JSON value is skipped and adds nothing.
            // Numbers come back as text from nextString, but a nested object or array throws.
            if (StringsKt.startsWith(headers, '{', false)) {
               JsonReader reader = JsonStreamUtils.createReader(new StringReader(headers));
               if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                  Lazy config = AppConfig.mainHandler;
                  reader.skipValue();
               } else {
                  reader.beginObject();

                  while (reader.hasNext()) {
                     String name = reader.nextName();
                     if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                        continue;
                     }

                     map.put(name, reader.nextString());
                  }

                  reader.endObject();
               }
            } else {
               // Otherwise the text is name=value pairs joined by '&': "X-A=1&X-B=a=b" puts X-A=1
               // and X-B=a=b, because the split keeps everything after the first '='. Parts
               // without '=' are skipped, and a repeated name keeps its last value.
               for (String part : (List<String>) StringsKt.split(headers, new char[]{'&'}, false, 0)) {
                  if (StringsKt.contains(part, '=', false)) {
                     List pair = StringsKt.split(part, new char[]{'='}, false, 2);
                     map.put((String) pair.get(0), (String) pair.get(1));
                  }
               }
            }
         }
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   // Lets checked exceptions pass without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown as it is, and the method
      // never returns normally.
      throw (T) thrown;
   }

   /** Passes DRM key and provisioning requests on to the wrapped HTTP callback. */
   public static final class DrmRequestWrapper implements MediaDrmCallback {
      /**
       * Held as the general callback type, although the constructor accepts only an HTTP callback.
       */
      public final MediaDrmCallback delegate;

      public DrmRequestWrapper(HttpMediaDrmCallback delegate) {
         this.delegate = delegate;
      }

      @Override
      public final byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
         Lazy config = AppConfig.mainHandler;
         // Key requests go straight to the delegate, and its MediaDrmCallbackException passes
         // through to the session manager.
         return delegate.executeKeyRequest(uuid, request);
      }

      @Override
      public final byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException {
         Lazy config = AppConfig.mainHandler;
         return delegate.executeProvisionRequest(uuid, request);
      }
   }
}
