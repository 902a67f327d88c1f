// Stand-in for com.slidingmenu.lib.CustomViewAbove (jfeinstein's SlidingMenu library, in the modified
// copy the old app used), which the registry here does not serve. The sliding content layer of a
// SlidingMenu: it moves sideways to uncover the menu and tells its listeners where it goes.
package com.slidingmenu.lib;

import android.content.Context;
import android.widget.FrameLayout;

public class CustomViewAbove extends FrameLayout {

	public interface OnUpdateDestX {
		void onUpdateDestX(int destX);
	}

	public interface OnDragListener {
		void onDrag();
	}

	private OnUpdateDestX mOnUpdateDestX;
	private OnDragListener mOnDragListener;

	public CustomViewAbove(Context context) {
		super(context);
	}

	public void setOnUpdateDestX(OnUpdateDestX listener) {
		mOnUpdateDestX = listener;
	}

	public void setOnDragListener(OnDragListener listener) {
		mOnDragListener = listener;
	}

	/** Slides the layer to x (0: content shown); animated moves take 250 ms. */
	void scrollToX(int x, boolean animate) {
		if (mOnUpdateDestX != null)
			mOnUpdateDestX.onUpdateDestX(Math.abs(x));
		if (animate)
			animate().translationX(x).setDuration(250).start();
		else
			setTranslationX(x);
	}

	void dragTo(float x) {
		setTranslationX(x);
		if (mOnDragListener != null)
			mOnDragListener.onDrag();
	}
}
