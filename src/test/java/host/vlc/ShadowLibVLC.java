package host.vlc;

import android.content.Context;

import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.videolan.libvlc.LibVLC;

/**
 * Stand-in for LibVLC's native loading (the Android .so files can't load on the host, and the
 * real LibVLC constructor ends the JVM when they fail to). Registered for every run in
 * robolectric.properties; the library "loads" and its native calls do nothing.
 */
@Implements(LibVLC.class)
public class ShadowLibVLC extends ShadowVLCObject {

    @Implementation
    protected static void loadLibraries() {
    }

    @Implementation
    protected static String version() {
        return "3.6.0";
    }

    @Implementation
    protected static int majorVersion() {
        return 3;
    }

    @Implementation
    protected void nativeNew(String[] options, String homePath) {
    }

    @Implementation
    protected void nativeRelease() {
    }

    @Implementation
    protected void nativeSetUserAgent(String name, String http) {
    }
}
