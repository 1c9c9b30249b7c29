/*
 * Does the background part of sharing to one source. It reads a title and a subtitle from the two
 * suppliers and stops if either is null. It then loads from the source's store with a three-entry
 * query and returns early if the reply contains a certain key. A failed load is only logged, and
 * the flow goes on. Next, up to three resolve calls on the source turn the title and subtitle into
 * a string, and a message built from it is shown on the activity.
 */
package app.actions4;

import strings.LookupStrings;
import android.app.Activity;

import app.core.AppConfig;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class ShareLinkAction extends Lambda implements Function0 {
	public final Activity $activity;
	public final LoadContext.Source $actionHelper;
	public final Function0<String> $subtitleSource;
	public final Function0<String> $titleSource;

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		String invoke = this.$titleSource.invoke();
		if (invoke != null) {
			String invoke2 = this.$subtitleSource.invoke();
			if (invoke2 != null) {
				Activity activity = this.$activity;
				LoadContext.Source source = this.$actionHelper;
				LookupStrings.get(-219159629106431L);
				LookupStrings.get(-219198283812095L);
				try {
					// The second and third query entries are null. Only whether the returned map
					// has the checked key matters here.
					if (source.store.load(MapsKt.mapOf(new Pair[]{new Pair<>(LookupStrings.get(-219224053615871L), LookupStrings.get(-219271298256127L)), new Pair<>(LookupStrings.get(-219279888190719L), null), new Pair<>(LookupStrings.get(-219327132830975L), null)}), false).containsKey(LookupStrings.get(-219408737209599L))) {
						return Unit.INSTANCE;
					}
				} catch (Exception e) {
					AppConfig.logError(null, e);
				}
				String str = LookupStrings.get(-219494636555519L);
				// Case-sensitive test (ignoreCase false). If it fails, str keeps its looked-up
				// starting value.
				if (StringsKt.contains(invoke, LookupStrings.get(-219498931522815L), false)) {
					str = source.resolve(LookupStrings.get(-219520406359295L), invoke, invoke2);
				}
				// Each later resolve runs only if the previous value is non-null, and it
				// overwrites that value. A null at any step ends the chain without a message.
				if (str != null) {
					str = source.resolve(LookupStrings.get(-219614895639807L), invoke, invoke2);
				}
				if (str != null) {
					str = source.resolve(LookupStrings.get(-219683615116543L), invoke, invoke2);
				}
				if (str != null) {
					// The message is a looked-up prefix followed by the last resolved string.
					BitmapCache.showMessage(activity, LookupStrings.get(-219726564789503L).concat(str), null);
				}
			}
		}
		return Unit.INSTANCE;
	}

	public ShareLinkAction(Function0<String> function0, Function0<String> function02, LoadContext.Source source, Activity activity) {
		super(0);
		this.$titleSource = function0;
		this.$subtitleSource = function02;
		this.$actionHelper = source;
		this.$activity = activity;
	}
}
