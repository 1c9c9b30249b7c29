/*
 * Self-rescheduling ticker. Each run invokes the ChannelListTicker task and then posts this same
 * runnable again on the fragment's handler after delayMillis, so it repeats until it is removed
 * from that handler.
 */
package app.actions3;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.os.Handler;

import app.core.AppConfig;

import studio.daldefen.ottnavigator.ChannelListFragment;
import studio.daldefen.ottnavigator.ChannelListTicker;

// Runs the task and reschedules itself on the fragment's handler.
public final class RepeatingRunnable implements Runnable {

    public final Function0<Unit> task;
    public final ChannelListFragment owner;
    public final long delayMillis;

    public RepeatingRunnable(ChannelListTicker ticker, ChannelListFragment fragment, long delay) {
        task = ticker;
        owner = fragment;
        delayMillis = delay;
    }

    @Override
    public final void run() {
        Handler fallback = null;
        // Task failures are reported but do not end the loop, because the repost comes after the
        // catch.
        try {
            task.invoke();
        } catch (Exception e1) {
            AppConfig.report(null, e1);
        }
        // The handler is read on every run, so if the fragment's handler is replaced, the new one
        // carries the next tick.
        Handler handler = owner.handler;
        (handler != null ? handler : fallback).postDelayed(this, delayMillis);
    }
}
