// Stand-in for the event-transport enum of reasons events are dropped.
package v0;

public enum c_2 {
    INVALID_PAYLOD
}
