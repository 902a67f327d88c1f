/*
 * Contract for a loader service: load TV content from a link, and clear its file cache.
 */
package ru.valvario.tv;

public interface ITVLoaderService {
	public void loadTV(String link);
	public void clearFileCache();
}
