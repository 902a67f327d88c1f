/*
 * Edit field whose typeface comes from a font name given in layout XML and loaded through
 * FontManager.
 */
package ru.valvario.news.starter.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.utils.FontManager;

public class FontEditText extends EditText {

	public FontEditText(Context context) {
		super(context);
	}

	public FontEditText(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Shares the FontTextView styleable; its first attribute is the font name, which is not
		// read in the editor preview.
		TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);

		if (!isInEditMode()) {
			String fontName = arr.getString(0);
			
			setFont(fontName);
		}
	}
	
	public void setFont(String fontName) {
		// A null name, such as when the attribute is absent, leaves the typeface unchanged.
		if (fontName != null) {
			setTypeface(FontManager.getInstance(getContext()).getFont(
					fontName));
		}
	}

}
