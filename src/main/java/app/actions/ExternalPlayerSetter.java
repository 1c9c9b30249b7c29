/*
 * Ticks a menu item to match AppRuntime.syncRegistry's enabled state; it is passed beside
 * ExternalPlayerToggle when the profile chooser adds its external-player entry.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.dialogs.ActionMenu;
import settings.AppRuntime;

public final class ExternalPlayerSetter extends Lambda implements Function1 {
	public static final ExternalPlayerSetter INSTANCE = new ExternalPlayerSetter();

	public ExternalPlayerSetter() {
		super(1);
	}

	@Override
	public final Object invoke(final Object obj) {
		final ActionMenu.Item toggle = (ActionMenu.Item) obj;
		// The check mark is read from the registry each time this runs, so it stays in step with
		// changes made through ExternalPlayerToggle.
		toggle.setChecked(AppRuntime.syncRegistry.isEnabled());
		return Unit.INSTANCE;
	}
}
