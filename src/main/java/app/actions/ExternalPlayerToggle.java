/*
 * Flips AppRuntime.syncRegistry's enabled flag; the profile chooser binds it as the action of its
 * external-player entry, with ExternalPlayerSetter showing the resulting state.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import settings.AppRuntime;
import mc.SyncRegistry;

public final class ExternalPlayerToggle extends Lambda implements Function0 {
	public static final ExternalPlayerToggle INSTANCE = new ExternalPlayerToggle();

	public ExternalPlayerToggle() {
		super(0);
	}

	@Override
	public final Object invoke() {
		// The registry is read once, so the flag that is negated and the registry it is written
		// back to are the same object.
		SyncRegistry registry = AppRuntime.syncRegistry;
		registry.setEnabled(!registry.isEnabled());
		return Unit.INSTANCE;
	}
}
