package host.vlc;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stand-in for the native part of LibVLC's object base (event detaching, instance handle). */
@Implements(className = "org.videolan.libvlc.VLCObject")
public class ShadowVLCObject {

    @Implementation
    protected void nativeDetachEvents() {
    }

    @Implementation
    protected long getInstance() {
        return 1L;
    }
}
