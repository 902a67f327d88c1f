/*
 * Caches image bytes in files named from the 'img' prefix and the URL's MD5, readable for one day.
 */
package ru.valvario.news.starter.backend.image;

import java.io.File;

import ru.valvario.news.starter.backend.AbstractCache;

public class ImageCache extends AbstractCache {
	private static final String PREFIX = "img";

	public ImageCache(File directory) {
		super(directory);
	}

	public byte[] get(String url) {
		return (byte[]) super.get(super.cacheFile(PREFIX, url),
				24 * 60 * 60 * 1000);
	}

	public void put(String url, byte[] bytes) {
		super.put(super.cacheFile(PREFIX, url), bytes);
	}

	/**
	 * Deletes every 'img' file regardless of age; expire deletes only those older than its fixed
	 * threshold.
	 */
	public void clear() {
		super.clear(PREFIX, Long.MIN_VALUE);
	}

	public void expire() {
		super.clear(PREFIX, 1753032704L);
	}
}
