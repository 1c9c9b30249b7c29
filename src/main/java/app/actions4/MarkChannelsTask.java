/*
 * Stores a selected number in a provider attribute, saves the provider settings and rebuilds the
 * menu, then for a positive selection marks matching channels as having an archive. A negative
 * value stores null under the attribute, while zero or more stores its decimal text, so 3 becomes
 * "3".
 */
package app.actions4;

import strings.LookupStrings;
import java.util.ArrayList;

import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.catalog.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MarkChannelsTask extends Lambda implements Function0 {
    public final int flag;
    public final ProviderSettings repository;

    public MarkChannelsTask(int flag, ProviderSettings repository) {
        super(0);
        this.flag = flag;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        ProviderSettings repo = this.repository;
        int selected = this.flag;
        if (selected < 0) {
            repo.provider.attrs.put(LookupStrings.get(-233723863207167L), null);
        } else {
            repo.provider.attrs.put(LookupStrings.get(-233723863207167L), String.valueOf(selected));
        }
        // Saving and rebuilding run for every value, including zero and negative ones, which never
        // reach the marking step.
        ProviderSettings.saveSettingsDefault(repo);
        repo.buildMenu();
        // Only a positive flag marks channels. Every channel whose number equals provider.id (a
        // channel's number is its playlist item id) gets hasArchive set.
        if (selected > 0) {
            Iterable<Channel> channels = ChannelRepository.getChannels(WorkerPool.channelIndex, null, false, true, false, false, 59);
            // Matches are collected first and flagged in a second pass over that list.
            ArrayList chunk = new ArrayList();
            for (Channel item : channels) {
                if (((Channel) item).number == repo.provider.id) {
                    chunk.add(item);
                }
            }
            for (Channel item : (Iterable<Channel>) chunk) {
                ((Channel) item).hasArchive = true;
            }
        }
        return Unit.INSTANCE;
    }
}
