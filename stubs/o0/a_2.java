// Stand-in for two small Play library classes under one name: the Play Core logger (its tag in
// b) and Play Billing's AcknowledgePurchaseParams (its purchase token in b).
package o0;

import android.util.Log;

import java.util.Locale;

public final class a_2 {
    public String b;

    /** Acknowledge params of the given kind; the purchase token is set on b. */
    public a_2(int kind) {
    }

    /** A logger whose messages carry the given tag. */
    public a_2(String tag) {
        b = tag;
    }

    public final void a(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", b(b, format, args));
        }
    }

    public static String b(String tag, String format, Object... args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }
}
