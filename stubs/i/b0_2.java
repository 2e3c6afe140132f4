// Stand-in for Play Core's ReviewManager (built on a review service client, kept in c_3), and for
// the listener (kind 21) that drops a finished request from its connection's list.
package i;

import android.app.Activity;

import q1.b_2;
import q1.c_2;
import q1.g_2;

import review.ReviewInfo;

import s1.k_2;

public final class b0_2 implements b_2 {
    public final Object c_3;
    public final int kind;
    public final c_2 source;

    public b0_2(r1.e_2 service) {
        this.c_3 = service;
        this.kind = 0;
        this.source = null;
    }

    public b0_2(k_2 connection, int kind, c_2 source) {
        this.c_3 = connection;
        this.kind = kind;
        this.source = source;
    }

    /** The store's review screen is not rebuilt: the flow ends at once. */
    public final g_2 g(Activity activity, ReviewInfo info) {
        g_2 task = new g_2();
        task.setResult(null);
        return task;
    }

    @Override
    public final void c(g_2 task) {
        k_2 connection = (k_2) c_3;
        synchronized (connection.f) {
            connection.e.remove(source);
        }
    }
}
