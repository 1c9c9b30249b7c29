/*
 * Click handler for a notice banner. Once enough time has passed since the stored timestamp, it
 * closes the banner, adds the notice id to a synced comma-separated list and raises the
 * noticeDismissed flag.
 */
package app.dialogs;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import mc.SyncRegistry;
import settings.AppRuntime;
import strings.LookupStrings;
import app.util.StringUtils;
import app.core.AppConfig;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class FavoriteClickListener implements View.OnClickListener {
    public final long timestamp;
    public final NoticeBanner holder;

    public FavoriteClickListener(long j, NoticeBanner noticeBanner) {
        this.timestamp = j;
        this.holder = noticeBanner;
    }

    @Override
    public final void onClick(View view) {
        long j = this.timestamp;

        LookupStrings.get(-215758015007999L);

        // Earlier clicks do nothing. The check compares timestamp plus StringUtils.toMillis(1)
        // with the clock shifted by AppConfig.timeOffset.
        if (StringUtils.toMillis(1) + j < System.currentTimeMillis() + AppConfig.timeOffset) {
            NoticeBanner banner = this.holder;
            int i = banner.noticeId;

            // remember the id in the comma-separated list of dismissed notices
            SyncRegistry syncRegistry = AppRuntime.dismissedNotices;
            String stored = syncRegistry.getString();
            // A missing stored value starts an empty list, and a value of "3,7" splits into "3"
            // and "7".
            List parts = stored != null ? StringsKt.split(stored, new String[]{","}, false, 0) : EmptyList.INSTANCE;

            ArrayList arrayList = new ArrayList<>(parts);
            String string = String.valueOf(i);
            // An id that is already listed is not added again, and the setting is then not
            // rewritten.
            if (!arrayList.contains(string)) {
                arrayList.add(string);
                syncRegistry.set(CollectionsKt.joinToString(arrayList, ",", "", "", -1, "...", null));
            }
            AppRuntime.noticeDismissed.set(true);

            banner.dismiss();
        }
    }
}
