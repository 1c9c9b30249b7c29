package app.media;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.actions4.Menus;
import app.catalog.Channel;
import app.lifecycle.BaseActivity;

import b5.k1_2;
import b5.l1_2;
import b5.s0_2;
import b5.s1_2;
import b5.t1_2;
import b5.y0_2;
import b5.z0_2;

import com.google.android.exoplayer2.ui.TrackSelectionView;

import e7.h0_2;

import entries.ChannelEntry;

import g6.k0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import settings.AppSettings;

import studio.daldefen.ottnavigator.App2;

import tracks.TrackItem;

import wl.dair.iptv.R;

/**
 * Builds configured players and lists or picks their audio, video and text tracks.
 */
public final class PlayerFactory {

    /**
     * The buffer preset picked here indexes the four buffer tables, so it must be in 0..4.
     */
    public static PlayerFactory.PlayerBundle createPlayer(Context context, Channel channel, boolean preferExtensions, boolean TV) {
        Integer noChannelPreset = AppSettings.value(AppSettings.bufferSizeWithoutChannel);
        // Without a channel a non-negative override preset takes precedence
        Integer overridePreset;
        // For example, with no channel and bufferSizeWithoutChannel 4, preset 4 gives 1000 ms
        // minimum and 5000 ms maximum. A negative value falls back to bufferSize.
        if (((channel == null) && (noChannelPreset.intValue() >= 0))) {
            overridePreset = noChannelPreset;
        } else {
            overridePreset = null;
        }
        int bufferPreset = overridePreset != null ? overridePreset.intValue() : AppSettings.value(AppSettings.bufferSize);
        // These are static fields, so each new player resets them for every player in the process.
        e7.o_2.a = Integer.MAX_VALUE;
        e7.o_2.b = false;

        b7.a_2.b_2 bandwidthMeter = new b7.a_2.b_2();

        b7.f_2 trackSelector = new b7.f_2(context, bandwidthMeter);
        b7.f_2.d_2 parameters = new b7.f_2.d_2(context);

        parameters.a(new String[0]);
        parameters.d(Menus.preferredLanguages(channel, true, 4));
        parameters.C = true;
        parameters.B = true;
        parameters.A = true;
        parameters.y = true;
        parameters.z = true;
        parameters.w = true;
        parameters.E = true;
        parameters.G = true;

        int audioLanguageMode = AppSettings.value(AppSettings.audioLanguage);
        // Mode -1 sets flag 3 once. Any other mode builds the language list from the channel's
        // first two preferred languages.
        if (audioLanguageMode == -1) {
            if (!parameters.I.get(3)) {
                parameters.I.put(3, true);
            }
        } else {
            String[] tuner = Menus.preferredLanguages(channel, false, 2);
            o9.s_2.a_2<String> languages = new o9.s_2.a_2<>();
            for (String language : tuner) {
                languages.b(h0_2.G(language));
            }
            parameters.r = languages.c();
        }
        int constraintMode = AppSettings.value(AppSettings.trackConstraintMode);
        // Only -1 and 1 change the selector. Other values keep its defaults.
        switch (constraintMode) {
            case -1:
                parameters.u = true;
                break;
            case 1:
                parameters.v = true;
        }
        // The channel's own value is checked before the global setting
        Integer[] tunnelingValues = new Integer[2];
        ChannelEntry entry;
        Integer channelTunneling;
        if (channel != null && (entry = channel.getCachedEntry()) != null) {
            channelTunneling = entry.getTuner();
        } else {
            channelTunneling = null;
        }
        tunnelingValues[0] = channelTunneling;
        Integer settingTunneling = AppSettings.value(AppSettings.tunneling);
        // A global 0 turns into null so it is skipped. The first value equal to -1 or 1 wins: 1
        // sets F true, -1 sets it false. Other values leave F unchanged.
        tunnelingValues[1] = settingTunneling.intValue() != 0 ? settingTunneling : null;
        for (Integer tunneling : (List<Integer>) ga.e.H(tunnelingValues)) {
            int value = tunneling.intValue();
            if (value == -1 || value == 1) {
                parameters.F = value == 1;
                break;
            }
        }

        // The parameters are applied to the selector before the player is built.
        trackSelector.h(new b7.f_2.c_2(parameters));
        b5.m_2 defaultRenderersFactory = new b5.m_2(context) {
        };
        // The mode stays 2 if the caller, the global setting or the channel's audioExtensions asks
        // for extensions. It drops to 1 only when none of them does.
        int extensionMode = 2;
        if (!preferExtensions && !AppSettings.preferExtensionRenderers.get(true)) {
            ChannelEntry cachedEntry;
            boolean channelExtensions;
            if (channel != null && (cachedEntry = channel.getCachedEntry()) != null) {
                channelExtensions = b2.c_2.d(cachedEntry.audioExtensions, Boolean.TRUE);
            } else {
                channelExtensions = false;
            }
            if (!channelExtensions) {
                extensionMode = 1;
            }
        }
        defaultRenderersFactory.b = extensionMode;
        d7.m_2 defaultAllocator = new d7.m_2(0);
        int minBuffer = minBufferMs[bufferPreset];
        int maxBuffer = maxBufferMs[bufferPreset];
        int playbackBuffer = bufferForPlaybackMs[bufferPreset];
        int rebufferBuffer = bufferAfterRebufferMs[bufferPreset];
        // Each value is checked against its lower bound: both playback thresholds against 0, min
        // against both thresholds, max against min.
        b5.k_2.j("bufferForPlaybackMs", playbackBuffer, 0, "0");
        b5.k_2.j("bufferForPlaybackAfterRebufferMs", rebufferBuffer, 0, "0");
        b5.k_2.j("minBufferMs", minBuffer, playbackBuffer, "bufferForPlaybackMs");
        b5.k_2.j("minBufferMs", minBuffer, rebufferBuffer, "bufferForPlaybackAfterRebufferMs");
        b5.k_2.j("maxBufferMs", maxBuffer, minBuffer, "minBufferMs");
        b5.k_2 loadControlBuilder = new b5.k_2(
                defaultAllocator,
                minBuffer,
                maxBuffer,
                playbackBuffer,
                rebufferBuffer);
        d7.o_2.a_2 meterBuilder = new d7.o_2.a_2(context);
        HashMap initialBitrates = meterBuilder.b;
        // Every key starts from a maximal initial bitrate estimate
        for (Integer key : (Set<Integer>) initialBitrates.keySet()) {
            initialBitrates.put(key.intValue(), 2147483647L);
        }
        d7.o_2 defaultBandwidthMeter = new d7.o_2(meterBuilder.a, initialBitrates, meterBuilder.c, meterBuilder.d, meterBuilder.e);
        t1_2.a_2 playerBuilder = new t1_2.a_2(context, defaultRenderersFactory);
        // playerBuilder.s is set only once, right before build. Each setter first passes !s to the
        // check, so keep the order: setters, then s = true, then build.
        e7.a_2.d(!playerBuilder.s);
        playerBuilder.d = trackSelector;
        e7.a_2.d(!playerBuilder.s);
        playerBuilder.f = loadControlBuilder;
        e7.a_2.d(!playerBuilder.s);
        playerBuilder.g = defaultBandwidthMeter;
        e7.a_2.d(!playerBuilder.s);
        playerBuilder.s = true;
        t1_2 build = new t1_2(playerBuilder);

        s1_2 seekParameters = new s1_2(3000000L, 3000000L);
        build.c0();
        b5.l0_2 internalPlayer = build.d;
        // The new seek parameters are stored and sent only when they differ from the current ones.
        if (!internalPlayer.A.equals(seekParameters)) {
            internalPlayer.A = seekParameters;
            internalPlayer.h.l.k(5, seekParameters).a();
        }
        // The shared speed starts at 0.0 for a new player. AmlogicVideoRenderer later writes it
        // from frame gaps.
        MediaSourceFactory.playbackSpeed = 0.0;
        return new PlayerFactory.PlayerBundle(build, trackSelector);
    }

