// Stand-in for Play Core's TaskCompletionSource: the task in a, completed by its owner.
package com.google.android.play.core.tasks;

public final class TaskCompletionSource {
    public final Task task = new Task();
}
