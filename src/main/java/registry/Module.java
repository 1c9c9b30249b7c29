package registry;

/**
 * A plug-in module found on the class path (java.util.ServiceLoader) and registered at start-up.
 */
public interface Module {
}
