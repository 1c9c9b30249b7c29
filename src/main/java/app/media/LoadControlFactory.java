/*
 * Data source factory whose sources read UDP packets of up to 5000 bytes, with a 60000 ms socket
 * timeout.
 */
package app.media;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.UdpDataSource;


public final class LoadControlFactory implements DataSource.Factory {

    @Override
    public final DataSource createDataSource() {
        return new UdpDataSource(5000, 60000);
    }
}
