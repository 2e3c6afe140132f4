// Stand-in for Play Core's in-app review service client. The store's review service is not
// rebuilt: the connection a exists only where the Play Store app is installed, and is null here.
package r1;

import android.content.Context;
import android.content.pm.PackageManager;

import o0.a_2;

import s1.k_2;

public final class e_2 {
    public static final a_2 c = new a_2("ReviewService");
    public final String b;
    public final k_2 a;

    public e_2(Context context) {
        b = context.getPackageName();
        k_2 connection;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connection = new k_2();
        } catch (PackageManager.NameNotFoundException e) {
            connection = null;
        }
        a = connection;
    }
}
