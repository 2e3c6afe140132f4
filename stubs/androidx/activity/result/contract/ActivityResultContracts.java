// Stand-in for AndroidX Activity's StartActivityForResult contract: the result comes back as an
// ActivityResult holding the result code and data Intent.
package androidx.activity.result.contract;

public final class ActivityResultContracts {
    /**
     * Empty here; AndroidX's contract creates the intent and parses the result.
     */
    public static final class StartActivityForResult {
    }
}
