/*
 * Menu-item action for one source. It wraps the same four captured values in a ShareLinkAction and
 * hands that to AppConfig.runOnBackground.
 */
package app.actions4;

import android.app.Activity;

import app.core.AppConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareLinkLauncher extends Lambda implements Function0 {
	public final Activity $activity;
	public final LoadContext.Source $actionHelper;
	public final Function0<String> $subtitleSource;
	public final Function0<String> $titleSource;

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		// Only scheduling happens here. The title and subtitle suppliers are invoked later, inside
		// ShareLinkAction.
		AppConfig.runOnBackground(new ShareLinkAction(this.$titleSource, this.$subtitleSource, this.$actionHelper, this.$activity));
		return Unit.INSTANCE;
	}

	public ShareLinkLauncher(Function0<String> function0, Function0<String> function02, LoadContext.Source source, Activity activity) {
		super(0);
		this.$titleSource = function0;
		this.$subtitleSource = function02;
		this.$actionHelper = source;
		this.$activity = activity;
	}
}
