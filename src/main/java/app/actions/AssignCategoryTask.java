package app.actions;

import android.app.Activity;

import fa.Unit;
import nc.ChannelItem;
import pa.Function0;
import qa.LambdaBase;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AssignCategoryTask extends LambdaBase implements Function0<Object> {
    public final ChannelItem channel;
    public final String category;

    public AssignCategoryTask(ChannelItem channelItem, String str, Activity activity, Function0<Unit> function0) {
        super(0);
        this.channel = channelItem;
        this.category = str;
        this.activity = activity;
        this.callback = function0;
    }

    @Override // pa.Function0
    public final Object invoke() {
        this.channel.category = this.category;
        CopyOnWriteArrayList<ChannelItem> copyOnWriteArrayList = ProfileManager.profiles;
        ProfileManager.deleteProfile(this.channel);
        ProfileManager.showProfileMenu(this.activity, this.callback, this.channel);
        return Unit.INSTANCE;
    }

    public final Activity activity;
    public final Function0<Unit> callback;
}
