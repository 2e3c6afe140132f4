// Stand-in for Play Core's Tasks helper: a task already failed with the given exception.
package com.google.android.play.core.tasks;

public final class Tasks {
    public static Task forException(Exception exception) {
        Task task = new Task();
        task.setException(exception);
        return task;
    }
}
