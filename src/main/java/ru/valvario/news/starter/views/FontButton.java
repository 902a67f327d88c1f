/*
 * Button whose typeface comes from a font name given in layout XML and loaded through FontManager.
 */
package ru.valvario.news.starter.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.utils.FontManager;

public class FontButton extends Button {

	/**
	 * Created from code, it keeps the default typeface until setFont is called.
	 */
	public FontButton(Context context) {
		super(context);
	}

	public FontButton(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Index 0 of the FontTextView styleable holds the font name; the lookup is skipped in the
		// layout editor preview.
		TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);

		if (!isInEditMode()) {
			String fontName = arr.getString(0);
			setFont(fontName);
		}
	}
	
	public void setFont(String fontName) {
		// A null name leaves the typeface unchanged.
		if (fontName != null) {
			setTypeface(FontManager.getInstance(getContext()).getFont(
					fontName));
		}
	}

}
