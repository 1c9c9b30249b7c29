package app.media;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.util.JsonReader;
import android.util.JsonToken;

import app.actions4.JsonKeysReader;
import app.actions4.UuidFormatter;
import app.catalog.Channel;
import app.media.PlayerEngine.StreamType;
import app.solravio.VodItem;
import app.net.StreamUrls;
import app.playlist2.CodecPlayer;
import app.playlist2.PlaylistManager;
import app.playlist2.ProviderBase;
import app.core.AppConfig;
import app.util.JsonStreamUtils;
import kc.StringMap;
import settings.AppSettings;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;

import e7.h0_2;

import g5.a0_2;
import g5.w_2;
import g5.y_2;
import g5.z;

import g6.c0_2;

import b5.d0_2;
import b5.f0_2;
import b5.k0_2;
import b5.y0_2;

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

   public static final fa.e cookieManager;

   public static final fa.e videoExtensions;

   static {
      cookieManager = new fa.e<>(CookieManagerProvider.INSTANCE);
      videoExtensions = new fa.e<>(VideoExtensions.INSTANCE);
   }

   /**
    * Bits of {@code mask} drop optional arguments: 8 channel, 16 user agent, 32 referer,
    * 64 VOD item, 128 player.
    */
   public static g6.a_2 createSource$default(Context context, String url, StreamType sourceType, Channel channel, String userAgent, String referer, VodItem vodItem, CodecPlayer player, int mask) {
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

         fa.e config;
         config = AppConfig.CONFIG;
         Uri uri = Uri.parse(url == null ? "" : url);

         try {
            CookieHandler handler = CookieHandler.getDefault();
            fa.e manager = cookieManager;
            if (!b2.c_2.d(handler, manager.getValue())) {
               CookieHandler.setDefault((CookieHandler) manager.getValue());
            }
         } catch (Exception e) {
            config = AppConfig.CONFIG;
         }

         ProviderBase provider = PlaylistManager.findStream(channel);
         if (provider == null) {
            provider = PlaylistManager.findStreamFor(vodItem);
         }

         StreamType type = sourceType;
         if (sourceType == StreamType.AUTO) {
            String manifest;
            if (channel == null || (manifest = channel.getParam("")) == null) {
               if (vodItem != null) {
                  Map<String, String> params = vodItem.params;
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
            if (b2.c_2.d(manifest, "")) {
               type = hls;
            } else if (b2.c_2.d(manifest, "")) {
               type = dash;
            } else {
               type = null;
            }

            if (type == null) {
               switch (h0_2.C(uri)) {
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
                     if (path != null && xa.i_2.D(path, "/ace/getstream", false)) {
                        type = file;
                     } else {
                        String lastPathSegment = uri.getLastPathSegment();
                        StreamType byExtension = null;
                        if (lastPathSegment != null) {
                           if (((HashSet) videoExtensions.getValue()).contains(xa.n_2.e0(lastPathSegment, '.', lastPathSegment))) {
                              byExtension = file;
                           } else if (xa.i_2.v(lastPathSegment, "", false)) {
                              byExtension = dash;
                           } else if (b2.c_2.d(lastPathSegment, "mpegts")) {
                              byExtension = file;
                           }
                        }

                        if (byExtension != null) {
                           type = byExtension;
                        } else {
                           String mode;
                           if (provider == null || (mode = provider.getCookies(channel)) == null) {
                              mode = AppSettings.defaultMode.getString(true);
                           }

                           type = !b2.c_2.d(mode, "") && b2.c_2.d(mode, "") ? file : hls;
                        }
                     }
                  }
               }
            }
         }

         HashMap<String, String> headers = new HashMap<>();
         fa.e jsonLazy = JsonStreamUtils.LAZY;
         PlaylistManager.SettingsFactory providerSettings;
         StringMap<String, String> attrs;
         String httpHeaders;
         if (provider != null && (providerSettings = provider.getSettings()) != null && (attrs = providerSettings.attrs) != null) {
            httpHeaders = attrs.get("http");
         } else {
            httpHeaders = null;
         }

         headers.putAll(JsonStreamUtils.parseMap(httpHeaders));
         String refererHeader;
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
         String effectiveUserAgent = StreamUrls.buildUrl(provider, userAgent, headers, channel, "ExoPlayerLib/2.15.1");
         DataSourceFactoryProvider dataSourceProvider = new DataSourceFactoryProvider(context, effectiveUserAgent, headers);
         fa.e dataSourceFactory = new fa.e<>(dataSourceProvider);
         MenuDialog menuDialog = MenuDialog.INSTANCE;
         fa.e plainDataSourceFactory = new fa.e<>(menuDialog);
         String latency = AppSettings.latencyMode.getString(true);
         int extractorFlags;
         if (b2.c_2.d(latency, "compat")) {
            extractorFlags = 0;
         } else if (b2.c_2.d(latency, "max")) {
            extractorFlags = 9;
         } else {
            extractorFlags = 1;
         }

         String drmScheme;
         if (channel == null || (drmScheme = channel.getParam("")) == null) {
            if (vodItem != null) {
               Map<String, String> params = vodItem.params;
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
               Map<String, String> params = vodItem.params;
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
               Map<String, String> params = vodItem.params;
               if (params != null) {
                  licenseUrl = params.get("");
               } else {
                  licenseUrl = null;
               }
            } else {
               licenseUrl = null;
            }
         }

         g5.k_2 drmSessionManager;
         if (drmScheme == null && drmKeys == null && licenseUrl == null) {
            drmSessionManager = g5.k_2.a;
         } else {
            UUID drmUuid;
            if (drmScheme == null) {
               drmUuid = b5.g_2.d;
            } else if (xa.n_2.E(drmScheme, "widevine", false)) {
               drmUuid = b5.g_2.d;
            } else if (xa.n_2.E(drmScheme, "clearkey", false)) {
               drmUuid = b5.g_2.c;
            } else if (xa.n_2.E(drmScheme, "playready", false)) {
               drmUuid = b5.g_2.e;
            } else if (licenseUrl == null && drmKeys != null) {
               drmUuid = b5.g_2.c;
            } else {
               drmUuid = b5.g_2.d;
            }

            // Local keys without a license server become a ClearKey license response
            byte[] clearKeyResponse;
            if (licenseUrl == null && drmKeys != null) {
               boolean rawJson = false;
               if (xa.n_2.Z(drmKeys, '{') && xa.n_2.H(drmKeys, '}')) {
                  List fields = b3.q_2.h(new String[]{"", "", ""});
                  boolean containsAll = true;
                  for (Object field : fields) {
                     if (!xa.n_2.E(drmKeys, (String) field, false)) {
                        containsAll = false;
                        break;
                     }
                  }

                  rawJson = containsAll;
               }

               if (rawJson) {
                  clearKeyResponse = drmKeys.getBytes(xa.a_2.b);
               } else if (!xa.n_2.F(drmKeys, ':')) {
                  clearKeyResponse = drmKeys.getBytes(xa.a_2.b);
               } else {
                  LinkedHashMap<String, String> keyMap = new LinkedHashMap<>();
                  if (xa.n_2.Z(drmKeys, '{')) {
                     JsonReader reader = JsonStreamUtils.createReader(drmKeys);

                     try {
                        if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                           config = AppConfig.CONFIG;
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
                        c0.b_2.g(reader, t);
                        throw t;
                     }

                     c0.b_2.g(reader, null);
                  } else {
                     keyMap.put(xa.n_2.f0(drmKeys, ':'), xa.n_2.c0(drmKeys, ':', drmKeys));
                  }

                  // Hex key ids and keys are re-encoded as unpadded Base64 entries
                  StringBuilder builder = new StringBuilder("{\"keys\":[");
                  ArrayList<String> keyEntries = new ArrayList<>(keyMap.size());

                  for (Map.Entry<String, String> entry : keyMap.entrySet()) {
                     List<String> kidChunks = xa.p_2.k0(2, entry.getKey());
                     ArrayList<Byte> kidBytes = new ArrayList<>(ga.g_2.n(kidChunks));

                     for (String chunk : kidChunks) {
                        a5.o_2.b(16);
                        kidBytes.add(Byte.valueOf((byte) Integer.parseInt(chunk, 16)));
                     }

                     String kid = Base64.encodeToString(ga.l_2.O(kidBytes), 3);
                     List<String> keyChunks = xa.p_2.k0(2, entry.getValue());
                     ArrayList<Byte> keyBytes = new ArrayList<>(ga.g_2.n(keyChunks));

                     for (String chunk : keyChunks) {
                        a5.o_2.b(16);
                        keyBytes.add(Byte.valueOf((byte) Integer.parseInt(chunk, 16)));
                     }

                     keyEntries.add("" + Base64.encodeToString(ga.l_2.O(keyBytes), 3) + "" + kid + "\"}");
                  }

                  clearKeyResponse = c5.g_2.a(builder, ga.l_2.E(keyEntries, ",", null, null, null, 62), "],\"type\":\"temporary\"}").getBytes(xa.a_2.b);
               }
            } else {
               clearKeyResponse = null;
            }

            ac.a_2 drmProvider = g5.v_2.d;
            if (clearKeyResponse == null) {
               String requestUrl = licenseUrl == null ? "http://localhost/" : licenseUrl;
               HashMap<String, String> licenseHeaders = new HashMap<>();
               if (referer != null) {
                  licenseHeaders.put("Referer", referer);
               }

               applyHeaders(channel, vodItem, licenseHeaders);
               // Extra request headers may follow the license URL after '|'
               if (xa.n_2.F(requestUrl, '|')) {
                  String options = xa.n_2.c0(requestUrl, '|', requestUrl);
                  requestUrl = xa.n_2.f0(requestUrl, '|');
                  wa.v_2 pairs = xa.n_2.Y(options, new char[]{});
                  Iterator iterator = pairs.a.iterator();

                  while (iterator.hasNext()) {
                     String pair = (String) pairs.b.b(iterator.next());
                     if (xa.n_2.E(pair, "=", false)) {
                        licenseHeaders.put(xa.n_2.f0(pair, '='), xa.n_2.c0(pair, '=', pair));
                     }
                  }
               }

               config = AppConfig.CONFIG;
               d7.r_2.a_2 httpFactory = new d7.r_2.a_2();
               w_2 callback = new w_2(requestUrl, false, httpFactory);

               for (Map.Entry<String, String> entry : licenseHeaders.entrySet()) {
                  String key = entry.getKey();
                  String value = entry.getValue();
                  key.getClass();
                  value.getClass();
                  synchronized (callback.d) {
                     callback.d.put(key, value);
                  }
               }

               Map.Entry<String, String> userAgentEntry = null;
               for (Map.Entry<String, String> entry : licenseHeaders.entrySet()) {
                  if (xa.i_2.w(entry.getKey(), "User-Agent")) {
                     userAgentEntry = entry;
                     break;
                  }
               }

               String licenseUserAgent;
               if (userAgentEntry == null || (licenseUserAgent = userAgentEntry.getValue()) == null) {
                  licenseUserAgent = effectiveUserAgent;
               }

               httpFactory.b = licenseUserAgent;
               DrmRequestWrapper drmCallback = new DrmRequestWrapper(callback);
               HashMap optionalParameters = new HashMap<>();
               UUID defaultUuid = b5.g_2.a;
               d7.s_2 loadPolicy = new d7.s_2();
               int[] sessionModes = new int[0];
               drmSessionManager = new g5.b_2(drmUuid, drmProvider, drmCallback, optionalParameters, false, sessionModes, false, loadPolicy, 300000L);
            } else {
               HashMap optionalParameters = new HashMap<>();
               UUID defaultUuid = b5.g_2.a;
               d7.s_2 loadPolicy = new d7.s_2();
               int[] sessionModes = new int[0];
               y_2 localCallback = new y_2(clearKeyResponse);
               drmSessionManager = new g5.b_2(drmUuid, drmProvider, localCallback, optionalParameters, true, sessionModes, true, loadPolicy, 300000L);
            }
         }

         if (player != null) {
            player.sourceUrl = "unknown";
         }

         String keyIdSource;
         if (channel == null || (keyIdSource = channel.getParam("")) == null) {
            Map<String, String> params;
            if (vodItem != null && (params = vodItem.params) != null) {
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
                     Map<String, String> itemParams = vodItem.params;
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
               if (xa.n_2.Z(keyIdSource, '{') && xa.n_2.H(keyIdSource, '}')) {
                  List fields = b3.q_2.h(new String[]{"", "", ""});
                  boolean containsAll = true;
                  for (Object field : fields) {
                     if (!xa.n_2.E(keyIdSource, (String) field, false)) {
                        containsAll = false;
                        break;
                     }
                  }

                  if (containsAll) {
                     config = AppConfig.CONFIG;
                     ArrayList keyIds = new ArrayList<>();
                     JsonReader reader = JsonStreamUtils.createReader(keyIdSource);

                     try {
                        JsonStreamUtils.read(reader, new JsonKeysReader(reader, keyIds));
                     } catch (Throwable t) {
                        c0.b_2.g(reader, t);
                        throw t;
                     }

                     c0.b_2.g(reader, null);
                     if (keyIds.size() != 1) {
                        keyId = null;
                        break resolveKeyId;
                     }

                     StringBuilder builder = new StringBuilder(128);
                     byte[] decoded = Base64.decode((String) ga.l_2.z(keyIds), 0);

                     for (byte value : decoded) {
                        builder.append(String.format("", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1)));
                     }

                     keyId = UuidFormatter.formatUuid(builder.toString());
                     config = AppConfig.CONFIG;
                     break resolveKeyId;
                  }
               }

               if (xa.n_2.F(keyIdSource, ':')) {
                  config = AppConfig.CONFIG;
                  keyId = UuidFormatter.formatUuid(xa.p_2.q0(32, xa.n_2.f0(keyIdSource, ':')));
               } else {
                  int length = keyIdSource.length();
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
                        config = AppConfig.CONFIG;
                        StringBuilder builder = new StringBuilder(128);
                        byte[] decoded = Base64.decode(keyIdSource, 0);

                        for (byte value : decoded) {
                           builder.append(String.format("", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1)));
                        }

                        keyId = UuidFormatter.formatUuid(builder.toString());
                        config = AppConfig.CONFIG;
                        break resolveKeyId;
                     }

                     config = AppConfig.CONFIG;
                     keyId = null;
                  } else {
                     config = AppConfig.CONFIG;
                     keyId = null;
                  }
               }
            } else {
               keyId = null;
            }
         }

         g6.a_2 source;
         switch (type.ordinal()) {
         case 1: {
            if (player != null) {
               player.sourceUrl = "";
            }

            k5.f_2 extractors = new k5.f_2();
            if (provider != null && provider.hasScore()) {
               extractors.b();
            }

            extractors.d(extractorFlags);
            d7.q_2 factoryValue = (d7.q_2) dataSourceFactory.getValue();
            k0_2 extractorFactory = new k0_2(3, extractors);
            d7.s_2 loadPolicy = new d7.s_2();
            y0_2 mediaItem = y0_2.a(uri);
            mediaItem.b.getClass();
            source = new c0_2(mediaItem, factoryValue, extractorFactory, drmSessionManager, loadPolicy, 1048576);
            break;
         }
         case 2: {
            if (player != null) {
               player.sourceUrl = "";
            }

            l6.d_2 hlsExtractors = new l6.d_2(extractorFlags);
            d7.q_2 factoryValue = (d7.q_2) dataSourceFactory.getValue();
            HlsMediaSource.Factory factory = new HlsMediaSource.Factory(factoryValue);
            factory.f = new d0_2(2, drmSessionManager);
            factory.h = false;
            factory.b = hlsExtractors;
            source = factory.a(y0_2.a(uri));
            break;
         }
         case 3: {
            d7.q_2 factoryValue = (d7.q_2) dataSourceFactory.getValue();
            DashMediaSource.Factory factory = new DashMediaSource.Factory(factoryValue);
            factory.c = new f0_2(2, drmSessionManager);
            factory.h = new StreamRewriter(keyId);
            source = factory.a(y0_2.a(uri));
            break;
         }
         case 4: {
            d7.q_2 factoryValue = (d7.q_2) dataSourceFactory.getValue();
            SsMediaSource.Factory factory = new SsMediaSource.Factory(factoryValue);
            factory.d = new h5.h_2(drmSessionManager);
            source = factory.a(y0_2.a(uri));
            break;
         }
         case 5: {
            RtspMediaSource.Factory factory = new RtspMediaSource.Factory();
            factory.b = effectiveUserAgent;
            y0_2 mediaItem = y0_2.a(uri);
            mediaItem.b.getClass();
            long timeout = factory.a;
            com.google.android.exoplayer2.source.rtsp.l_2 rtpFactory = new com.google.android.exoplayer2.source.rtsp.l_2(timeout);
            String rtspUserAgent = factory.b;
            source = new RtspMediaSource(mediaItem, rtpFactory, rtspUserAgent);
            break;
         }
         case 6: {
            d7.i_2.a_2 factoryValue = (d7.i_2.a_2) plainDataSourceFactory.getValue();
            ba.b_2 extractors = new ba.b_2();
            k0_2 extractorFactory = new k0_2(3, extractors);
            Object lock = new Object();
            d7.s_2 loadPolicy = new d7.s_2();
            y0_2 mediaItem = y0_2.a(uri);
            mediaItem.b.getClass();
            mediaItem.b.getClass();
            // DRM here comes from the media item itself
            y0_2.d_2 drmConfiguration = mediaItem.b.c;
            g5.k_2 itemDrmManager;
            if (drmConfiguration != null && h0_2.a >= 18) {
               synchronized (lock) {
                  g5.b_2 manager = null;
                  if (!h0_2.a(drmConfiguration, null)) {
                     manager = g5.f_2.a(drmConfiguration);
                  }

                  manager.getClass();
                  itemDrmManager = manager;
               }
            } else {
               itemDrmManager = g5.k_2.a;
            }

            source = new c0_2(mediaItem, factoryValue, extractorFactory, itemDrmManager, loadPolicy, 1048576);
            break;
         }
         case 7: {
            k5.f_2 extractors = new k5.f_2();
            if (provider != null && provider.hasScore()) {
               extractors.b();
            }

            extractors.d(extractorFlags);
            d7.i_2.a_2 factoryValue = (d7.i_2.a_2) plainDataSourceFactory.getValue();
            k0_2 extractorFactory = new k0_2(3, extractors);
            d7.s_2 loadPolicy = new d7.s_2();
            y0_2 mediaItem = y0_2.a(uri);
            mediaItem.b.getClass();
            source = new c0_2(mediaItem, factoryValue, extractorFactory, drmSessionManager, loadPolicy, 1048576);
            break;
         }
         default:
            throw new IllegalArgumentException("sourceType " + sourceType + " " + type);
         }

         return source;
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /** Adds the "http-h" headers of the channel or VOD item, given as a JSON object or as pairs. */
   public static void applyHeaders(Channel channel, VodItem vodItem, HashMap map) {
      try {
         String headers;
         if (channel == null || (headers = channel.getParam("http-h")) == null) {
            if (vodItem != null) {
               Map<String, String> params = vodItem.params;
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
            if (xa.n_2.Z(headers, '{')) {
               JsonReader reader = JsonStreamUtils.createReader(headers);
               if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                  fa.e config = AppConfig.CONFIG;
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
               for (String part : (List<String>) xa.n_2.W(headers, new char[]{}, 0, 6)) {
                  if (xa.n_2.F(part, '=')) {
                     List pair = xa.n_2.W(part, new char[]{}, 0, 6);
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
      throw (T) thrown;
   }

   /** Passes DRM key and provisioning requests on to the wrapped HTTP callback. */
   public static final class DrmRequestWrapper implements z {
      public final z delegate;

      public DrmRequestWrapper(w_2 delegate) {
         this.delegate = delegate;
      }

      @Override
      public final byte[] a(UUID uuid, g5.s_2.a_2 request) throws a0_2 {
         fa.e config = AppConfig.CONFIG;
         return delegate.a(uuid, request);
      }

      @Override
      public final byte[] b(UUID uuid, g5.s_2.d_2 request) throws a0_2 {
         fa.e config = AppConfig.CONFIG;
         return delegate.b(uuid, request);
      }
   }
}
