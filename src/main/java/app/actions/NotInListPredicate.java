/*
 * Accepts channels absent from the given list, using the list's contains and so Channel.equals;
 * each call scans the list linearly, and later changes to the list change the results.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import app.catalog.Channel;

public final class NotInListPredicate extends Lambda<Boolean> implements Function1<Channel, Boolean> {
    public final ArrayList<Channel> existing;

    public NotInListPredicate(ArrayList<Channel> channels) {
        super(1);
        this.existing = channels;
    }


    @Override
    public final Boolean invoke(Channel channel) {
        return !existing.contains(channel);
    }
}
