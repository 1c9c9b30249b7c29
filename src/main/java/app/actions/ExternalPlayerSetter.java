package app.actions;

import app.dialogs.ActionMenu;
import settings.AppRuntime;

/**
 * Sets the toggle's checked state from AppRuntime.syncRegistry so it shows the current value.
 */
public final class ExternalPlayerSetter extends qa.h_2 implements pa.l_2 {
	public static final ExternalPlayerSetter INSTANCE = new ExternalPlayerSetter();

	public ExternalPlayerSetter() {
		super(1);
	}

	@Override
	public final Object b(final Object obj) {
		final ActionMenu.Item toggle = (ActionMenu.Item) obj;
		toggle.setChecked(AppRuntime.syncRegistry.isEnabled());
		return fa.h_2.a;
	}
}
