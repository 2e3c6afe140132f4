// Stand-in for the event-transport record of dropped events (count, log source, reason).
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
    public final long count;
    public final String logSource;
    public final Reason reason;

    public LogEventDropped(long count, String logSource, Reason reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }

    /** Why events were dropped. */
    public enum Reason {
        /**
         * Only one of the library's reasons.
         */
        INVALID_PAYLOD
    }
}
