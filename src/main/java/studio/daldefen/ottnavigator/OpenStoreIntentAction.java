package studio.daldefen.ottnavigator;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenStoreIntentAction extends Lambda implements Function0 {
    public final ChannelListFragment presenter;
    public final String store;

    @Override // pa.Function0
    public final Object invoke() {
        Activity activity = this.presenter.requireActivity();
        App2 app = App2.instance;
        String packageName = App2.AppContextHolder.get().getPackageName();
        String str = this.store;
        boolean d = Intrinsics.areEqual(str, "pm");
        boolean d2 = Intrinsics.areEqual(str, "hwi");
        List urls = ArraysKt.filterNotNull(new String[]{d ? "market://details?id=".concat(packageName) : null,
                d2 ? "appmarket://details?id=".concat(packageName) : null, null,
                d ? "https://play.google.com/store/apps/details?id=".concat(packageName) : null});
        // Pre-sized to the URL count; collectionSizeOrDefault falls back to 10 only for
        // non-collection iterables.
        ArrayList intents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(urls, 10));
        for (String url : (List<String>) urls) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.addFlags(1074266112);
            intents.add(intent);
        }
        // Open the first store that can handle its link
        for (Intent intent : (ArrayList<Intent>) intents) {
            try {
                // If no app handles the first link, ActivityNotFoundException moves on to the next
                // one. The break after a successful start keeps a second store from opening. Other
                // exceptions propagate.
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                continue;
            }
            break;
        }
        return Unit.INSTANCE;
    }

    public OpenStoreIntentAction(ChannelListFragment mainPresenter, String str) {
        super(0);
        this.presenter = mainPresenter;
        this.store = str;
    }
}
