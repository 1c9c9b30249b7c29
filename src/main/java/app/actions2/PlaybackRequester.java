/*
 * Fetches a provider configuration from the service at Endpoints.baseUrl and turns it into a new
 * active playlist item. It then schedules two main-thread steps: SafeRunRunnable for the
 * BackgroundTask host, and an ActivityGuardedRunnable that hands the item to the providers screen.
 * The request carries the encoded device identifier and two headers, and fetch returns the body
 * directly, so invoke waits for the reply. Nothing is posted when the reply is null, lacks the
 * expected key, or names an unknown provider type; only the unknown-type case shows an error.
 */
package app.actions2;

import strings.LookupStrings;
import android.app.Activity;

import java.util.Collections;
import java.util.Map;

import app.config.Endpoints;
import app.core.AppConfig;
import app.core.HttpRequest;
import app.core.JsonStreamUtils;
import app.dialogs.BackgroundTask;
import download.EpgDownloader;
import app.playlist2.PlaylistManager;
import app.playlist2.SettingItem;
import app.util.StringUtils;
import app.actions4.BitmapCache;
import app.actions4.DeviceUtils;
import app.utils.IdEncoder;
import app.actions4.UpdateHelper;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class PlaybackRequester extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final BackgroundTask host;

    public final Activity activity;

    public final ProvidersScreen listener;

    @Override
    public final Object invoke() {
        String baseUrl = (String) Endpoints.baseUrl.getValue();
        PlaylistManager.PlaylistItem item = null;
        // Builder for the request URL; append is called twice with fixed strings before the
        // identifier parameter is added.
        HttpRequest httpRequest = HttpRequest.QueryFactory.create(baseUrl, false, null, 6);
        httpRequest.append(LookupStrings.get(-140548842687743L), false);
        httpRequest.append(LookupStrings.get(-140583202426111L), false);
        String idKey = LookupStrings.get(-140634742033663L);
        String id = DeviceUtils.getIdentifier();
        LookupStrings.get(-140664806804735L);
        // The singleton map adds exactly one query parameter, the encoded device identifier.
        // HttpRequest.param takes the value first and the key second.
        for (Map.Entry entry : Collections.singletonMap(idKey, IdEncoder.encode(id)).entrySet()) {
            String key = (String) entry.getKey();
            httpRequest.param((String) entry.getValue(), key);
        }
        String url = httpRequest.toString();
        EpgDownloader downloader = EpgDownloader.INSTANCE;
        kotlin.Pair[] headers = new kotlin.Pair[2];
        String firstKey = LookupStrings.get(-140484418178303L);
        String firstValue = EpgDownloader.buildHeader(downloader, 3);
        headers[0] = new kotlin.Pair<>(firstKey, firstValue);
        String secondKey = LookupStrings.get(-140531662818559L);
        // The second header joins the device version, the app version name and the time value with
        // slashes, and the flag digit follows the seconds with no separator: version 5, name 2.0,
        // 1000 seconds on a TV gives 5/2.0/10001.
        int version = DeviceUtils.getVersion();
        // seconds elapsed since a fixed reference time, followed by a 0/1 flag
        String secondValue = version + "/" + App2.AppContextHolder.get().getVersionName() + "/"
                + ((int) ((System.currentTimeMillis() + AppConfig.timeOffset) / 1000) - 1691248626)
                + (App2.AppContextHolder.get().isTvDevice() ? 1 : 0);
        headers[1] = new kotlin.Pair<>(secondKey, secondValue);
        // A null result skips all parsing, so item stays null and nothing is posted.
        String response = EpgDownloader.fetch(url, kotlin.collections.MapsKt.mapOf(headers), null, null, 60);
        if (response != null) {
            Map map = JsonStreamUtils.parse(response);
            // A reply without this key is treated like no reply: map becomes null and no item is
            // built.
            if (!map.containsKey(LookupStrings.get(-140712051444991L))) {
                map = null;
            }
            if (map != null) {
                // The value under this key is itself a string in the response's format, so it is
                // parsed a second time to get the provider parameters.
                Map parameters = JsonStreamUtils.parse((String) map.get(LookupStrings.get(-140733526281471L)));
                String providerType = (String) parameters.get(LookupStrings.get(-140755001117951L));
                SettingItem provider;
                if (providerType != null) {
                    // hashCode is compared first and equals confirms, so a string that only shares
                    // a hash cannot pick the wrong provider; each recognised type looks up one
                    // provider by name.
                    int hash = providerType.hashCode();
                    if (hash == 1879474642 && providerType.equals(LookupStrings.get(-140810835692799L))) {
                        provider = PlaylistManager.findProvider(PlaylistManager.INSTANCE, LookupStrings.get(26));
                    } else if (hash == 107855 && providerType.equals(LookupStrings.get(-140862375300351L))) {
                        provider = PlaylistManager.findProvider(PlaylistManager.INSTANCE, LookupStrings.get(-140935389744383L));
                    } else if (hash == 3819 && providerType.equals(LookupStrings.get(-140849490398463L))) {
                        provider = PlaylistManager.findProvider(PlaylistManager.INSTANCE, LookupStrings.get(-140879555169535L));
                    } else if (hash == -1897372532 && providerType.equals(LookupStrings.get(-140776475954431L))) {
                        provider = PlaylistManager.findProvider(PlaylistManager.INSTANCE, LookupStrings.get(-140896735038719L));
                    } else {
                        provider = null;
                    }
                } else {
                    provider = null;
                }
                // A null from findProvider lands here too, as well as an unknown or missing type.
                if (provider == null) {
                    String error = App2.AppContextHolder.get().getString(R.string.error_occurred);
                    LookupStrings.get(-140991224319231L);
                    BitmapCache.showMessage(null, error, null);
                } else {
                    String title = provider.getDisplayTitle();
                    String name = provider.name;
                    // The item starts with the provider's own name and title; the name is replaced
                    // a few lines below.
                    item = new PlaylistManager.PlaylistItem(name, title, provider);
                    // Connection fields are copied as they are; a key absent from the parameters
                    // leaves its field null.
                    item.url = (String) parameters.get(LookupStrings.get(-141145843141887L));
                    item.login = (String) parameters.get(LookupStrings.get(-141163023011071L));
                    item.pass = (String) parameters.get(LookupStrings.get(-141188792814847L));
                    item.token = (String) parameters.get(LookupStrings.get(-141210267651327L));
                    // The stored name is whatever UpdateHelper.uniqueName returns for the item and
                    // the name value sent in the parameters.
                    item.name = UpdateHelper.uniqueName(item, null, (String) parameters.get(LookupStrings.get(-141227447520511L)), 2);
                    // The extra attribute is added only when a parameter equals a fixed value;
                    // areEqual keeps a missing parameter from matching.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(parameters.get(LookupStrings.get(-141248922356991L)), LookupStrings.get(-141278987128063L))) {
                        String attrKey = LookupStrings.get(-141287577062655L);
                        String attrValue = LookupStrings.get(-141309051899135L);
                        item.attrs.put(attrKey, attrValue);
                    }
                    item.active = true;
                }
            }
        }
        if (item != null) {
            // With delay fixed at -1 the check below always takes post, so the host step runs as
            // soon as the main looper reaches it.
            long delay = -1L;
            BackgroundTask host = this.host;
            SafeRunRunnable safeRun = new SafeRunRunnable(host);
            if (delay <= 0L) {
                AppConfig.mainHandler.getValue().post(safeRun);
            } else {
                AppConfig.mainHandler.getValue().postDelayed(safeRun, delay);
            }
            // The add step is posted after the host step on the same main handler, either at once
            // or after delayMillis(1), so in both cases it runs after the host step.
            long addDelay = StringUtils.delayMillis(1);
            Activity activity = this.activity;
            ProvidersScreen listener = this.listener;
            ActivityGuardedRunnable addRun = new ActivityGuardedRunnable(null, item, listener, activity, null);
            if (addDelay <= 0L) {
                AppConfig.mainHandler.getValue().post(addRun);
            } else {
                AppConfig.mainHandler.getValue().postDelayed(addRun, addDelay);
            }
        }
        // Unit is returned whether or not an item was built; callers learn of success only through
        // the posted steps.
        return kotlin.Unit.INSTANCE;
    }

    public PlaybackRequester(BackgroundTask host, Activity activity, ProvidersScreen listener) {
        super(0);
        this.host = host;
        this.activity = activity;
        this.listener = listener;
    }
}
