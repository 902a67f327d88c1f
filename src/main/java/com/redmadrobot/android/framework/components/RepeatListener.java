/*
 * Calls onAction once when the view is pressed, then again every period ms while it is held;
 * release or cancel stops the repeats. The Handler attaches to the looper of the constructing
 * thread.
 */
package com.redmadrobot.android.framework.components;

import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/*
 * Когда долго нажимаем на кнопку начинает повторно вызываться колбек onAction
 */
public abstract class RepeatListener implements View.OnTouchListener, Runnable {

	private int period;
	private Handler handler;
	
	public RepeatListener(int repeatMs){
		this.period=repeatMs;
		handler = new Handler();		
	}
	
	@Override
	public boolean onTouch(View vw, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				Log.i("Repeat", "ACTION_DOWN");
				onAction();
				post = true;
				handler.removeCallbacks(this);
				// With repeatMs 100, the first call happens at 0 ms and the repeats at 300, 400,
				// 500 ms and so on.
				handler.postDelayed(this, 200+period);
				vw.setPressed(true);
				break;
			}
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL: {
				Log.i("Repeat", "ACTION_UP");
				post = false;
				handler.removeCallbacksAndMessages(null);
				vw.setPressed(false);
				break;
			}
		}
		// Consuming every event keeps receiving the UP and CANCEL events that stop the repeats.
		return true; // prevent other listeners
	}
	
	@Override
	public void run() {
		Log.i("Repeat", "run");
		onAction();
		if (post)
			handler.postDelayed(this, period);
	}
	
	public abstract void onAction();
	
	//переменные
	boolean post = false;
}
