// Stand-in for the event-transport SQLite event store.
package y0;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class k_2 {

    public static final p0.b_2 f = new p0.b_2();

    private final SQLiteDatabase database;

    /** Every dropped-event record passed to c, in order. */
    public final List<x0.i_2> dropped = new ArrayList<>();

    public k_2(SQLiteDatabase database) {
        this.database = database;
    }

    /** Applies fn to the cursor, closing the cursor afterwards even when fn throws. */
    public static Object g(Cursor cursor, i_2 fn) {
        try {
            return fn.b(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Formats the ids as an SQL list, e.g. "(1, 2)". */
    public static String f(Iterable ids) {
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

    public SQLiteDatabase a() {
        return database;
    }

    /** Records a dropped-event count. */
    public void c(x0.i_2 record) {
        dropped.add(record);
    }
}
