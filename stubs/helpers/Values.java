// Stand-in for the billing library's helper that takes a value and drops it.
package helpers;

public final class Values {
    public static void consume(Object value) {
    }
}
