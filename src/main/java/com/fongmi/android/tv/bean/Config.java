/*
 * Interns configs by url and type in a static list, so each pair maps to one shared object for the
 * life of the process. find is synchronized so that two threads cannot add duplicates, and update
 * stamps the wall-clock time of last use.
 */
package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

/** A config (url and type) the app has used; kept for the app's run. */
public class Config {

    private static final List<Config> all = new ArrayList<>();
    public final String url;
    public final int type;
    public long time;

    private Config(String url, int type) {
        this.url = url;
        this.type = type;
    }

    public static synchronized Config find(String url, int type) {
        for (Config config : all) if (config.type == type && config.url.equals(url)) return config;
        Config config = new Config(url, type);
        all.add(config);
        return config;
    }

    public void update() {
        time = System.currentTimeMillis();
    }
}
