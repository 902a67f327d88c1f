/*
 * The view records the last value passed to setMaxLines and turns on end ellipsizing at the same
 * time, so getMaxLines reports the limit that is in effect.
 */
package ru.valvario.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that ends its text with an ellipsis when it runs past its maximum number of lines
 * (plain TextView ellipsizes only single lines).
 */
public class EllipsizingTextView extends TextView {

	private int maxLines;
	private boolean maxLinesSet;

	public EllipsizingTextView(Context context) {
		super(context);
	}

	public EllipsizingTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setMaxLines(int maxLines) {
		super.setMaxLines(maxLines);
		this.maxLines = maxLines;
		this.maxLinesSet = true;
		// Each call forces TruncateAt.END, replacing any ellipsize mode set earlier.
		setEllipsize(TextUtils.TruncateAt.END);
	}

	@Override
	public int getMaxLines() {
		// Before any setMaxLines call, this returns Integer.MAX_VALUE, meaning no limit, instead
		// of the unset field's 0.
		return maxLinesSet ? maxLines : Integer.MAX_VALUE;
	}
}
