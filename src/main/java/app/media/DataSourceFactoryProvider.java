package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

import d7.z;

import java.util.HashMap;

public final class DataSourceFactoryProvider extends Lambda implements Function0 {
    public final Context context;
    public final HashMap<String, String> headers;
    public final String userAgent;

    public DataSourceFactoryProvider(Context context, String userAgent, HashMap<String, String> headers) {
        super(0);
        this.context = context;
        this.userAgent = userAgent;
        this.headers = headers;
    }

    // Builds the data source factory with the user agent and the request headers
    @Override // Function0
    public final Object invoke() {
        Context ctx = this.context;
        d7.r_2.a_2 defaultHttpDataSourceFactory = new d7.r_2.a_2();
        String agent = this.userAgent;
        HashMap<String, String> requestHeaders = this.headers;
        defaultHttpDataSourceFactory.b = agent;
        defaultHttpDataSourceFactory.e = true;
        z properties = defaultHttpDataSourceFactory.a;
        // Under the lock, the old headers are cleared before the given ones are added, so the map
        // holds exactly these headers. headers must be non-null.
        synchronized (properties) {
            properties.b = null;
            properties.a.clear();
            properties.a.putAll(requestHeaders);
        }

        return new d7.q_2(ctx, defaultHttpDataSourceFactory);
    }
}
