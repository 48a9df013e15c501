/*
 * Launches a stored suspend block as a coroutine once a completer is attached, and ties the
 * completer's future to the job found in the stored context. attachCompleter reads the three
 * untyped fields as context, start mode and block. It registers a listener on the completer's
 * future, then launches the block, wrapped with the completer, in a scope built from that context.
 */
package app.ui3;

import app.tasks.CrosshairTabCoroutine;

import callbacks.HandoffRunnable;

import com.dalvilio.core.MainActivity;
import com.dalvilio.core.bubbles.BubbleLayout;

import concurrent.DirectExecutor;

import continuation.ContinuationBlock;

import coroutine.TaskContext;

import functions.SuspendBlock;

import futures.Completer;
import futures.CompleterFuture;
import futures.Resolver;

import jobs.Builders;
import jobs.Job;
import jobs.JobKey;
import jobs.StartMode;

import overlay.OnBubbleDragListener;

public final class BubbleAttachTask implements OnBubbleDragListener, Resolver {

    public final Object owner;
    public final Object worker;
    public final Object bubble;

    public BubbleAttachTask(
            MainActivity owner,
            MainActivity worker,
            BubbleLayout bubble
    ) {
        this.owner = owner;
        this.worker = worker;
        this.bubble = bubble;
    }

    @Override
    public Object attachCompleter(final Completer completer) {
        final TaskContext context = (TaskContext) owner;
        final StartMode start = (StartMode) worker;
        final ContinuationBlock block = (ContinuationBlock) bubble;

        // The job comes from the context before launch, so the listener is bound to the context's
        // job and not to the value launch returns.
        final Job job = (Job) context.get(JobKey.INSTANCE);
        final HandoffRunnable listener = new HandoffRunnable(21, job);
        CompleterFuture completerFuture = completer.future;
        // With no future on the completer, no listener is added but the block is still launched.
        if (completerFuture != null) {
            completerFuture.addListener(listener, DirectExecutor.INSTANCE);
        }

        return Builders.launch(
                Builders.scopeOf(
                        context
                ),
                null,
                start,
                new CrosshairTabCoroutine((SuspendBlock) block, completer, null),
                1
        );
    }

    public BubbleAttachTask(TaskContext owner, StartMode worker, SuspendBlock block) {
        this.owner = owner;
        this.worker = worker;
        bubble = (ContinuationBlock) block;
    }
}
