/*
 * Shows a bitmap through an image matrix that is scaled to cover the whole view, and draws a
 * square border over it. Dragging and pinching move and scale the matrix, and each step is limited
 * so the image stays behind the border. onMeasure computes the fitted size, origWidth and
 * origHeight, which the drag, zoom and crop code all scale by saveScale. It also sets the default
 * border rectangle, so getCroppedImage needs a bitmap and at least one measure pass first.
 * getCroppedImage maps the border back into bitmap pixels and resamples that square to the
 * requested size.
 */
package com.redmadrobot.android.framework.CropImage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

public class CropImageView extends ImageView {

	private static final String TAG = "TouchImageView";
	private Matrix matrix = new Matrix();
	/**
	 * True once setBorderRect has been called. It stops onMeasure from replacing the caller's
	 * rectangle.
	 */
	private boolean myBorder;
	/**
	 * Set after the fit-to-view scale is computed. setImageBitmap clears it, so a new bitmap is
	 * fitted again on the next measure.
	 */
	private boolean oneShoot;
	private float height;
	private float width;
	/**
	 * Displayed image size at saveScale 1, equal to the fit scale times the bitmap size.
	 */
	private float origHeight;
	private float origWidth;
	private float bmWidth;
	private float bmHeight;

	// We can be in one of these 3 states
	private static final int NONE = 0;
	private static final int DRAG = 1;
	private static final int ZOOM = 2;
	private int mode = NONE;

	// Remember some things for zooming
	private PointF last = new PointF();
	private PointF start = new PointF();
	/**
	 * Zoom relative to the fitted scale. The fitted image itself has a zoom of 1.
	 */
	private float saveScale = 1f;
	private float[] matrixValues;
	private ScaleGestureDetector mScaleDetector;
	private Rect mBorderRect;
	private Paint mBorderPaint;
	private Bitmap bmp;
	/**
	 * Listener set through setOnTouchListener. It receives every event before the built-in gesture
	 * handling.
	 */
	private OnTouchListener secondListener;

