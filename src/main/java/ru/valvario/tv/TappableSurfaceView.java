/*
 * A surface view that passes single taps to registered listeners and sizes itself to the video's
 * aspect ratio. Touch events go to a GestureDetector. The host calls changeVideoSize once the
 * video dimensions are known, which asks for a new measure.
 */
package ru.valvario.tv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

/**
 * The live-TV picture: a SurfaceView that tells its listeners of each tap and keeps the video's
 * aspect ratio inside the space it is given.
 */
public class TappableSurfaceView extends SurfaceView {

	public interface TapListener {
		void onTap(MotionEvent event);
	}

	private final List<TapListener> listeners = new ArrayList<TapListener>();
	private final GestureDetector gestures;
	private int videoWidth;
	private int videoHeight;

	public TappableSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				for (TapListener l : listeners) {
					l.onTap(e);
				}
				return true;
			}
		});
	}

	public void addTapListener(TapListener l) {
		listeners.add(l);
	}

	public void removeTapListener(TapListener l) {
		listeners.remove(l);
	}

	public void changeVideoSize(int width, int height) {
		videoWidth = width;
		videoHeight = height;
		requestLayout();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestures.onTouchEvent(event) || super.onTouchEvent(event);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getDefaultSize(videoWidth, widthMeasureSpec);
		int height = getDefaultSize(videoHeight, heightMeasureSpec);
		// While the video size is still zero, the default sizes from the measure specs are used
		// unchanged.
		if (videoWidth > 0 && videoHeight > 0) {
			// Cross-multiplying compares the two aspect ratios without dividing. E.g. a 1920x1080
			// video in a 1080x1080 space: 1920*1080 > 1080*1080, so height becomes 1080*1080/1920
			// = 607 after integer division.
			if (videoWidth * height > width * videoHeight) {
				height = width * videoHeight / videoWidth;
			} else if (videoWidth * height < width * videoHeight) {
				width = height * videoWidth / videoHeight;
			}
		}
		setMeasuredDimension(width, height);
	}
}
