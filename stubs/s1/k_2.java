// Stand-in for Play Core's connection to a store service: the requests waiting on it (e, guarded
// by f), how many callers use it (k), its logger (b) and the handler it works on (a()).
package s1;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class k_2 {
    public final Object f = new Object();
    public final ArrayList e = new ArrayList();
    public final AtomicInteger k = new AtomicInteger();
    public final o0.a_2 b = new o0.a_2("ReviewServiceConnection");
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final Handler a() {
        return handler;
    }
}
