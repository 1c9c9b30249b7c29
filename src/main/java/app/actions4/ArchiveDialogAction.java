/*
 * Zero-argument action that gates one feature on the premium flag from App2's context holder. It
 * first builds a WifiDisplayMenuListener from the stored activity and the title and subtitle
 * suppliers. The suppliers are handed over as functions and are not called here. Without premium,
 * it shows a notice through BitmapCache.showMessage. With premium, the listener is wrapped in a
 * ThreadProbeTask and passed to WorkerPool.runSoon. Either way invoke returns Unit.INSTANCE.
 */
package app.actions4;

import android.app.Activity;

import java.util.concurrent.Semaphore;

import app.actions.WorkerPool;
import app.lifecycle.BaseActivity;
import strings.LookupStrings;
import studio.daldefen.ottnavigator.App2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArchiveDialogAction extends Lambda implements Function0 {
    public final Activity activity;

    public final Function0<String> subtitleSource;

    public final Function0<String> titleSource;

    public ArchiveDialogAction(BaseActivity activity2, Function0 function0, Function0 function02) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.activity = activity2;
        this.titleSource = function0;
        this.subtitleSource = function02;
    }

    @Override
    public final Object invoke() {
        Semaphore semaphore = LoadContext.semaphore;
        Function0<String> function0 = this.titleSource;
        Function0<String> function02 = this.subtitleSource;
        Activity activity2 = this.activity;
        WifiDisplayMenuListener listener = new WifiDisplayMenuListener(activity2, function0, function02);
        LookupStrings.get(-223557675617535L);
        LookupStrings.get(-223596330323199L);
        App2 app = App2.instance;
        // Without premium only a notice is shown.
        if (!App2.AppContextHolder.getInstance().isPremium()) {
            boolean enabled = BitmapCache.enabled;
            // The notice text comes from app resources through the App2 context, not from
            // LookupStrings.
            String string = App2.AppContextHolder.getInstance().getString(wl.dair.iptv.R.string.feature_requires_premium);
            LookupStrings.get(-223639279996159L);
            BitmapCache.showMessage(activity2, string, null);
        } else {
            WorkerPool.runSoon(new ThreadProbeTask(listener));
        }
        return Unit.INSTANCE;
    }
}
