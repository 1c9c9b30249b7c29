package app.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import app.dialogs.PlayerSettingsDialog;
import android.widget.EditText;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import studio.daldefen.ottnavigator.MainActivity;
import testing.Views;
import wl.dair.iptv.R;

/** The search dialog finds programmes of the loaded guide by their title. */
@RunWith(RobolectricTestRunner.class)
public class EpgSearchTest {
    @Rule
    public final EpgFixture epg = new EpgFixture();

    /** A speech recogniser on the device. */
    @Before
    public void recogniser() {
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = "speech";
        service.serviceInfo.name = "speech.Recogniser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), service);
    }

    /** The texts of the dialog shown last, once they hold text (the search runs off the main thread). */
    private static List<String> resultsOnceShown(String text) throws InterruptedException {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 100 && !shown.toString().contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            shown.clear();
            Views.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown);
        }
        return shown;
    }

    @Test
    public void aWordTypedOnTheSearchScreenFindsTheProgrammesThatCarryIt() throws Exception {
        epg.load();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Views.click(activity.getWindow().getDecorView(), activity.getString(R.string.menu_search));
        ((EditText) ShadowDialog.getLatestDialog().getCurrentFocus()).setText("morning");
        List<String> shown = resultsOnceShown("Morning news");
        // the programme's row: its channel, then its date, time and title
        assertTrue(shown.toString(), shown.contains("One") && shown.toString().contains("Morning news"));
        assertTrue(shown.toString(), !shown.toString().contains("Weather"));
        // the Search tile types: it does not listen, even where speech is recognised
        assertNull(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
    }

    @Test
    public void aVoiceSearchListensAndSearchesTheWordsHeard() throws Exception {
        epg.load();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the search key's dialog, as MainActivity opens it behind its premium check
        new PlayerSettingsDialog(activity, null, false, false, true, null, null, 110);
        shadowOf(Looper.getMainLooper()).idle();
        SpeechRecognizer recogniser = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, shadowOf(recogniser).getLastRecognizerIntent().getAction());
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("morning")));
        shadowOf(recogniser).triggerOnResults(heard);
        List<String> shown = resultsOnceShown("Morning news");
        assertTrue(shown.toString(), shown.contains("morning") && shown.toString().contains("Morning news"));
    }
}
