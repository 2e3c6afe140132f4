// Stand-in for Play Core's OnCompleteListener: told when a task completes.
package com.google.android.play.core.tasks;

import com.google.android.play.core.tasks.Task;

public interface OnCompleteListener {
    void onComplete(Task task);
}
