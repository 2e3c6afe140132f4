// Stand-in for Play Core's Task: completes once, with a result or an exception, and tells its
// listeners, at once for a listener added after completion.
package com.google.android.play.core.tasks;

import java.util.ArrayList;

/**
 * Unlike Play Core's Task, getResult returns null before completion instead of throwing, and
 * listeners run on the calling thread rather than the main thread.
 */
public final class Task {
    private final ArrayList<OnCompleteListener> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public final synchronized Task addOnCompleteListener(OnCompleteListener listener) {
        if (complete) {
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    public final Object getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public final boolean isSuccessful() {
        return complete && exception == null;
    }

    public final void setResult(Object value) {
        finish(value, null);
    }

    public final void setException(Exception error) {
        finish(null, error);
    }

    private synchronized void finish(Object value, Exception error) {
        if (complete) {
            return;
        }
        complete = true;
        result = value;
        exception = error;
        for (OnCompleteListener listener : listeners) {
            listener.onComplete(this);
        }
        listeners.clear();
    }
}
