/*
 * Starts work on a given executor when a completer is attached, with a flag shared between the
 * completer's future and the task. Each branch creates a fresh AtomicBoolean and hands it to a
 * CancellationListener on the future when there is one. It then hands the same flag and the
 * completer to a runnable and submits that runnable to the executor. The branches differ only in
 * the worker type, the numeric codes and the returned value.
 */
package app.ui3;

import app.work.ForegroundWork;

import com.ironsource.gh;

import concurrent.CancellationListener;
import concurrent.DirectExecutor;

import futures.Completer;
import futures.CompleterFuture;
import futures.Resolver;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import overlay.OnBubbleClickListener;

/**
 * kind 1 runs a ForegroundWork and any other value a Function0; executor must be an Executor.
 */
public final class WorkFutureResolver implements OnBubbleClickListener, Resolver {

    public final int kind;
    public final Object executor;
    public final Object worker;

    public WorkFutureResolver(Object executor, int kind, Object worker) {
        this.kind = kind;
        this.executor = executor;
        this.worker = worker;
    }

    @Override
    public Object attachCompleter(final Completer completer) {
        switch (kind) {
            case 1:
                // The work starts whenever the executor runs the runnable, which may be after this
                // method has returned.
                final Executor mainThreadExecutor = (Executor) executor;
                final ForegroundWork foregroundWork = (ForegroundWork) worker;

                /* Cancellation flag */
                final AtomicBoolean running = new AtomicBoolean(false);
                CompleterFuture completerFuture = completer.future;
                // Without a future no listener is added, but the runnable still gets the flag and
                // is still executed.
                if (completerFuture != null) {
                    final CancellationListener listener = new CancellationListener(running, 0);
                    completerFuture.addListener(listener, DirectExecutor.INSTANCE);
                }

                Runnable runnable = new gh(
                        running,
                        completer,
                        foregroundWork,
                        14
                );

                mainThreadExecutor.execute(runnable);

                // The return value is a fixed string, not the result of the work.
                return "setForegroundAsync";
            default:
                final Executor mainThreadExecutor2 = (Executor) executor;
                final Function0 block = (Function0) worker;

                /* Cancellation flag */
                final AtomicBoolean isDone = new AtomicBoolean(false);
                CompleterFuture completerFuture2 = completer.future;
                if (completerFuture2 != null) {
                    final CancellationListener listener = new CancellationListener(isDone, 1);
                    completerFuture2.addListener(listener, DirectExecutor.INSTANCE);
                }

                final Runnable task = new gh(
                        isDone,
                        completer,
                        block,
                        15
                );

                mainThreadExecutor2.execute(task);

                // The default branch returns Unit.INSTANCE instead of a label.
                return Unit.INSTANCE;
        }

    }
}
