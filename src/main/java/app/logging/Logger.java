/*
 * Gates Android log output by a minimum level and an optional set of tags, then writes to Log.d,
 * i, w or e. Levels run from 1 (debug) to 4 (error). The timestamp argument is accepted but not
 * read here.
 */
package app.logging;

import android.util.Log;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Logger {
    private final Set tagFilter;
    private final int minLevel;

    public Logger(int minLevel, List<String> tagFilterList) {
        if (tagFilterList != null) {
            this.tagFilter = new HashSet(tagFilterList);
        } else {
            this.tagFilter = null;
        }

        this.minLevel = minLevel;
    }

    public int getMinLevel() {
        return this.minLevel;
    }

    public void log(int logLevel, String tag, String message, long timestamp) {
        // Level 0 is rejected: throw null raises a NullPointerException.
        if (logLevel == 0) {
            throw null;
        }
        // For example, with minLevel 2, a debug call (level 1, index 0) fails 0 >= 1 and is
        // dropped, while an info call (index 1) passes.
        int levelIndex = logLevel - 1;
        boolean shouldLog;
        if (levelIndex >= this.minLevel - 1) {
            // With a tag filter set, debug messages only pass for the listed tags.
            shouldLog = this.tagFilter == null || levelIndex > 0 || this.tagFilter.contains(tag);
        } else {
            shouldLog = false;
        }

        if (shouldLog) {
            switch (levelIndex) {
                case 0:
                    Log.d(tag, message);
                    break;
                case 1:
                    Log.i(tag, message);
                    break;
                case 2:
                    Log.w(tag, message);
                    break;
                case 3:
                    Log.e(tag, message);
                    break;
                // A level above 4 that gets past the gate throws here instead of being written.
                default:
                    throw new RuntimeException("Should not reach here!");
            }
        }
    }
}
