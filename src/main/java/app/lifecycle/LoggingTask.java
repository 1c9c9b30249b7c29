/*
 * Runnable that shows a MultiSelectDialog with the given two-argument callback, logging any
 * exception instead of letting it escape into the thread running the task.
 */
package app.lifecycle;

import kotlin.jvm.functions.Function2;
import app.core.AppConfig;

public final class LoggingTask implements Runnable {
	public final MultiSelectDialog target;
	public final Function2 argument;

	@Override
	public final void run() {
		try {
			this.target.show(this.argument);
		} catch (Exception ex) {
			AppConfig.logError((String) null, ex);
		}
	}

	public LoggingTask(MultiSelectDialog target, Function2 argument) {
		this.target = target;
		this.argument = argument;
	}
}
