/*
 * Returns true only when both guide settings read true. The controller caches the result in a
 * Lazy, so an existing controller does not see later setting changes.
 */
package tvguide;

import settings.AppSettings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FeatureFlagLambda extends Lambda implements Function0 {
    public static final FeatureFlagLambda instance = new FeatureFlagLambda();

    @Override
    public final Object invoke() {
        return AppSettings.guideEnabledSetting.getBoolean(true) && AppSettings.guideVisibleSetting.getBoolean(true);
    }

    public FeatureFlagLambda() {
        super(0);
    }
}
