package app.actions4;

import strings.LookupStrings;
import app.core.HttpRequest;

/**
 * Holds one fa.e per supplier INSTANCE as public static fields. Java runs field initializers and
 * static blocks top to bottom, so each field is already assigned before any initializer below it
 * runs.
 */
public final class SupportSettings {
    public static final fa.e lazyConfig01 = new fa.e<>(ConfigSupplierJ.INSTANCE);
    public static final fa.e lazyConfig02 = new fa.e<>(ConfigSupplierK.INSTANCE);

    static {
        // These two are created but never kept.
        new fa.e<>(UriConfigSupplierB.INSTANCE);
        new fa.e<>(UriConfigSupplierA.INSTANCE);
    }

    public static final fa.e lazyConfig03 = new fa.e<>(ConfigSupplierG0.INSTANCE);
    public static final fa.e lazyConfig04 = new fa.e<>(ConfigSupplierF.INSTANCE);
    public static final fa.e lazyConfig05 = new fa.e<>(ConfigSupplierE.INSTANCE);
    public static final fa.e lazyConfig06 = new fa.e<>(ConfigSupplierH0.INSTANCE);
    public static final fa.e lazyConfig07 = new fa.e<>(ArrayConfigSupplierB.INSTANCE);
    public static final fa.e lazyConfig08 = new fa.e<>(ConfigSupplierI0.INSTANCE);
    public static final fa.e lazyConfig09 = new fa.e<>(ConfigSupplierD0.INSTANCE);
    public static final fa.e lazyConfig10 = new fa.e<>(ConfigSupplierE0.INSTANCE);
    public static final fa.e lazyConfig11 = new fa.e<>(ConfigSupplierM0.INSTANCE);
    public static final fa.e lazyConfig12 = new fa.e<>(ConfigSupplierC0.INSTANCE);
    public static final fa.e lazyConfig13 = new fa.e<>(ConfigSupplierJ0.INSTANCE);
    public static final fa.e lazyConfig14 = new fa.e<>(ConfigSupplierL0.INSTANCE);
    public static final fa.e lazyConfig15 = new fa.e<>(ConfigSupplierP0.INSTANCE);
    public static final fa.e lazyConfig16 = new fa.e<>(ConfigSupplierF0.INSTANCE);
    public static final fa.e lazyConfig17 = new fa.e<>(ConfigSupplierN0.INSTANCE);
    public static final fa.e lazyConfig18 = new fa.e<>(ConfigSupplierK0.INSTANCE);
    public static final fa.e lazyConfig19 = new fa.e<>(ConfigSupplierO0.INSTANCE);
    public static final fa.e lazyConfig20 = new fa.e<>(ConfigSupplierL.INSTANCE);
    public static final fa.e lazyConfig21 = new fa.e<>(ConfigSupplierP.INSTANCE);
    public static final fa.e lazyConfig22 = new fa.e<>(ConfigSupplierO.INSTANCE);
    public static final fa.e lazyConfig23 = new fa.e<>(ConfigSupplierM.INSTANCE);
    public static final fa.e lazyConfig24 = new fa.e<>(ConfigSupplierN.INSTANCE);
    public static final fa.e lazyConfig25 = new fa.e<>(ConfigSupplierU.INSTANCE);
    public static final fa.e lazyConfig26 = new fa.e<>(ConfigSupplierT.INSTANCE);
    public static final fa.e lazyConfig27 = new fa.e<>(ConfigSupplierY.INSTANCE);
    public static final fa.e lazyConfig28 = new fa.e<>(ConfigSupplierZ.INSTANCE);
    public static final fa.e lazyConfig29 = new fa.e<>(ConfigSupplierQ.INSTANCE);
    public static final fa.e lazyConfig30 = new fa.e<>(ConfigSupplierR.INSTANCE);
    public static final fa.e lazyConfig31 = new fa.e<>(ConfigSupplierS.INSTANCE);
    public static final fa.e lazyConfig32 = new fa.e<>(ConfigSupplierV.INSTANCE);
    public static final fa.e lazyConfig33 = new fa.e<>(ConfigSupplierW.INSTANCE);
    /**
     * lazyConfig27 is assigned above this line, and CookieSessionSupplierX reads it in its k.
     */
    public static final fa.e lazyConfig34 = new fa.e<>(CookieSessionSupplierX.INSTANCE);
    public static final fa.e lazyConfig35 = new fa.e<>(ConfigSupplierC.INSTANCE);
    public static final fa.e lazyConfig36 = new fa.e<>(ConfigSupplierD.INSTANCE);
    public static final fa.e lazyConfig37 = new fa.e<>(ConfigSupplierH.INSTANCE);

    static {
        // Created but never kept.
        new fa.e<>(ConfigSupplierI.INSTANCE);
    }

    public static final fa.e lazyConfig38 = new fa.e<>(ConfigSupplierG.INSTANCE);
    public static final fa.e lazyConfig39 = new fa.e<>(ListConfigSupplierA.INSTANCE);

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
