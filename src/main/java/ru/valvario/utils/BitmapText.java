/*
 * Renders a string into an ARGB_4444 bitmap sized to the text bounds, using a font loaded from app
 * assets with a set color and size and an optional black drop shadow. The setters only store style
 * values, and generateText reads them on each call. For this reason, set the style before calling
 * generateText.
 */
package ru.valvario.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

public class BitmapText {

	/**
	 * Shadow offset in pixels; it is added to both bitmap dimensions, and 0 disables the shadow.
	 */
	private int shadow = 0;
	private int fontSize;
	private int fontColor = Color.WHITE;
	private String fontTTF = "fonts/tahoma.ttf" ;
	
	public int getShadow() {
		return shadow;
	}

	public void setShadow(int shadow) {
		this.shadow = shadow;
	}

	public int getFontSize() {
		return fontSize;
	}

	public void setFontSize(Context context, int fontSize) {
		// The value is converted from dp to pixels here, so getFontSize returns pixels rather than
		// the value passed in.
		this.fontSize = Utils.dipToPx(context, fontSize);
	}

	public int getFontColor() {
		return fontColor;
	}

	public void setFontColor(int fontColor) {
		this.fontColor = fontColor;
	}

	public String getFontTTF() {
		return fontTTF;
	}

	public void setFontTTF(String fontTTF) {
		this.fontTTF = fontTTF;
	}
	
	

	public Bitmap generateText(String text, Context context) {
		
		// The typeface is loaded from assets again on every call.
		Typeface tf = Typeface.createFromAsset(context.getAssets(), fontTTF);
		
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setSubpixelText(true);
		paint.setTypeface(tf);
		paint.setColor(fontColor);
		paint.setTextSize(fontSize);
		
		Rect rect = new Rect();
		paint.getTextBounds(text, 0, text.length(), rect);
		
		int h = rect.height();
		int w = rect.width();
		
		// The bitmap matches the text bounds plus the shadow offset; for example, bounds of 100x20
		// with a shadow of 2 give a 102x22 bitmap.
		Bitmap btmText = Bitmap.createBitmap(w+shadow, h+shadow, Config.ARGB_4444);
		Canvas cnvText = new Canvas(btmText);
		
		if(shadow > 0){
			Paint paintShadow = new Paint(paint);
			paintShadow.setColor(Color.BLACK);
			// The shadow is drawn first, shifted right and down by the shadow offset, so the main
			// text is painted over it.
			cnvText.drawText(text, shadow - rect.left, shadow - rect.top, paintShadow);
		}
		// Text is drawn offset by the bounds origin so the glyphs fill the bitmap.
		cnvText.drawText(text, -rect.left, -rect.top, paint);
		
		return btmText;
	}
}
