package app.media;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.Context;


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
        DefaultHttpDataSource.Factory defaultHttpDataSourceFactory = new DefaultHttpDataSource.Factory();
        String agent = this.userAgent;
        HashMap<String, String> requestHeaders = this.headers;
        defaultHttpDataSourceFactory.setUserAgent(agent);
        defaultHttpDataSourceFactory.setAllowCrossProtocolRedirects(true);
        // The old headers are cleared before the given ones are added, so the map holds exactly
        // these headers. headers must be non-null.
        defaultHttpDataSourceFactory.setDefaultRequestProperties(requestHeaders);

        return new DefaultDataSourceFactory(ctx, defaultHttpDataSourceFactory);
    }
}
