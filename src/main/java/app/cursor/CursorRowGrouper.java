/*
 * Reads a cursor's remaining rows and files each one under its column-0 id in a map supplied by
 * the caller, as a set of column-1/column-2 string pairs. The map is the only output.
 */
package app.cursor;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CursorRowGrouper implements Mapper {

    public final Map<Long, Set<StringPair>> groups;

    // Groups the rows by the id in column 0, collecting columns 1 and 2 as pairs
    @Override
    public final Object apply(Object input) {
        Map groups = this.groups;
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            Long id = cursor.getLong(0);
            Set pairs = (Set) groups.get(id);
            if (pairs == null) {
                pairs = new HashSet();
                groups.put(id, pairs);
            }
            String first = cursor.getString(1);
            String second = cursor.getString(2);
            StringPair pair = new StringPair(first, second, (Placeholder) null);

            // StringPair does not override equals or hashCode, so two rows with the same strings
            // still add two entries.
            pairs.add(pair);
        }

        return null;
    }


    public CursorRowGrouper(Map groups) {
        this.groups = groups;
    }
}
