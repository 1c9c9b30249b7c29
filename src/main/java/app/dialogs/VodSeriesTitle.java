package app.dialogs;

import functions.Function0;
import lambdas.LambdaBase;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class VodSeriesTitle extends LambdaBase implements Function0 {
    public static final VodSeriesTitle INSTANCE = new VodSeriesTitle();

    public VodSeriesTitle() {
        super(0);
    }

    @Override
    public final Object invoke() {
        String str = App2.customTitles.get("vod-series");
        // An override stored under "vod-series" wins. Only when it is absent does the string
        // resource supply the title.
        if (str == null) {
            return App2.AppContextHolder.getContext().getString(R.string.vod_folder_series);
        }
        return str;
    }
}
