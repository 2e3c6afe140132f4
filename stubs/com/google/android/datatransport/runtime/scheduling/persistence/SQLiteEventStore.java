// Stand-in for the event-transport SQLite event store.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SQLiteEventStore {

    public static final Encoding PROTOBUF_ENCODING = new Encoding();

    private final SQLiteDatabase database;

    /** Every dropped-event record passed to recordLogEventDropped, in order. */
    public final List<LogEventDropped> dropped = new ArrayList<>();

    public SQLiteEventStore(SQLiteDatabase database) {
        this.database = database;
    }

    /** Applies fn to the cursor, closing the cursor afterwards even when fn throws. */
    public static Object tryWithCursor(Cursor cursor, Function fn) {
        try {
            return fn.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Formats the ids as an SQL list, e.g. "(1, 2)". */
    public static String toIdList(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        return sb.append(')').toString();
    }

    public SQLiteDatabase getDb() {
        return database;
    }

    /** Records a dropped-event count. */
    public void recordLogEventDropped(LogEventDropped record) {
        // Only kept in memory; the library's store adds the count to a database table.
        dropped.add(record);
    }

    /** A step applied to a cursor or database. */
    public interface Function {
        Object apply(Object input);
    }
}
