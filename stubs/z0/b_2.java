// Stand-in for the event-transport unit of work run against the store.
package z0;

public interface b_2 {
    Object a();
}
