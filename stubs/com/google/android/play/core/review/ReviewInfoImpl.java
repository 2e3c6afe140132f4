// Stand-in for the Play in-app review library's ReviewInfo implementation: the flow's
// PendingIntent and whether the flow is a no-op.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public final class ReviewInfoImpl extends ReviewInfo {
    public final PendingIntent pendingIntent;
    public final boolean noOp;

    public ReviewInfoImpl(PendingIntent pendingIntent, boolean noOp) {
        this.pendingIntent = pendingIntent;
        this.noOp = noOp;
    }
}
