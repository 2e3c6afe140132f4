// Stand-in for Play Core's connection tasks: kind 0 binds the connection and runs the request
// task next; kind 2 asks the review service, which is not rebuilt, so the request fails.
package com.google.android.play.core.review.internal;

import com.google.android.play.core.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewException;

public final class ConnectionTask implements Runnable {
    public final TaskCompletionSource source;
    public final Object next;
    public final int kind;

    public ConnectionTask(Object owner, TaskCompletionSource source, Object next, int kind) {
        this.source = source;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            ((Runnable) next).run();
        } else {
            source.task.setException(new ReviewException());
        }
    }
}
