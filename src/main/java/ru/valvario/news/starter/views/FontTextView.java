/*
 * Checkable text view whose typeface comes from a font name given in layout XML, or set later
 * through setFont, and loaded through FontManager.
 */
package ru.valvario.news.starter.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.utils.FontManager;

public class FontTextView extends CheckedTextView {

	/**
	 * Created from code, it keeps the default typeface until setFont is called.
	 */
	public FontTextView(Context context) {
		super(context);
	}

	public FontTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initArr(context, attrs);
	}
	
	public FontTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initArr(context, attrs);
	}
	
	/**
	 * Both XML constructors call this to read the font name from index 0 of the FontTextView
	 * styleable, skipping the lookup in the editor preview.
	 */
	private void initArr(Context context, AttributeSet attrs) {

		TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);

		if (!isInEditMode()) {
			String fontName = arr.getString(0);
			
			setFont(fontName);
		}
	}
	
	public void setFont(String fontName) {
		// A null name, such as when the attribute is absent, leaves the current typeface in place.
		if (fontName != null) {
			setTypeface(FontManager.getInstance(getContext()).getFont(
					fontName));
		}
	}

}
