// Stand-in for Play Core's Task: completes once, with a result or an exception, and tells its
// listeners, at once for a listener added after completion.
package q1;

import java.util.ArrayList;

public final class g_2 {
    private final ArrayList<b_2> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public final synchronized g_2 a(b_2 listener) {
        if (complete) {
            listener.c(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    public final Object c() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public final boolean d() {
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
        for (b_2 listener : listeners) {
            listener.c(this);
        }
        listeners.clear();
    }
}
