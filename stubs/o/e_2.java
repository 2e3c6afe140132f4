// Stand-in for AndroidX Core's ContextCompat permission check.
package o;

import android.content.Context;
import android.os.Process;

public final class e_2 {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
