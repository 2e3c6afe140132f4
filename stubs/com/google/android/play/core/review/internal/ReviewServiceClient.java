// Stand-in for Play Core's in-app review service client. The store's review service is not
// rebuilt: the connection exists only where the Play Store app is installed, and is null here.
package com.google.android.play.core.review.internal;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ReviewServiceClient {
    public static final o0.a_2 logger = new o0.a_2("ReviewService");
    public final String packageName;
    public final ServiceConnectionManager connection;

    public ReviewServiceClient(Context context) {
        packageName = context.getPackageName();
        ServiceConnectionManager connection;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connection = new ServiceConnectionManager();
        } catch (PackageManager.NameNotFoundException e) {
            connection = null;
        }
        this.connection = connection;
    }
}
