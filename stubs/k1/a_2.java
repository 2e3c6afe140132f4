// Stand-in for Play Core's Tasks helper: a task already failed with the given exception.
package k1;

import q1.g_2;

public final class a_2 {
    public static g_2 p(Exception exception) {
        g_2 task = new g_2();
        task.setException(exception);
        return task;
    }
}
