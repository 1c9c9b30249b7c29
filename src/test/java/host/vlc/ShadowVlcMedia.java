package host.vlc;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.interfaces.ILibVLC;

/** Stand-in for LibVLC's native media: it keeps the location it was made from. */
@Implements(Media.class)
public class ShadowVlcMedia extends ShadowVLCObject {
    public String location;

    @Implementation
    protected void nativeNewFromLocation(ILibVLC libVLC, String location) {
        this.location = location;
    }

    @Implementation
    protected void nativeNewFromPath(ILibVLC libVLC, String path) {
        this.location = path;
    }

    @Implementation
    protected void nativeRelease() {
    }

    @Implementation
    protected String nativeGetMrl() {
        return location;
    }

    @Implementation
    protected void nativeAddOption(String option) {
    }
}
