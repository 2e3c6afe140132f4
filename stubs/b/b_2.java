// Stand-in for AndroidX Activity's StartActivityForResult contract: the result comes back as an
// ActivityResult holding the result code and data Intent.
package b;

public final class b_2 {
}
