package app.actions2;

import app.actions.AppInitializer;
import app.actions.WorkerPool;
import app.catalog.Category;
import storage.AppContext;

public final class ChannelEditLogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final boolean enabled;
    public final Category channel;

    @Override
    public final Object invoke() {
        // The start category, under the key LiveFragment reads: when not enabled, the category's
        // name is stored; when enabled, it is cleared to an empty string.
        if (!this.enabled) {
            AppInitializer initializer = WorkerPool.dataLoader;
            String key = "126";
            String uniqueNameKey = this.channel.name;
            // getClass() only forces a null check on the loader; the value is written through
            // AppContext.
            initializer.getClass();
            AppContext.setValue(key, uniqueNameKey);
        } else {
            AppInitializer initializer = WorkerPool.dataLoader;
            String key = "126";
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