    /**
     * Returns ga.n_2.f when the selector, its track info or the player is null, or when no
     * renderer with tracks has the type renderType.
     */
    public static List buildTrackItems(t1_2 player, b7.f_2 streamSource, int renderType) {
        PlayerFactory.TrackGroupHolder holder = null;

        if (streamSource != null) {
            b7.i_2.a_2 trackInfo = streamSource.c;
            if (trackInfo != null) {
                // Only the first renderer with tracks whose type equals renderType is used.
                for (int rendererIndex = 0; rendererIndex < trackInfo.a; ++rendererIndex) {
                    g6.l0_2 trackGroup = trackInfo.c[rendererIndex];
                    if (trackGroup.f != 0) {
                        boolean matches = false;

                        if (player != null) {
                            player.c0();
                            if (player.d.d[rendererIndex].getTrackType() == renderType) {
                                matches = true;
                            }
                        }
                        if (matches) {
                            holder = new PlayerFactory.TrackGroupHolder(trackGroup);
                            break;
                        }
                    }
                }
            }
        }
        if (holder == null) {
            return ga.n_2.f;
        }
        Resources resources = App2.AppContextHolder.get().getResources();
        c7.b_2 nameProvider = new c7.b_2(resources);
        ArrayList list = new ArrayList<>();
        g6.l0_2 trackGroups = holder.trackGroup;
        int groupCount = trackGroups.f;
        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
            k0_2 group = trackGroups.g[groupIndex];
            int trackCount = group.f;
            if (trackCount != 0) {
                for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
                    s0_2 format = group.g[trackIndex];
                    String name = nameProvider.a(format);
                    String h = format.h;
                    String g = format.g;
                    // The id packs group and track index
                    TrackItem item = new TrackItem(name, groupIndex * 100 + trackIndex, h, g);
                    // Type 1 gets channel count and sample rate. Type 2 gets width, height and
                    // frame rate. Any other type gets neither.
                    if (renderType != 1) {
                        if (renderType == 2) {
                            Integer width = format.v;
                            Integer height = format.w;
                            Float frameRate = format.x;
                            item.videoInfo = new fa.f_2<>(width, height, frameRate);
                        }
                    } else {
                        Integer channelCount = format.D;
                        Integer sampleRate = format.E;
                        item.audioInfo = new fa.c_2<>(channelCount, sampleRate);
                    }
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * Wraps the track groups of the renderer picked in buildTrackItems.
     */
    public static final class TrackGroupHolder {

        public final g6.l0_2 trackGroup;

        public TrackGroupHolder(g6.l0_2 trackGroup) {
            this.trackGroup = trackGroup;
        }
    }

    /**
     * Checks for tracks and opens the selection dialog for one track type on one selector.
     */
    public static final class TrackSelectionLauncher {

        public final b7.f_2 streamSource;
        public final int trackType;

        public TrackSelectionLauncher(b7.f_2 mediaWrapper, int trackType) {
            streamSource = mediaWrapper;
            this.trackType = trackType;
        }

        /**
         * True only when a renderer with tracks has the wanted type and that type is 1, 2 or 3.
         * Null track info gives false.
         */
        public final boolean hasSelectableTracks() {
            b7.i_2.a_2 trackInfo = streamSource.c;
            if (trackInfo == null) {
                return false;
            } else {
                for (int i = 0; i < trackInfo.a; i++) {
                    g6.l0_2 trackGroup = trackInfo.c[i];
                    if (trackGroup.f != 0) {
                        int trackType = trackInfo.b[i];
                        if (trackType == this.trackType) {
                            if (trackType == 1 || trackType == 2 || trackType == 3) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
        }

        /**
         * Precondition: streamSource.c is non-null, since it is read without a check here. Only
         * the first matching renderer gets a dialog, and then the method returns.
         */
        public final void showTrackDialog(BaseActivity activity, pa.l_2 listener) {
            b7.i_2.a_2 trackInfo = streamSource.c;
            b7.f_2.c_2 parameters = streamSource.e.get();

            for (int rendererIndex = 0; rendererIndex < trackInfo.a; rendererIndex++) {
                g6.l0_2 trackGroup = trackInfo.c[rendererIndex];
                if (trackGroup.f != 0) {
                    int trackType = trackInfo.b[rendererIndex];
                    if (trackType == this.trackType) {
                        switch (trackType) {
                            case 1:
                            case 2:
                            case 3:
                                boolean isDisabled = parameters.N.get(rendererIndex);
                                Map<g6.l0_2, b7.f_2.e> map = parameters.M.get(rendererIndex);
                                b7.f_2.e trackOverride;
                                if (map == null) {
                                    trackOverride = null;
                                } else {
                                    trackOverride = map.get(trackGroup);
                                }
                                List trackOverrides = trackOverride != null ? Collections.singletonList(trackOverride) : ga.n_2.f;
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                View inflate = LayoutInflater.from(activity).inflate(R.layout.exo_track_selection_dialog, null);
                                builder.setNegativeButton(android.R.string.cancel, new CancelClickListener(activity));
                                builder.setView(inflate);
                                AlertDialog create = builder.create();
                                TrackSelectionView trackSelectionView = (TrackSelectionView) inflate.findViewById(R.id.exo_track_selection_view);
                                // The dialog offers a disable option, allows a single override and
                                // allows adaptive selections.
                                trackSelectionView.setShowDisableOption(true);
                                trackSelectionView.setAllowMultipleOverrides(false);
                                trackSelectionView.setAllowAdaptiveSelections(true);
                                b7.f_2.c_2 trackParameters = parameters;
                                b7.i_2.a_2 mappedTrackInfo = trackInfo;
                                trackSelectionView.p = mappedTrackInfo;
                                trackSelectionView.q = rendererIndex;
                                trackSelectionView.s = isDisabled;

                                // The callback gets the parameters read when the dialog opened,
                                // together with the dialog itself.
                                trackSelectionView.t = new TrackSelectionCallback(trackParameters, rendererIndex, listener, mappedTrackInfo, this, create);
                                // When multiple overrides are off, at most one override is
                                // preloaded. The list here holds no more than one anyway.
                                int count = trackSelectionView.m ? trackOverrides.size() : Math.min(trackOverrides.size(), 1);
                                for (int index = 0; index < count; index++) {
                                    b7.f_2.e trackOverride2 = (b7.f_2.e) trackOverrides.get(index);
                                    trackSelectionView.k.put(trackOverride2.f, trackOverride2);
                                }
                                trackSelectionView.c();
                                create.show();
                                return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the error callback does anything. Every other event is ignored.
     */
    public static class PlayerEventListener implements l1_2.b_2 {

        @Override
        public final void N(b5.o_2 error) {
            // For a non-null error the instanceof check always holds. Types 0, 1 and 2 unwrap the
            // cause; any other type returns without reporting.
            Exception cause = error;
            if (error instanceof b5.o_2) {
                int type = error.h;
                if (type != 0) {
                    if (type != 1) {
                        if (type != 2) {
                            return;
                        }
                        e7.a_2.d(type == 2);
                        cause = (RuntimeException) error.getCause();
                    } else {
                        e7.a_2.d(type == 1);
                        cause = (Exception) error.getCause();
                    }
                } else {
                    e7.a_2.d(type == 0);
                    cause = (IOException) error.getCause();
                }
            }
            // The unwrapped cause must be non-null, since its own cause is read.
            reportError(cause, cause.getCause());
        }

        @Override
        public final void A(y0_2 timeline, int reason) {
        }

        @Override
        public final void C(int value, boolean flag) {
        }

        @Override
        public void D(g6.l0_2 trackGroups, b7.k_2 trackSelections) {
        }

        @Override
        public final void G(int value) {
        }

        @Override
        public final void K(boolean flag) {
        }

        @Override
        public final void L(k1_2 parameters) {
        }

        @Override
        public final void O(int reason, l1_2.e oldPosition, l1_2.e newPosition) {
        }

        @Override
        public final void S(int value) {
        }

        @Override
        public void W(int value, boolean flag) {
        }

        /**
         * Subclasses must override this. This body throws a NullPointerException.
         */
        public void reportError(Exception error, Throwable cause) {
            throw null;
        }

        @Override
        public final void c() {
        }

        @Override
        public final void c0() {
        }

        @Override
        public final void e() {
        }

        @Override
        public final void h0(z0_2 metadata) {
        }

        @Override
        public final void i() {
        }

        @Override
        public final void m0(boolean flag) {
        }

        @Override
        public final void o(int value) {
        }

        @Override
        public final void p(int value) {
        }

        @Override
        public final void r(List list) {
        }

        @Override
        public final void t(l1_2.a_2 commands) {
        }

        @Override
        public final void v(l1_2 player, l1_2.c_2 events) {
        }

        @Override
        public final void w(boolean flag) {
        }
    }

    public enum StreamType
    {
        AUTO,
        FILE,
        HLS,
        DASH,
        SMOOTHSTREAM,
        RTSP,
        RTP,
        UDP;
    }

    // Buffer sizes indexed by the buffer preset setting
    public final static int[] minBufferMs    = {  5000,   20000,   45000,  180000,  1000 };
    /**
     * In every column, both playback thresholds must not exceed min, and min must not exceed max.
     * For example, column 3 has 90000 and 45000 ≤ 180000 ≤ 420000. All four tables need the same
     * length.
     */
    public final static int[] maxBufferMs    = { 10000,   30000,   60000,  420000,  5000 };
    final public static int[] bufferForPlaybackMs = {  2500,    7500,   15000,   90000,  1000 };
    final public static int[] bufferAfterRebufferMs = {  2000,    5000,    8000,   45000,  1000 };

    /**
     * Keeps a player with its track selector, which buildTrackItems and the track dialog read.
     */
    public static final class PlayerBundle {

        public final b7.f_2 streamSource;
        public final t1_2 player;

        public PlayerBundle(t1_2 player, b7.f_2 streamSource) {
            this.player = player;
            this.streamSource = streamSource;
        }
    }
}
