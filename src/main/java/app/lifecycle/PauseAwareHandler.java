/*
 * Main-thread handler that holds back messages while paused and replays them in their original
 * order when resumed. Messages run only while the activity, held weakly, is still alive.
 */
package app.lifecycle;

import kotlin.Unit;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.core.AppConfig;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Stack;

public final class PauseAwareHandler extends Handler {
	public final WeakReference<Activity> activityRef;
	public final Stack<Message> pendingMessages = new Stack<>();
	public boolean paused;

	public final void setPaused(boolean paused) {
		// Setting the same state twice does nothing.
		if (this.paused == paused) {
			return;
		} else if (!paused) {
			this.paused = false;

			// Popping the stack and inserting each message at the queue front keeps the order:
			// with A, B, C deferred, C is queued first, then B ahead of it, then A, giving A, B,
			// C.
			while (!this.pendingMessages.isEmpty()) {
				Message message = this.pendingMessages.pop();
				this.sendMessageAtFrontOfQueue(message);
			}

		} else {
			this.paused = true;
		}
	}

	public final void dispatchMessage(Message message) {
		if (this.paused) {
			// Message.obtain copies the message because the looper recycles the original once
			// dispatchMessage returns.
			Message messageCopy = Message.obtain(message);
			this.pendingMessages.push(messageCopy);

		} else {
			try {
				Reference reference = this.activityRef;
				if (reference == null) {
					return;
				}

				Activity activity = (Activity) reference.get();
				// Once the activity has been collected, messages are dropped.
				if (activity == null) {
					return;
				}

				Unit result;
				Runnable callback = message.getCallback();
				// A posted Runnable runs directly; other messages go to the Handler's normal
				// dispatch.
				if (callback != null) {
					callback.run();
					result = Unit.INSTANCE;
				} else {
					result = null;
				}

				if (result == null) {
					super.dispatchMessage(message);
				}
			} catch (Exception ex) {
				AppConfig.logError((String) null, ex);
			}

		}
	}

	public PauseAwareHandler(Activity activity) {
		super(Looper.getMainLooper());
		this.activityRef = new WeakReference<>(activity);
	}
}
