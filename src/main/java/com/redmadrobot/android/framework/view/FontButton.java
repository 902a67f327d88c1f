/*
 * Button whose typeface is chosen by name, either from the first attribute of the FontTextView
 * styleable in XML or through setFont.
 */
package com.redmadrobot.android.framework.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import com.redmadrobot.android.framework.R;

public class FontButton extends Button {
	private static final String TAG = "FontButton";

	private Context mContext;

	public FontButton(Context context) {
		super(context);

		setup(context);
	}

	public FontButton(Context context, AttributeSet attrs) {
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
