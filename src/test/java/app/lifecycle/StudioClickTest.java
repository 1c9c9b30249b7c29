package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import studio.daldefen.ottnavigator.MainActivity;
import wl.dair.iptv.R;

@RunWith(RobolectricTestRunner.class)
public class StudioClickTest {
    @Test
    public void studioModeStopsAtThePremiumGate() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        StudioClick.INSTANCE.invoke(activity, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.feature_requires_premium), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
