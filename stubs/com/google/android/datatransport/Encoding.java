// Stand-in for the event-transport encoding, the type of SQLiteEventStore.PROTOBUF_ENCODING.
package com.google.android.datatransport;

public final class Encoding {
}
