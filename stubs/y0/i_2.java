// Stand-in for the event-transport function interface applied to a cursor or database.
package y0;

public interface i_2 {
    Object b(Object input);
}
