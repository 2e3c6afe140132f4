// Stand-in for Play Core's connection to a store service: the requests waiting on it, guarded by
// lock, how many callers use it, its logger and the handler it works on.
package com.google.android.play.core.review.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ServiceConnectionManager {
    public final Object lock = new Object();
    public final ArrayList pendingTasks = new ArrayList();
    public final AtomicInteger callerCount = new AtomicInteger();
    public final o0.a_2 logger = new o0.a_2("ReviewServiceConnection");
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final Handler getHandler() {
        return handler;
    }
}
