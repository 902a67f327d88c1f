/*
 * Stores FeedData per feed in files prefixed 'ch' and named from the MD5 of url plus name. That is
 * the same key the memory map uses.
 */
package ru.valvario.news.starter.backend.rss;

import java.io.File;

import ru.valvario.news.starter.backend.AbstractCache;

public class FeedCache extends AbstractCache {
	private static final String PREFIX = "ch";

	public FeedCache(File directory) {
		super(directory);
	}

	public FeedData get(FeedInfo info, long ttl) {
		return (FeedData) super.get(cacheFileItems(info), ttl);
	}

	public void put(FeedInfo info, FeedData data) {
		super.put(cacheFileItems(info), data);
	}

	private File cacheFileItems(FeedInfo channel) {
		return super.cacheFile(PREFIX, channel.url + channel.name);
	}

	/**
	 * Deletes every 'ch' file regardless of age.
	 */
	public void clear() {
		super.clear(PREFIX, Long.MIN_VALUE);
	}
}
