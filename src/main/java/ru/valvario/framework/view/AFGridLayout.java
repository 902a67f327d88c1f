/*
 * Arranges children in a grid of mColumns cells per row, using a vertical LinearLayout of
 * horizontal rows. Every addView overload ends in addViewIn, which opens a new row whenever the
 * child count reaches a multiple of the column count. The child then goes into the current row
 * with an equal share of its width. Row containers pass straight to the superclass. removeAllViews
 * resets the counter and the current row.
 */
package ru.valvario.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class AFGridLayout extends LinearLayout {
	
	private static final String tag = "AFGridLayout";
	
	int mColumns = 3;
	int mChildCount = 0;
	
	LinearLayout mCurContainer;
	
    public AFGridLayout(Context context) {
        super(context);
        init(context);
    }

    public AFGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    
    private void init(Context c){
    	setOrientation(LinearLayout.VERTICAL);
    }
    
    @Override
    public void addView(View child){    	
    	addViewIn(child, generateDefaultLayoutParams());
    }
    
    @Override
    public void addView(View child, int index){
    	// super.addView(mCurContainer) in addViewIn dispatches back into these overrides, so the
    	// row container must go to the superclass here or it would be placed inside a row.
    	if(child == mCurContainer)
    		super.addView(child, index);
    	else
    		addViewIn(child, generateDefaultLayoutParams());
    }
    
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params){
    	if(child == mCurContainer)
    		super.addView(child, index, params);
    	else
    		addViewIn(child, params);
    }
    
    @Override
    public void addView(View child, int width, int height){
    	ViewGroup.LayoutParams params = generateDefaultLayoutParams();
    	params.width = width;
    	params.height = height;
    	addViewIn(child, params);
    }
    
    public void addView(View child, ViewGroup.LayoutParams params){
    	addViewIn(child, params);
    }
    
    private void addViewIn(View child, ViewGroup.LayoutParams params){
    	
    	Log.d(tag, "addViewIn");

    	// With 3 columns, children 0 and 3 each start a row, so a fourth child opens the second
    	// row.
    	if(mChildCount % mColumns == 0){
    		// Создаем контейнер
    		mCurContainer = new LinearLayout(getContext());
    		mCurContainer.setLayoutParams( generateDefaultLayoutParams() );
    		mCurContainer.setOrientation(LinearLayout.HORIZONTAL);
    		
    		Log.d(tag, "adding new container");
    		super.addView(mCurContainer);
    	}
    	
    	// Zero width with weight 1 gives each cell an equal share of the row.
    	LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
    	lp.weight = 1;
    	
    	mCurContainer.addView(child, lp);
    	
    	mChildCount++;
    }
    
    @Override
    public void removeAllViews(){
    	// Resetting the count makes the next child open a fresh row.
    	mChildCount = 0;
    	mCurContainer = null;
    	super.removeAllViews();
    }
}