	public CropImageView(Context context) {
		super(context);
		sharedConstructing(context);
	}

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		sharedConstructing(context);
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		bmp = bm;
		bmWidth = bm.getWidth();
		bmHeight = bm.getHeight();
		oneShoot = false;
		requestLayout();

	}
	
	/**
	 * widthRatio is the number of screen pixels per bitmap pixel at the current zoom. Dividing the
	 * border width by it gives the crop side in bitmap pixels. Inverting the matrix translate and
	 * scale maps the border's top-left corner into bitmap coordinates. Example: a 1000x800 bitmap
	 * in a 480x800 view has a fit scale of 1.0 and the border Rect(8,168,472,632). With no
	 * translation this gives x=8, y=168 and cropSize=464, and that square is filtered down to size
	 * x size in RGB_565.
	 */
	public Bitmap getCroppedImage(int size) {
		Bitmap res = Bitmap.createBitmap(size, size,
				Bitmap.Config.RGB_565);
		float widthRatio = (origWidth * saveScale) / bmWidth;
		int cropSize = (int) ((mBorderRect.right - mBorderRect.left) / widthRatio);
		matrix.getValues(matrixValues);
		int x = (int) ((-matrixValues[Matrix.MTRANS_X] + mBorderRect.left) / matrixValues[Matrix.MSCALE_X]);
		int y = (int) ((-matrixValues[Matrix.MTRANS_Y] + mBorderRect.top) / matrixValues[Matrix.MSCALE_Y]);
		Log.e(TAG, String.format("x=%d, y=%d, a = %d", x, y, cropSize));
		Canvas canv = new Canvas(res);
		canv.drawBitmap(bmp, new Rect(x, y, x + cropSize, y + cropSize),
				new Rect(0, 0, res.getWidth(), res.getHeight()), new Paint(
						Paint.FILTER_BITMAP_FLAG));
		return res;
	}

	/**
	 * Stores the listener instead of replacing the internal touch handler installed in
	 * sharedConstructing.
	 */
	@Override
	public void setOnTouchListener(OnTouchListener l) {
		this.secondListener = l;
	}

	public Rect getBorderRect() {
		return mBorderRect;
	}

	/**
	 * Marks the border as caller-owned so onMeasure keeps it.
	 */
	public void setBorderRect(Rect mBorderRect) {
		this.mBorderRect = mBorderRect;
		myBorder = true;
	}

	private void sharedConstructing(Context context) {
		super.setClickable(true);

		mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
		matrixValues = new float[9];
		setImageMatrix(matrix);
		setScaleType(ScaleType.MATRIX);
		setBackgroundColor(Color.BLACK);
		mBorderPaint = new Paint();
		mBorderPaint.setColor(0xFFAAAAAA);
		mBorderPaint.setStyle(Paint.Style.STROKE);

		// Forwards each event to the secondary listener, then to the scale detector, then applies
		// one-finger dragging. It always consumes the event.
		super.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (secondListener != null) {
					secondListener.onTouch(v, event);
				}

				mScaleDetector.onTouchEvent(event);

				matrix.getValues(matrixValues);
				float x = matrixValues[Matrix.MTRANS_X];
				float y = matrixValues[Matrix.MTRANS_Y];

				Log.e("matrix", String.format("y: %f", y));

				PointF curr = new PointF(event.getX(), event.getY());

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					last.set(event.getX(), event.getY());
					start.set(last);
					mode = DRAG;
					break;

				case MotionEvent.ACTION_MOVE:
					// The drag is ignored while mode is ZOOM, which the scale listener sets when a
					// pinch begins.
					if (mode == DRAG) {
						float deltaX = curr.x - last.x;
						float deltaY = curr.y - last.y;
						float scaleWidth = Math.round(origWidth * saveScale);
						float scaleHeight = Math.round(origHeight * saveScale);
						// y is the image's top edge on screen and y + scaleHeight is its bottom
						// edge. The delta is cut so the top stays at or above the border top and
						// the bottom stays at or below the border bottom. For example, with an
						// 800-pixel image height and a border bottom of 632, y cannot go below
						// -168.
						if (y + deltaY > mBorderRect.top) {
							deltaY = mBorderRect.top - y;
						} else if (y + deltaY < -(scaleHeight - mBorderRect.bottom)) {
							deltaY = -(scaleHeight - mBorderRect.bottom) - y;
						}
						// The same limit applied horizontally against the border's left and right
						// edges.
						if (x + deltaX > mBorderRect.left) {
							deltaX = mBorderRect.left - x;
						} else if (x + deltaX < -(scaleWidth - mBorderRect.right)) {
							deltaX = -(scaleWidth - mBorderRect.right) - x;
						}
						matrix.postTranslate(deltaX, deltaY);
						last.set(curr.x, curr.y);
					}
					break;

				case MotionEvent.ACTION_UP:
				// Lifting any pointer ends the drag. After a pinch, the remaining finger does not
				// drag until a new ACTION_DOWN.
				case MotionEvent.ACTION_POINTER_UP:
					mode = NONE;
					break;
				}

				setImageMatrix(matrix);
				invalidate();
				return true;
			}
		});
	}

	/**
	 * The fit scale is the larger of the two ratios, so the image covers the view on both axes,
	 * anchored at the top-left. The redundant space is negative on the axis that overflows, and
	 * origWidth and origHeight work out to scale times the bitmap size.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		width = MeasureSpec.getSize(widthMeasureSpec);
		height = MeasureSpec.getSize(heightMeasureSpec);

		// Fit to screen.
		if (!oneShoot) {
			float scaleX = (float) width / bmWidth;
			float scaleY = (float) height / bmHeight;
			float scale = Math.max(scaleX, scaleY);
			matrix.setScale(scale, scale);
			setImageMatrix(matrix);
			saveScale = 1f;

			float redundantYSpace = (float) height - (scale * bmHeight);
			float redundantXSpace = (float) width - (scale * bmWidth);
			redundantYSpace /= (float) 2;
			redundantXSpace /= (float) 2;

			origWidth = width - 2 * redundantXSpace;
			origHeight = height - 2 * redundantYSpace;

			oneShoot = true;
		}
		// The default border is a square as wide as the view minus 8 pixels on each side, centred
		// vertically. A 480x800 view gives Rect(8,168,472,632).
		if (!myBorder) {
			int size = (int) (width - 16);
			int bottomPadding = (int) ((height - size) / 2f);
			int leftPadding = 8;
			int rightPadding = 8;
			mBorderRect = new Rect(leftPadding, bottomPadding, (int) (width
					- rightPadding), bottomPadding + size);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawRect(mBorderRect, mBorderPaint);
	}

	/**
	 * Handles pinches by setting mode to ZOOM and scaling the matrix. A step is refused if it
	 * would make the image smaller than the border.
	 */
	private class ScaleListener extends
			ScaleGestureDetector.SimpleOnScaleGestureListener {
		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			mode = ZOOM;
			return true;
		}

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			float mScaleFactor = detector.getScaleFactor();
			float nowFactor = saveScale * mScaleFactor;

			matrix.getValues(matrixValues);
			float x = matrixValues[Matrix.MTRANS_X];
			float y = matrixValues[Matrix.MTRANS_Y];
			float scaleWidth = Math.round(origWidth * nowFactor);
			float scaleHeight = Math.round(origHeight * nowFactor);
			float deltaX = 0;
			float deltaY = 0;
			// First moves the image back inside the border limits, using the size it would have at
			// the new factor.
			if (y >= mBorderRect.top) {
				deltaY = mBorderRect.top - y;
			} else if (y <= -(scaleHeight - mBorderRect.bottom)) {
				deltaY = -(scaleHeight - mBorderRect.bottom) - y;
			}
			if (x >= mBorderRect.left) {
				deltaX = mBorderRect.left - x;
			} else if (x <= -(scaleWidth - mBorderRect.right)) {
				deltaX = -(scaleWidth - mBorderRect.right) - x;
			}
			matrix.postTranslate(deltaX, deltaY);
			matrix.getValues(matrixValues);
			x = matrixValues[Matrix.MTRANS_X];
			y = matrixValues[Matrix.MTRANS_Y];
			scaleWidth = Math.round(origWidth * nowFactor);
			scaleHeight = Math.round(origHeight * nowFactor);
			int borderSize = mBorderRect.right - mBorderRect.left;
			// A step that would make either side smaller than the border is refused. The
			// corrective translation above remains applied.
			if (scaleWidth < borderSize || scaleHeight < borderSize) {
				return true;
			}
			saveScale = nowFactor;
			float pX = detector.getFocusX();
			float pY = detector.getFocusY();
			// If an image edge sits on the border, the pivot is moved onto that border edge, so
			// scaling keeps that edge pinned instead of pulling it inside.
			if (x >= mBorderRect.left) {
				pX = mBorderRect.left;
			} else if (x < -(scaleWidth - mBorderRect.right)) {
				pX = mBorderRect.right;
			}
			if (y >= mBorderRect.top) {
				pY = mBorderRect.top;
			} else if (y < -(scaleHeight - mBorderRect.bottom)) {
				pY = mBorderRect.bottom;
			}
			matrix.postScale(mScaleFactor, mScaleFactor, pX, pY);
			return true;
		}
	}

}
