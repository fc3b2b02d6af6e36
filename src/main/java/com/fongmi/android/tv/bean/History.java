/*
 * Keeps history records in a static map keyed by key, in first-insertion order. processList lets
 * later records win, so when one list holds two items with the same key, the last one stays, at
 * the position the key first took.
 */
package com.fongmi.android.tv.bean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class History {
    /** The local history, one record per key. */
    public static final Map<String, History> store = new LinkedHashMap<>();
    public final String key;
    public final long position;

    public History(String key, long position) {
        this.key = key;
        this.position = position;
    }

    /** Applies received records: each replaces the stored one with its key. */
    public static void processList(List<History> items) {
        for (History item : items) store.put(item.key, item);
    }
}
