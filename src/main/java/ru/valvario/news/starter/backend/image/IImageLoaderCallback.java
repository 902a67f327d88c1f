/*
 * Receives an image load result; byLoad is true only for the background path.
 */
package ru.valvario.news.starter.backend.image;

import android.graphics.drawable.Drawable;

public interface IImageLoaderCallback {

	public void onImageLoaded(Drawable image, boolean byLoad);
	public void onException(Exception ex);
}
