/*
 * TextView that applies a typeface from an asset path. The path comes from the first FontTextView
 * styleable attribute in XML or from a setFont call. Typefaces are cached in a static map keyed by
 * path, so each asset is loaded once per process.
 */
package ru.valvario.framework.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.HashMap;

import ru.valvario.news.starter.R;

public class FontTextView extends TextView {

    private static final String TAG = "FontTextView";
    static HashMap<String, Typeface> mCache = new HashMap<String, Typeface>();
    private Context mContext;

    public FontTextView(Context context) {
        super(context);
        setup(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);
        // Skipped in the layout editor preview.
        if (!isInEditMode()) {
            String s = arr.getString(0);
            if (s != null) {
                setFont(s);
            }
        }
    }
    protected void setup(Context context) {
        this.mContext = context;
    }
    public void setFont(String font) {
        // On a cache miss the asset is loaded and stored, so later views with the same path reuse
        // that Typeface.
        Typeface tf = mCache.get(font);
        if (tf == null) {
            tf = Typeface.createFromAsset(mContext.getAssets(), font);
            mCache.put(font, tf);
        }
        setTypeface(tf);
    }
}
