package app.dialogs;

import android.content.Context;
import android.speech.SpeechRecognizer;

/**
 * Holds the speech recognizer of the voice search (ListeningStarter starts it listening). It is
 * created on first use, on the thread that asks for it (the main thread).
 */
public final class MediaBrowserHolder {
    public final Context context;
    private SpeechRecognizer recognizer;

    public MediaBrowserHolder(Context context) {
        this.context = context;
    }

    public final SpeechRecognizer getRecognizer() {
        if (this.recognizer == null) {
            this.recognizer = SpeechRecognizer.createSpeechRecognizer(this.context);
        }
        return this.recognizer;
    }
}
