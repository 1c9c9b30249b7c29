package studio.daldefen.ottnavigator.ui.views;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.TextView;

import app.catalog.Channel;
import app.catalog.Programme;
import app.solravio.VodItem;

/**
 * The description panel of a programme, VOD item or channel: title, subtitle and description as
 * text. The static show(..) opens the same text in a dialog; display(..) fills a given text view.
 * The trailing (boolean, boolean, Object, int mask) arguments are the Kotlin default-argument form.
 */
public final class ShowDescriptionView extends TextView {
    public boolean showDetails = true;
    public boolean largePreview;
    public boolean expanded = true;

    public ShowDescriptionView(Context context) {
        super(context);
    }

    public final void setLargePreview(boolean large) {
        this.largePreview = large;
        setTextSize(large ? 18f : 14f);
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : 3);
    }

    public static void configure(ShowDescriptionView view, boolean showDetails, boolean unused, int mask) {
        view.showDetails = showDetails;
    }

    public static void showChannel(ShowDescriptionView view, Channel channel) {
        view.setText(channel != null ? channel.name : null);
    }

    public static void showProgramme(ShowDescriptionView view, Programme programme, boolean unused1, boolean unused2, Object unused3, int mask) {
        display(view, programme, unused1, unused2, unused3, mask);
    }

    public static void display(TextView view, Object item, boolean unused1, boolean unused2, Object unused3, int mask) {
        boolean details = !(view instanceof ShowDescriptionView) || ((ShowDescriptionView) view).showDetails;
        view.setText(describe(item, details));
    }

    public static void show(Context context, Object item, boolean unused1, boolean unused2, Object unused3, int mask) {
        new AlertDialog.Builder(context).setMessage(describe(item, true)).show();
    }

    static String describe(Object item, boolean details) {
        String title;
        String subtitle = null;
        String description = null;
        if (item instanceof Programme) {
            Programme programme = (Programme) item;
            title = programme.title;
            subtitle = programme.subtitle;
            description = programme.cached != null ? programme.cached.description : null;
        } else if (item instanceof VodItem) {
            VodItem vodItem = (VodItem) item;
            title = vodItem.title != null ? vodItem.title : vodItem.info.title;
            subtitle = vodItem.info.subtitle;
            description = vodItem.info.description;
        } else if (item instanceof Channel) {
            title = ((Channel) item).name;
        } else {
            title = item != null ? item.toString() : null;
        }
        StringBuilder text = new StringBuilder(title != null ? title : "");
        if (subtitle != null) {
            text.append('\n').append(subtitle);
        }
        if (details && description != null) {
            text.append("\n\n").append(description);
        }
        return text.toString();
    }
}
