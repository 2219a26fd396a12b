/*
 * Holds a profile header's name, timestamp, page size, page and entry limits, and its key set and
 * entry map. The constructor stores the given collections as passed, so later changes by callers
 * show through these fields.
 */
package app.tasks2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ProfileHeader {
    public final int maxEntries;
    public final int maxPages;
    public final long timestamp;
    public final HashMap<Integer, Integer> entries;
    public final String name;
    public final int pageSize;
    public final HashSet<Integer> keys;

    public ProfileHeader(String name, long timestamp, int pageSize, int maxPages, int maxEntries, LinkedHashSet keys, LinkedHashMap entries) {
        this.name = name;
        this.timestamp = timestamp;
        this.pageSize = pageSize;
        this.maxPages = maxPages;
        this.maxEntries = maxEntries;
        this.keys = keys;
        this.entries = entries;
    }
}
