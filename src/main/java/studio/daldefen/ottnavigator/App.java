/*
 * Sets up process-wide state when the application starts and answers its identity queries.
 * initServices clears two global flags, adds a listener to the event bus, constructs an
 * initializer and installs a default gravity function on the channel list. initLogging moves
 * modules into the listener registry, the identity getters return strings looked up by fixed
 * numeric keys, and the remaining lifecycle hooks do nothing.
 */
package studio.daldefen.ottnavigator;

import strings.LookupStrings;
import java.util.Iterator;

import app.actions.EventBus;
import flags.RuntimeFlags;
import plugins.Modules;
import registry.ListenerRegistry;
import registry.Module;
import settings.SettingsStore;
import app.actions3.EmptyUpdateListener;
import app.actions3.SetGravityLayoutFunction;

public final class App extends App2 {
    @Override
    public final void initServices() {
        RuntimeFlags.active = false;
        SettingsStore.newMenu = false;
        EventBus.entries.add(new EmptyUpdateListener());
        // The initializer is built only for the effect of its constructor; no reference to it is
        // kept.
        new AppInitializer();
        // Leaves any gravity function installed earlier in place.
        if (ChannelListFragment.gravityFunction == null) {
            ChannelListFragment.gravityFunction = new SetGravityLayoutFunction();
        }
    }

    @Override
    public final void initLogging() {
        // Modules.modules is itself an iterator rather than a collection, so this loop consumes it
        // to its end.
        Iterator iterator = Modules.modules;
        while (iterator.hasNext()) {
            Module module = (Module) iterator.next();
            ListenerRegistry.listeners.add(module);
        }
    }

    @Override
    public final String getAppId() {
        return LookupStrings.get(-261759161L);
    }

    @Override
    public final String getChannelName() {
        return LookupStrings.get(-56096334009L);
    }

    @Override
    public final void initPreferences() {
        LookupStrings.get(-163470516409L);
    }

    @Override
    public final void onStartup() {
    }

    @Override
    public final String getFlavor() {
        return LookupStrings.get(-202125222073L);
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final String getPackageLabel() {
        return LookupStrings.get(-99046006969L);
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final String getVersionName() {
        return LookupStrings.get(-137700712633L);
    }

    @Override
    public final void onLaunched() {
    }

    @Override
    public final void onShutdown() {
    }
}
