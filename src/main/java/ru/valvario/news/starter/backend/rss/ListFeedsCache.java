/*
 * File cache of each feed's id map, stored under the "lst" prefix. The file key is the feed's url
 * joined with its name, so feeds sharing a url but not a name get separate files.
 */
package ru.valvario.news.starter.backend.rss;

import java.io.File;
import java.util.HashMap;

import ru.valvario.news.starter.backend.AbstractCache;

/**
 * File cache of per-feed id maps
 */
public class ListFeedsCache extends AbstractCache {
    
    private static final String PREFIX = "lst";

    public ListFeedsCache(File cacheDir) {
        super(cacheDir);
    }
    
    public HashMap<String, String> get(FeedInfo ch, long timeout) {
        // Unchecked cast: the stored object is assumed to be the HashMap written by put.
        return (HashMap<String, String>)get(cacheFileItems(ch), timeout);
    }
    
    public void put(FeedInfo ch , HashMap<String, String> data) {
        put(cacheFileItems(ch), data);
    }

    private File cacheFileItems(FeedInfo ch) {
        return cacheFile(PREFIX, ch.url + ch.name);
    }
    
    /**
     * clear any cache regardless time since last modification
     */
    public void clear() {
        // Long.MIN_VALUE is passed as the age limit, so every "lst" file counts as old enough to
        // remove.
        super.clear(PREFIX, Long.MIN_VALUE);
    }
}
