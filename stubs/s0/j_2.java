// Stand-in for the event-transport transport context (backend name, priority, extras).
package s0;

public final class j_2 {
    public final String backendName;
    public final b1.a_2 priority;
    public final byte[] extras;

    public j_2(String backendName, b1.a_2 priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static d.c_2 a() {
        return new d.c_2();
    }
}
