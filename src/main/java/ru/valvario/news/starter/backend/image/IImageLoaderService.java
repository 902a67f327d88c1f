/*
 * Loads images by URL asynchronously and clears their disk cache.
 */
package ru.valvario.news.starter.backend.image;

public interface IImageLoaderService {
	public void loadImage(String url, IImageLoaderCallback callback);
	public void clearFileCache();
}
