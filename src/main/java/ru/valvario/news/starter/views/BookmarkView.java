/*
 * Draws its image with a small triangular notch cut into the middle of the bottom edge, giving the
 * tab a bookmark shape.
 */
package ru.valvario.news.starter.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class BookmarkView extends ImageView {

	private Path clipPath;
	
	public BookmarkView(Context context) {
		super(context);
		setup();
	}

	public BookmarkView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setup();
	}

	public BookmarkView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setup();
	}

	/**
	 * Uses a software layer because many Android versions do not support clipPath on
	 * hardware-accelerated canvases; setLayerType does not exist below API 11.
	 */
	protected void setup() {
		if (Build.VERSION.SDK_INT >= 11) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		int w = canvas.getWidth();
		int h = canvas.getHeight();
		
		// cut a triangular notch out of the bottom edge
		if(clipPath == null) {
			// The path is built once from the first canvas size and reused. Its apex sits 6 dp
			// above the bottom centre, and DIFFERENCE removes the triangle from the drawing area.
			clipPath = new Path();
			clipPath.moveTo(0, h);
			clipPath.lineTo(w, h);
			clipPath.lineTo(w/2, h - 6 * getResources().getDisplayMetrics().density);
			clipPath.close();
		}
		
		canvas.clipPath(clipPath, Region.Op.DIFFERENCE);
		super.onDraw(canvas);
	}
	
}
