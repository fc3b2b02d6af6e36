/*
 * Merges remote entries into a local list by key. Local entries always win, and a key repeated
 * within remote is added only once, as its first occurrence.
 */
package com.fongmi.android.tv.bean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Keep {

    public final String key;

    public Keep(String key) {
        this.key = key;
    }

    /** Adds to local each item of remote whose key it lacks. */
    public static void sync(List<Keep> local, List<Keep> remote) {
        Set<String> keys = new HashSet<>();
        for (Keep keep : local) keys.add(keep.key);
        for (Keep keep : remote) if (keys.add(keep.key)) local.add(keep);
    }
}
