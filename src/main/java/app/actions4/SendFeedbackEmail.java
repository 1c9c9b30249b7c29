/*
 * Takes a message body and opens the system chooser for an email to the configured support
 * address, using the captured subject. Nothing happens when TimedCache.ready is true. A failure to
 * start the chooser is swallowed, so the caller gets no signal in either case and always receives
 * Unit.
 */
package app.actions4;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.TimedCache;
import wl.dair.iptv.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SendFeedbackEmail extends Lambda implements Function1 {

    public final Activity $activity;
    public final String $subject;

    public SendFeedbackEmail(Activity activity, String subject) {
        super(1);
        this.$subject = subject;
        this.$activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        if (!TimedCache.ready) {
            // ACTION_SENDTO with a bare "mailto:" URI limits the chooser to apps that handle
            // email.
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse("mailto:"));
            // EXTRA_EMAIL expects a String array, even for a single recipient.
            intent.putExtra("android.intent.extra.EMAIL", new String[]{(String) SupportSettings.supportEmail.getValue()});
            intent.putExtra("android.intent.extra.SUBJECT", this.$subject);
            intent.putExtra("android.intent.extra.TEXT", text);
            // Any exception from startActivity, such as no app handling the intent, is ignored.
            try {
                Activity activity = this.$activity;
                App2 app = App2.instance;
                activity.startActivity(Intent.createChooser(intent, App2.AppContextHolder.getInstance().getString(R.string.prov_help_contact_via_email)));
            } catch (Exception unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
