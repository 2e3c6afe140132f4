// Stand-in for the event-transport exception thrown when the store cannot be reached.
package z0;

public class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
