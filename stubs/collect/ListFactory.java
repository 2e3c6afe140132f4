// Stand-in for the billing library's list helper: an unmodifiable list of one item.
package collect;

import java.util.Collections;
import java.util.List;

public final class ListFactory {
    public static List of(Object item) {
        return Collections.singletonList(item);
    }
}
