package app.playlist;

import android.content.Context;
import android.content.Intent;

import app.actions.ChannelNumbers;
import app.catalog.Channel;
import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.PlayerActivity;

/**
 * Channel numbers typed on the launcher: the channel with the number that the typed text ends with
 * is played.
 */
public final class ShowHolder {
    private ShowHolder() {
    }

    public static void enterDigits(String typed) {
        int start = typed.length();
        while (start > 0 && Character.isDigit(typed.charAt(start - 1))) {
            start--;
        }
        if (start == typed.length()) {
            return;
        }
        int number;
        try {
            number = Integer.parseInt(typed.substring(start));
        } catch (NumberFormatException e) {
            return;
        }
        Channel channel = ChannelNumbers.findByNumber(number, false, false, null);
        if (channel == null) {
            return;
        }
        Context context = App2.AppContextHolder.getContext();
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra("mode", true);
        intent.putExtra("channel", channel.name);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
