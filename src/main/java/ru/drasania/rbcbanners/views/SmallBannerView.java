/*
 * Makes a banner's "close" action hide the view.
 */
package ru.drasania.rbcbanners.views;

import android.content.Context;
import android.util.AttributeSet;

public class SmallBannerView extends BannerView {
	
	public SmallBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	
	public SmallBannerView(Context context) {
		super(context);
	}
	
	
	/**
	 * Runs from BannerView's constructor, so it may only use state that BannerView has already set
	 * up.
	 */
	public void setup(Context context) {
		super.setup(context);
		
		setOnCancelListener(new Runnable() {
			@Override
			public void run() {
				hide();
			}
		});
	}
}
