package app.actions4;

import strings.LookupStrings;
import app.core.HttpRequest;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds one Lazy per supplier INSTANCE as public static fields. Java runs field initializers and
 * static blocks top to bottom, so each field is already assigned before any initializer below it
 * runs.
 */
public final class SupportSettings {
    public static final Lazy lazyConfig01 = LazyKt.lazy(ConfigSupplierJ.INSTANCE);
    public static final Lazy lazyConfig02 = LazyKt.lazy(ConfigSupplierK.INSTANCE);

    // The night-mode image that NightModeOverlay loads, built by buildUrl.
    public static final Lazy nightImageUri = LazyKt.lazy(UriConfigSupplierB.INSTANCE);

    static {
        // Created but never kept (no reader).
        LazyKt.lazy(UriConfigSupplierA.INSTANCE);
    }

    public static final Lazy lazyConfig03 = LazyKt.lazy(ConfigSupplierG0.INSTANCE);
    public static final Lazy lazyConfig04 = LazyKt.lazy(ConfigSupplierF.INSTANCE);
    public static final Lazy lazyConfig05 = LazyKt.lazy(ConfigSupplierE.INSTANCE);
    public static final Lazy lazyConfig06 = LazyKt.lazy(ConfigSupplierH0.INSTANCE);
    public static final Lazy lazyConfig07 = LazyKt.lazy(ArrayConfigSupplierB.INSTANCE);
    public static final Lazy lazyConfig08 = LazyKt.lazy(ConfigSupplierI0.INSTANCE);
    public static final Lazy lazyConfig09 = LazyKt.lazy(ConfigSupplierD0.INSTANCE);
    public static final Lazy lazyConfig10 = LazyKt.lazy(ConfigSupplierE0.INSTANCE);
    public static final Lazy lazyConfig11 = LazyKt.lazy(ConfigSupplierM0.INSTANCE);
    public static final Lazy lazyConfig12 = LazyKt.lazy(ConfigSupplierC0.INSTANCE);
    public static final Lazy lazyConfig13 = LazyKt.lazy(ConfigSupplierJ0.INSTANCE);
    public static final Lazy lazyConfig14 = LazyKt.lazy(ConfigSupplierL0.INSTANCE);
    public static final Lazy lazyConfig15 = LazyKt.lazy(ConfigSupplierP0.INSTANCE);
    public static final Lazy lazyConfig16 = LazyKt.lazy(ConfigSupplierF0.INSTANCE);
    public static final Lazy lazyConfig17 = LazyKt.lazy(ConfigSupplierN0.INSTANCE);
    public static final Lazy lazyConfig18 = LazyKt.lazy(ConfigSupplierK0.INSTANCE);
    public static final Lazy lazyConfig19 = LazyKt.lazy(ConfigSupplierO0.INSTANCE);
    public static final Lazy lazyConfig20 = LazyKt.lazy(ConfigSupplierL.INSTANCE);
    public static final Lazy lazyConfig21 = LazyKt.lazy(ConfigSupplierP.INSTANCE);
    public static final Lazy lazyConfig22 = LazyKt.lazy(ConfigSupplierO.INSTANCE);
    public static final Lazy lazyConfig23 = LazyKt.lazy(ConfigSupplierM.INSTANCE);
    public static final Lazy lazyConfig24 = LazyKt.lazy(ConfigSupplierN.INSTANCE);
    public static final Lazy lazyConfig25 = LazyKt.lazy(ConfigSupplierU.INSTANCE);
    public static final Lazy lazyConfig26 = LazyKt.lazy(ConfigSupplierT.INSTANCE);
    public static final Lazy lazyConfig27 = LazyKt.lazy(ConfigSupplierY.INSTANCE);
    public static final Lazy lazyConfig28 = LazyKt.lazy(ConfigSupplierZ.INSTANCE);
    public static final Lazy lazyConfig29 = LazyKt.lazy(ConfigSupplierQ.INSTANCE);
    public static final Lazy lazyConfig30 = LazyKt.lazy(ConfigSupplierR.INSTANCE);
    public static final Lazy lazyConfig31 = LazyKt.lazy(ConfigSupplierS.INSTANCE);
    public static final Lazy lazyConfig32 = LazyKt.lazy(ConfigSupplierV.INSTANCE);
    public static final Lazy lazyConfig33 = LazyKt.lazy(ConfigSupplierW.INSTANCE);
    /**
     * lazyConfig27 is assigned above this line, and CookieSessionSupplierX reads it in its invoke.
     */
    public static final Lazy lazyConfig34 = LazyKt.lazy(CookieSessionSupplierX.INSTANCE);
    public static final Lazy lazyConfig35 = LazyKt.lazy(ConfigSupplierC.INSTANCE);
    public static final Lazy lazyConfig36 = LazyKt.lazy(ConfigSupplierD.INSTANCE);
    public static final Lazy lazyConfig37 = LazyKt.lazy(ConfigSupplierH.INSTANCE);

    // The support address of the feedback mail (SendFeedbackEmail).
    public static final Lazy supportEmail = LazyKt.lazy(ConfigSupplierI.INSTANCE);

    public static final Lazy lazyConfig38 = LazyKt.lazy(ConfigSupplierG.INSTANCE);
    public static final Lazy lazyConfig39 = LazyKt.lazy(ListConfigSupplierA.INSTANCE);

    // The names other classes read. The texts are hidden, so which numbered value each one is
    // follows the declaration order: the blocked account statuses (the only array), then the
    // Xtream API path, its four actions, the EPG and time-shift paths; the activity names sit on
    // either side of the provider editor's (lazyConfig22).
    public static final Lazy blockedStatuses = lazyConfig07;
    public static final Lazy apiPath = lazyConfig08;
    public static final Lazy liveStreamsAction = lazyConfig09;
    public static final Lazy vodStreamsAction = lazyConfig10;
    public static final Lazy seriesAction = lazyConfig11;
    public static final Lazy seriesInfoAction = lazyConfig12;
    public static final Lazy epgPath = lazyConfig13;
    public static final Lazy timeshiftPath = lazyConfig14;
    public static final Lazy mainActivityName = lazyConfig21;
    public static final Lazy vodActivityName = lazyConfig23;

    /**
     * Appends url plus a fixed suffix to a fixed base and returns the result as text. A null url
     * throws NullPointerException from concat; an empty url leaves only the suffix appended.
     */
    public static final String buildUrl(String url) {
        HttpRequest invoke = HttpRequest.QueryFactory.create(LookupStrings.get(-242425466948863L), true, null, 4);
        invoke.append(url.concat(LookupStrings.get(-242477006556415L)), false);
        return invoke.toString();
    }
}
