/*
 * Builds a user agent string on each call by putting a fixed looked-up prefix in front of the
 * app's own user agent. AppInitializer installs it as the EPG downloader's provider.
 */
package studio.daldefen.ottnavigator;

import strings.LookupStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserAgentProvider extends Lambda implements Function0 {
    public static final UserAgentProvider INSTANCE = new UserAgentProvider();

    public UserAgentProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder();
        String str = LookupStrings.get(-468413194425L);
        sb.append(str);
        sb.append(App2.AppContextHolder.get().getUserAgent());
        return sb.toString();
    }
}
