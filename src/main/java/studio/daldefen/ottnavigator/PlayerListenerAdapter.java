package studio.daldefen.ottnavigator;

import b5.k1_2;
import b5.l1_2;

import java.util.List;

/**
 * Forwards subtitle cues and video size changes to the host. Every other listener callback is
 * ignored.
 */
public final class PlayerListenerAdapter implements l1_2.d_2 {
    public final VodPlayController host;

    public PlayerListenerAdapter(VodPlayController vodPlayController) {
        this.host = vodPlayController;
    }

    @Override
    public final void b(List<r6.a_2> list) {
        this.host.getViews().subtitleView.setCues(list);
    }

    @Override
    public final void g(f7.t_2 videoSize) {
        // A size with zero or negative width or height is ignored, and the previous values stay.
        int width = videoSize.a;
        if (width > 0) {
            int height = videoSize.b;
            if (height > 0) {
                this.host.surfaceWidth = width;
                this.host.surfaceHeight = height;
                // Approximate the pixel aspect ratio by a small fraction
                int denominator = 1;
                while (true) {
                    if (denominator >= 50) {
                        break;
                    }
                    float ratio = videoSize.d;
                    // Denominators 1 to 49 are tried, taking the first whose rounded numerator is
                    // within 0.01. A ratio of 1.333 gives 4/3 at denominator 3. A ratio of 0 gives
                    // 0/1. If none fits, the previous videoWidth and videoHeight stay.
                    int numerator = (int) ((denominator * ratio) + 0.5d);
                    if (Math.abs(ratio - (((double) numerator) / ((double) denominator))) < 0.01d) {
                        this.host.videoWidth = numerator;
                        this.host.videoHeight = denominator;
                        break;
                    }
                    denominator++;
                }
                // The raw pixel size is stored as well before the layout is updated.
                this.host.pixelWidthRatio = videoSize.a;
                this.host.pixelHeightRatio = height;
                this.host.updateVideoLayout();
            }
        }
    }

    @Override
    public final void A(b5.y0_2 mediaItem, int reason) {
    }

    @Override
    public final void C(int reason, boolean value) {
    }

    @Override
    public final void D(g6.l0_2 trackGroups, b7.k_2 trackSelections) {
    }

    @Override
    public final void E(float volume) {
    }

    @Override
    public final void G(int state) {
    }

    @Override
    public final void K(boolean value) {
    }

    @Override
    public final void L(k1_2 parameters) {
    }

    @Override
    public final void N(b5.o_2 error) {
    }

    @Override
    public final void O(int reason, l1_2.e oldPosition, l1_2.e newPosition) {
    }

    @Override
    public final void S(int value) {
    }

    @Override
    public final void T() {
    }

    @Override
    public final void V() {
    }

    @Override
    public final void W(int state, boolean value) {
    }

    @Override
    public final void a(boolean value) {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void c0() {
    }

    @Override
    public final void d0(int width, int height) {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void h0(b5.z0_2 mediaMetadata) {
    }

    @Override
    public final void i() {
    }

    @Override
    public final void j() {
    }

    @Override
    public final void m() {
    }

    @Override
    public final void m0(boolean value) {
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
    public final void w(boolean value) {
    }

    @Override
    public final void z(x5.a_2 metadata) {
    }
}
