package app.actions2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import app.playlist2.PlaylistManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import studio.daldefen.ottnavigator.MainActivity;
import wl.dair.iptv.R;

@RunWith(RobolectricTestRunner.class)
public class ProvidersScreenTest {
    @Test
    public void aPremiumOnlyProviderStopsAtThePremiumGate() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProvidersScreen screen = new ProvidersScreen();
        new ProvidersScreen.AddProviderAction(main, PlaylistManager.findProvider(PlaylistManager.INSTANCE, "vportal"), screen).invoke();
        assertEquals(main.getString(R.string.feature_requires_premium), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
