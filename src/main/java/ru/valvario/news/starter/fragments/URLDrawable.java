/*
 * setDrawable copies the loaded image's bounds onto this placeholder so layout can take its size,
 * and draw delegates to it. setDrawable needs a non-null drawable, since it reads that drawable's
 * bounds.
 */
package ru.valvario.news.starter.fragments;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * The placeholder an article's inline image stands in while it loads: it draws the drawable set
 * once the image is there, nothing before.
 */
public class URLDrawable extends BitmapDrawable {

	protected Drawable drawable;

	public void setDrawable(Drawable drawable) {
		this.drawable = drawable;
		setBounds(drawable.getBounds());
	}

	@Override
	public void draw(Canvas canvas) {
		if (drawable != null) {
			drawable.draw(canvas);
		}
	}
}
