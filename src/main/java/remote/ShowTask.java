package remote;

import android.widget.Toast;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App2;

/**
 * Shows the messages the report reply carried, one after another, on the main thread.
 */
public final class ShowTask extends Lambda implements Function0 {
    public final List messages;
    public final ApiClient client;

    public ShowTask(List messages, ApiClient client) {
        super(0);
        this.messages = messages;
        this.client = client;
    }

    @Override
    public final Object invoke() {
        for (Object message : messages) {
            if (message != null && !message.toString().trim().isEmpty()) {
                Toast.makeText(App2.instance, message.toString(), Toast.LENGTH_LONG).show();
            }
        }
        return Unit.INSTANCE;
    }
}
