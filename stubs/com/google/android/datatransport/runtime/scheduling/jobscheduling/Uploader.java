// Stand-in for the event-transport uploader, which holds the event store and the store that
// counts dropped events.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class Uploader {
    public SQLiteEventStore eventStore;
    public SQLiteEventStore clientHealthMetricsStore;
}
