// Stand-in for the task androidx.work's executeAsync posts: kinds 14 and 15 run the work unless cancelled.
package com.ironsource;

import futures.Completer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class gh implements Runnable {
    public final AtomicBoolean cancelled;
    public final Completer completer;
    public final Object work;
    public final int kind;

    public gh(AtomicBoolean cancelled, Completer completer, Object work, int kind) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.work = work;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 14 runs a ForegroundWork, kind 15 a Function0; both are Function0s.
        if (cancelled.get()) {
            return;
        }
        try {
            completer.set(((Function0) work).invoke());
        } catch (Throwable t) {
            completer.setException(t);
        }
    }
}
