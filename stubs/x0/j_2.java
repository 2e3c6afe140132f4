// Stand-in for the event-transport component that holds the event store.
package x0;

public final class j_2 {
    public Object c;
    public Object i;
}
