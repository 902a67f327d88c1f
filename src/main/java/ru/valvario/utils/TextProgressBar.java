/*
 * Shows a ProgressBar with a text label drawn over it, which starts as "HP" in white. onDraw first
 * paints the bar through the superclass and then the label, so the text sits on top. setText and
 * setTextColor change the label and then call drawableStateChanged.
 */
package ru.valvario.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class TextProgressBar extends ProgressBar {

    private String text = "HP";

    /**
     * This one paint is shared by all draws; each constructor sets its color, and setTextColor
     * changes it.
     */
    private final Paint textPaint = new Paint();

    public TextProgressBar(Context context) {
        super(context);

        textPaint.setColor( Color.WHITE);
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor( Color.WHITE);
        
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint.setColor( Color.WHITE);
    }
    
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Rect rect = new Rect();
    	
        
        textPaint.setTextAlign(Align.CENTER);

        
        // Align.CENTER centers the text on x, and y is the full height, so the text baseline sits
        // on the bottom edge of the view.
        int x = getWidth()/2;
        int y = getHeight();

        canvas.drawText(text, x, y, textPaint);
        
    }

    public synchronized void setText(String txt) {
        text = txt;
        
        drawableStateChanged();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);

        drawableStateChanged();
    }
}
