/*
 * Text view whose typeface is chosen by name, either from the first attribute of the FontTextView
 * styleable in XML or through setFont.
 */
package com.redmadrobot.android.framework.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.redmadrobot.android.framework.R;

public class FontTextView extends TextView {
	private static final String TAG = "FontTextView";

	private Context mContext;

	public FontTextView(Context context) {
		super(context);

		setup(context);
	}

	public FontTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

		setup(context);
		TypedArray arr = context.obtainStyledAttributes(attrs,
				R.styleable.FontTextView);
		// The font is not applied in the layout editor preview.
		if (!isInEditMode()) {
			String fontName = arr.getString(0);
			if (fontName != null) {
				setFont(fontName);
			}
		}
	}

	protected void setup(Context context) {
		mContext = context;
	}

	public void setFont(String fontName) {
		// Looked up through TypeFacesContainer with the stored context; a null result leaves the
		// current typeface unchanged.
		Typeface font = TypeFacesContainer.get(mContext, fontName);
		if (font != null) {
			setTypeface(font);
		}
	}
}
