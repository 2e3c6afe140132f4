// Stand-in for the event-transport record of dropped events (count, log source, reason).
package x0;

public final class i_2 {
    public final long count;
    public final String logSource;
    public final v0.c_2 reason;

    public i_2(long count, String logSource, v0.c_2 reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }
}
