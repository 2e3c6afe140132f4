// Stand-in for the event-transport builder of a transport context (s0.j_2).
package d;

public final class c_2 {
    private String backendName;
    private b1.a_2 priority;
    public byte[] b;

    public c_2 B(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public c_2 C(b1.a_2 priority) {
        this.priority = priority;
        return this;
    }

    public s0.j_2 f() {
        if (backendName == null || priority == null) {
            throw new IllegalStateException("backend name and priority are required");
        }
        return new s0.j_2(backendName, priority, b);
    }
}
