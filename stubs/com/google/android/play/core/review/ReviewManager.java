// Stand-in for Play Core's ReviewManager (built on a review service client, kept in owner), and for
// the listener (kind 21) that drops a finished request from its connection's list.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.TaskCompletionSource;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.review.internal.ReviewServiceClient;

import com.google.android.play.core.review.internal.ServiceConnectionManager;

public final class ReviewManager implements OnCompleteListener {
    public final Object owner;
    public final int kind;
    public final TaskCompletionSource source;

    public ReviewManager(ReviewServiceClient service) {
        this.owner = service;
        this.kind = 0;
        this.source = null;
    }

    public ReviewManager(ServiceConnectionManager connection, int kind, TaskCompletionSource source) {
        this.owner = connection;
        this.kind = kind;
        this.source = source;
    }

    /** The store's review screen is not rebuilt: the flow ends at once. */
    public final Task launchReviewFlow(Activity activity, ReviewInfo info) {
        // Ignores activity and info; Play Core launches a review activity from the info's
        // PendingIntent.
        Task task = new Task();
        task.setResult(null);
        return task;
    }

    @Override
    public final void onComplete(Task task) {
        ServiceConnectionManager connection = (ServiceConnectionManager) owner;
        synchronized (connection.lock) {
            connection.pendingTasks.remove(source);
        }
    }
}
