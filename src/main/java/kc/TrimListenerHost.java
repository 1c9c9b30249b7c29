package kc;

/**
 * Something that runs listeners when memory runs low (the Application).
 */
public interface TrimListenerHost {
    void addTrimListener(Runnable listener);
}
