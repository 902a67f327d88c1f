/*
 * Reads and writes FeedInfo arrays per channel through the inherited cache, using the file that
 * the parent's cacheFile builds from the fixed prefix and the channel name.
 */
package ru.valvario.news.starter.tv;

import java.io.File;

import ru.valvario.news.starter.backend.AbstractCache;
import ru.valvario.news.starter.backend.rss.FeedInfo;

public class SheduleFeedsCache extends AbstractCache {
    
    @SuppressWarnings("hiding")
    private static final String PREFIX = "shedule";
    
    public SheduleFeedsCache(File directory) {
        super(directory);
    }
    
    public FeedInfo[] get(String channel) {
        // The stored object is cast to FeedInfo[], so a value of another type cached under the
        // same file would throw ClassCastException.
        return (FeedInfo[]) get( cacheFileItems(channel), Long.MAX_VALUE);
    }
    
    public void put(String channel, FeedInfo[] is) {
       put(cacheFileItems(channel), is);
    }
    
    private File cacheFileItems(String channel) {
        return super.cacheFile(PREFIX, channel);
    }
    
    /**
     * Only entries under this class's prefix are passed to the parent's clear.
     */
    public void clear() {
    	super.clear(PREFIX, Long.MIN_VALUE);
    }
    
}
