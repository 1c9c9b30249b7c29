package app.playlist;

import app.core.AppConfig;

import pa.l_2;
import qa.h_2;

public final class NowValue extends h_2 implements l_2 {
    public static final NowValue INSTANCE = new NowValue();

    public NowValue() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        // Current time in seconds; AppConfig.timeOffset is added in milliseconds before dividing,
        // then truncated to int.
        return String.valueOf((int) ((System.currentTimeMillis() + AppConfig.timeOffset) / 1000));
    }
}
