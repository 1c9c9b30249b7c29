package app.actions;

import settings.AppRuntime;
import mc.SyncRegistry;

/**
 * Flips the syncRegistry flag, which ExternalPlayerSetter then reads back into the toggle.
 */
public final class ExternalPlayerToggle extends qa.h_2 implements pa.a_2 {
	public static final ExternalPlayerToggle INSTANCE = new ExternalPlayerToggle();

	public ExternalPlayerToggle() {
		super(0);
	}

	@Override
	public final Object k() {
		SyncRegistry registry = AppRuntime.syncRegistry;
		registry.setEnabled(!registry.isEnabled());
		return fa.h_2.a;
	}
}
