package app.actions2;

import strings.LookupStrings;
import app.actions.AppInitializer;
import app.actions.WorkerPool;
import app.catalog.Category;
import storage.AppContext;

public final class ChannelEditLogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final boolean enabled;
    public final Category channel;

    @Override
    public final Object invoke() {
        // The two branches write different keys. When not enabled, the channel name is stored;
        // when enabled, the other key is cleared to an empty string.
        if (!this.enabled) {
            AppInitializer initializer = WorkerPool.dataLoader;
            String key = LookupStrings.get(-171884924079359L);
            String uniqueNameKey = this.channel.name;
            // getClass() only forces a null check on the loader; the value is written through
            // AppContext.
            initializer.getClass();
            AppContext.setValue(key, uniqueNameKey);
        } else {
            AppInitializer initializer = WorkerPool.dataLoader;
            String key = LookupStrings.get(-171902103948543L);
            initializer.getClass();
            AppContext.setValue(key, "");
        }
        return kotlin.Unit.INSTANCE;
    }

    public ChannelEditLogAction(Category channel, boolean enabled) {
        super(0);
        this.enabled = enabled;
        this.channel = channel;
    }
}
