package plugins;

import java.util.Iterator;
import java.util.ServiceLoader;

import registry.Module;

/**
 * The plug-in modules declared on the class path, as one shared iterator.
 */
public final class Modules {
    public static final Iterator<Module> modules = ServiceLoader.load(Module.class).iterator();
}
