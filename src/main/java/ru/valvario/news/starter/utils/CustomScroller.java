/*
 * Animates an int offset from `from` toward from+det with a Scroller, giving the Scroller a
 * non-negative distance in both directions.
 */
package ru.valvario.news.starter.utils;

import android.content.Context;
import android.widget.Scroller;

public class CustomScroller {
	private Scroller scroller;
	private int from;
	private int det;
	
	public CustomScroller(Context context) {
		scroller = new Scroller(context);
	}
	
	public void startScroll(int from, int det, int duration) {
		this.from = from;
		this.det = det;
		
		if (det > 0) {
			scroller.startScroll(0, from, 0, det, duration);
		} else {
			scroller.startScroll(0, 0, 0, -det, duration);
		}
	}
	
	public boolean computeScrollOffset() {
		return scroller.computeScrollOffset();
	}
	
	public int getOffset() {
		// For from=100 and det=-30 the Scroller runs from 0 to 30, so this returns 100 falling to
		// 70.
		return det > 0 ? scroller.getCurrY() : from - scroller.getCurrY();
	}
}
